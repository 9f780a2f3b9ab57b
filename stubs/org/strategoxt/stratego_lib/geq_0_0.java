// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** geq: (x, y) succeeds, unchanged, iff x equals y or gt succeeds. */
public class geq_0_0 extends Strategy
{
  public static geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(eq_0_0.instance.invoke(context, term) != null)
      return term;
    return gt_0_0.instance.invoke(context, term);
  }
}
