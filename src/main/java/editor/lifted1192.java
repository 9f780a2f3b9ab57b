/*
 * Calls insert_before_0_2 with n_582 and f_425 on the current node. It fails if either value is
 * unbound and keeps the node unchanged when the insertion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Second-attempt copy of lifted1190, with the same behaviour.
 */
final class lifted1192 extends Strategy
{
  TermReference n_582;

  TermReference f_425;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(n_582.value == null || f_425.value == null)
      return null;
    IStrategoTerm inserted = insert_before_0_2.instance.invoke(context, term, n_582.value, f_425.value);
    // A null result from insert_before_0_2 means failure, so the input node is returned instead.
    return inserted != null ? inserted : term;
  }
}
