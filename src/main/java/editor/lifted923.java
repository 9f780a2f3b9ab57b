package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message: ignores the input and returns const144.
 */
final class lifted923 extends Strategy
{
  public static final lifted923 instance = new lifted923();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor_2.const144;
  }
}
