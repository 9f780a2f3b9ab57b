/*
 * Applies collect_all_1_0 with a lifted1286 collector, so each subterm of the input is evaluated
 * against c_466's term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1285 extends Strategy
{ 
  TermReference c_466;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // collect_all_1_0 gathers the test results on the element and all its subterms.
    lifted1286 collector = new lifted1286();
    // The collector gets the same reference object, so it reads c_466.value at the time it
    // collects.
    collector.c_466 = c_466;
    term = collect_all_1_0.instance.invoke(context, term, collector);
    if (term == null) return null;
    return term;
  }
}
