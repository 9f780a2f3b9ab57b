package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message: ignores the input and returns const285.
 */
final class lifted1132 extends Strategy
{
  public static final lifted1132 instance = new lifted1132();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor_2.const285;
  }
}
