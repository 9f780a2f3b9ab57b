package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * insert_all_before's step for topdown: try(insert_before(|n_582, o_425)), so nodes where the
 * element cannot be inserted stay as they are.
 */
final class lifted1190 extends Strategy
{
  TermReference n_582;

  TermReference o_425;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(n_582.value == null || o_425.value == null)
      return null;
    IStrategoTerm inserted = insert_before_0_2.instance.invoke(context, term, n_582.value, o_425.value);
    return inserted != null ? inserted : term;
  }
}
