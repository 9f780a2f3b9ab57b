// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** set-random-seed: seeds the random generator with the given int; gives (). */
public class set_random_seed_0_0 extends Strategy
{
  public static set_random_seed_0_0 instance = new set_random_seed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    context.getRandom().setSeed(((IStrategoInt) term).intValue());
    return context.getFactory().makeTuple();
  }
}
