// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** mod: (x, y) gives the remainder of x / y for two ints, else as reals (an int counts as a real); fails on an int division by zero. */
public class mod_0_0 extends Strategy
{
  public static mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    int[] i = Lib.ints(term);
    if(i != null)
      return i[1] == 0 ? null : context.getFactory().makeInt(i[0] % i[1]);
    double[] r = Lib.numbers(term);
    return r == null ? null : context.getFactory().makeReal(r[0] % r[1]);
  }
}
