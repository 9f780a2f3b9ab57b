// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** divr: (x, y) gives the real x / y; ints are accepted as well. */
public class divr_0_0 extends Strategy
{
  public static divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    double[] r = Lib.numbers(term);
    return r == null ? null : context.getFactory().makeReal(r[0] / r[1]);
  }
}
