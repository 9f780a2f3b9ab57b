package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's fold on the empty list: the empty set.
 */
final class lifted961 extends Strategy
{
  public static final lifted961 instance = new lifted961();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constNil0;
  }
}
