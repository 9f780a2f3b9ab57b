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
    // try never fails, so the null check never fires.
    current = try_1_0.instance.invoke(context, current, lifted1148.instance);
    if(current == null)
      return null;
    return current;
  }
}
