// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** union(eq): (l1, l2) gives the elements x of l1 for which eq fails on (x, y) for every y of l2, followed by l2. */
public class union_1_0 extends Strategy
{
  public static union_1_0 instance = new union_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy eq)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoList l1 = Lib.list(term.getSubterm(0));
    IStrategoList l2 = Lib.list(term.getSubterm(1));
    if(l1 == null || l2 == null)
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm x : l1)
    {
      boolean present = false;
      for(IStrategoTerm y : l2)
        if(eq.invoke(context, factory.makeTuple(x, y)) != null)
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
