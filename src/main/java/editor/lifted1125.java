package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message: ignores the input and returns const283.
 */
final class lifted1125 extends Strategy
{
  public static final lifted1125 instance = new lifted1125();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor_2.const283;
  }
}
