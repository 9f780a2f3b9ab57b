// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** subt: (x, y) gives x - y for two ints, else (an int counts as a real) as a real. */
public class subt_0_0 extends Strategy
{
  public static subt_0_0 instance = new subt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    int[] i = Lib.ints(term);
    if(i != null)
      return context.getFactory().makeInt(i[0] - i[1]);
    double[] r = Lib.numbers(term);
    return r == null ? null : context.getFactory().makeReal(r[0] - r[1]);
  }
}
