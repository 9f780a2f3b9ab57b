package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second-attempt copy of lifted961, with the same behaviour.
 */
final class lifted964 extends Strategy
{
  public static final lifted964 instance = new lifted964();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constNil0;
  }
}
