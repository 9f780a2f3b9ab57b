// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** eq: (x, y) succeeds, unchanged, iff x and y are equal (annotations included). */
public class eq_0_0 extends Strategy
{
  public static eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoTerm x = term.getSubterm(0), y = term.getSubterm(1);
    return x == y || x.match(y) ? term : null;
  }
}
