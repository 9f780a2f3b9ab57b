package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Wraps lifted1152 in try, so a failed rewrite returns the input term unchanged.
 */
final class lifted1151 extends Strategy
{

  public static final lifted1151 instance = new lifted1151();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // try never fails, so the null check never fires.
    current = try_1_0.instance.invoke(context, current, lifted1152.instance);
    if(current == null)
      return null;
    return current;
  }
}
