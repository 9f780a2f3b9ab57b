// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-index: (x, list) gives the 1-based position of the first element equal to x; fails if there is none. */
public class get_index_0_0 extends Strategy
{
  public static get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoTerm x = term.getSubterm(0);
    IStrategoList list = Lib.list(term.getSubterm(1));
    if(list == null)
      return null;
    int i = 1;
    for(IStrategoTerm y : list)
    {
      if(x == y || x.match(y))
        return context.getFactory().makeInt(i);
      i++;
    }
    return null;
  }
}
