/*
 * Acts as a filter. It evaluates the predicate in v_470 against the node and returns the node
 * itself, not the evaluation result, when the predicate holds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1257 extends Strategy
{ 
  TermReference v_470;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is saved here because term is overwritten by the evaluation result.
    IStrategoTerm t = term;
    if (v_470.value != null)
    {
      term = eval_0_1.instance.invoke(context, v_470.value, t);
      // keeps the node itself unless the predicate fails or yields the empty list
      if (term != null && (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()))
      {
        term = t;
        return term;
      }
    }
    // Reached when v_470 is unbound, when the evaluation fails, or when it yields []. For example,
    // a result of [] drops the node.
    return null;
  }
}
