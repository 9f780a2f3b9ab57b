// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** gt: (x, y) succeeds, unchanged, iff x > y, for two ints or (an int counting as a real) as reals. */
public class gt_0_0 extends Strategy
{
  public static gt_0_0 instance = new gt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    int[] i = Lib.ints(term);
    if(i != null)
      return i[0] > i[1] ? term : null;
    double[] r = Lib.numbers(term);
    return r != null && r[0] > r[1] ? term : null;
  }
}
