package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Emit strategy of flush$Update$Cache: prepends the statement to the list in statements and
 * returns it.
 */
final class lifted1404 extends Strategy
{
  TermReference statements;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    statements.value = context.getFactory().makeListCons(term, (IStrategoList)statements.value);
    return term;
  }
}
