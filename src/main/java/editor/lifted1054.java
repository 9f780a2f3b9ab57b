package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Sameness test for make_set in inline$Sub$Types: a pair of attributes is the same when both give
 * the same column name in the model r_365, since one table cannot hold a column twice.
 */
final class lifted1054 extends Strategy
{ 
  TermReference r_365;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm first = col$Name_0_1.instance.invoke(context, term.getSubterm(0), r_365.value);
    if (first == null) return null;
    IStrategoTerm second = col$Name_0_1.instance.invoke(context, term.getSubterm(1), r_365.value);
    if (second == null) return null;
    if (first != second && !first.match(second)) return null;
    return term;
  }
}
