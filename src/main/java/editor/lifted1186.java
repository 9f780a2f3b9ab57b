package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Replaces the located node by the substitute h_582.
 */
final class lifted1186 extends Strategy
{
  TermReference h_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return h_582.value;
  }
}
