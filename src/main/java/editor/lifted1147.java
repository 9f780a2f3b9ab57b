package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Wraps lifted1148 in try, so a failed rewrite returns the input term unchanged.
 */
final class lifted1147 extends Strategy
{

  public static final lifted1147 instance = new lifted1147();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm input = null;
    input = current;
    // Because of try, this returns null only if lifted1148 itself throws.
    current = try_1_0.instance.invoke(context, input, lifted1148.instance);
    if(current == null)
      return null;
    return current;
  }
}
