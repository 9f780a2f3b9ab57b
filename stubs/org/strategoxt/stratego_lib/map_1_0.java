// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** map(s): s applied to every element; fails if it fails on one. */
public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm x : list)
    {
      IStrategoTerm y = s.invoke(context, x);
      if(y == null)
        return null;
      result.add(y);
    }
    return context.getFactory().makeList(result);
  }
}
