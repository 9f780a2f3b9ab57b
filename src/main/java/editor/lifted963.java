package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's fold on one element: the singleton list [element].
 */
final class lifted963 extends Strategy
{
  public static final lifted963 instance = new lifted963();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeListCons(term, editor_2.constNil0);
  }
}
