// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** leq = not(gt): succeeds, unchanged, iff gt fails. */
public class leq_0_0 extends Strategy
{
  public static leq_0_0 instance = new leq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return gt_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
