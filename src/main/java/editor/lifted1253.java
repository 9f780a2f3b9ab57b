/*
 * Builds a lifted1254 collector that shares the same u_471 reference and returns whatever
 * collect_all_1_0 gathers with it. It fails only when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1253 extends Strategy
{ 
  TermReference u_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // collect_all_1_0 gathers the test results on the element and all its subterms.
    lifted1254 collector = new lifted1254();
    // The reference is shared rather than its value, so the collector reads u_471 as it stands
    // while the traversal runs.
    collector.u_471 = u_471;
    term = collect_all_1_0.instance.invoke(context, term, collector);
    // This check only passes failure on, and the collected term is returned as it is.
    if (term == null) return null;
    return term;
  }
}
