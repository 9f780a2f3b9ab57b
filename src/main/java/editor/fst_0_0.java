/*
 * Projects a pair onto its first element, pushing and popping the context frame around the check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (x, y) -> x; fails on anything that is not a pair.
 */
public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("fst_0_0");
    // Only a two-element tuple qualifies; a triple or a list fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    context.popOnFailure();
    return null;
  }
}
