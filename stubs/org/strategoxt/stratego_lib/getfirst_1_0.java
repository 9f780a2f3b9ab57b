// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** getfirst(s): the result of s on the first element where it succeeds; fails if there is none. */
public class getfirst_1_0 extends Strategy
{
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    for(IStrategoTerm x : list)
    {
      IStrategoTerm y = s.invoke(context, x);
      if(y != null)
        return y;
    }
    return null;
  }
}
