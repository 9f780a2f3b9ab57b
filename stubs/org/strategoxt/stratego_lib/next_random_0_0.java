// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** next-random: the next random int in [0, 2^31 - 1]. */
public class next_random_0_0 extends Strategy
{
  public static next_random_0_0 instance = new next_random_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(context.getRandom().nextInt() >>> 1);
  }
}
