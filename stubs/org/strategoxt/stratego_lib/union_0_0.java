// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** union: (l1, l2) gives the elements of l1 that are not in l2 (by equality), followed by l2. */
public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoList l1 = Lib.list(term.getSubterm(0));
    IStrategoList l2 = Lib.list(term.getSubterm(1));
    if(l1 == null || l2 == null)
      return null;
    return union(context.getFactory(), l1, l2);
  }

  static IStrategoList union(ITermFactory factory, IStrategoList l1, IStrategoList l2)
  {
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm x : l1)
    {
      boolean present = false;
      for(IStrategoTerm y : l2)
        if(x == y || x.match(y))
        {
          present = true;
          break;
        }
      if(!present)
        kept.add(x);
    }
    IStrategoList result = l2;
    for(int i = kept.size() - 1; i >= 0; i--)
      result = factory.makeListCons(kept.get(i), result);
    return result;
  }
}
