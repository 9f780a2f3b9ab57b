package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message: ignores the input and returns const282.
 */
final class lifted1124 extends Strategy
{
  public static final lifted1124 instance = new lifted1124();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor_2.const282;
  }
}
