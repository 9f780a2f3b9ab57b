// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** lt = not(geq): succeeds, unchanged, iff geq fails. */
public class lt_0_0 extends Strategy
{
  public static lt_0_0 instance = new lt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return geq_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
