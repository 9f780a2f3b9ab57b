// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** time: the seconds since the epoch. */
public class time_0_0 extends Strategy
{
  public static time_0_0 instance = new time_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt((int) (System.currentTimeMillis() / 1000));
  }
}
