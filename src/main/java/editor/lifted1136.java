package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message: ignores the input and returns const282.
 */
final class lifted1136 extends Strategy
{
  public static final lifted1136 instance = new lifted1136();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor_2.const282;
  }
}
