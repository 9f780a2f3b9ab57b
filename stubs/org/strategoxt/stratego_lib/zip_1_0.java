// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): ([a1, ...], [b1, ...]) gives [<s>(a1, b1), ...]; fails if the lengths differ. */
public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoList l1 = Lib.list(term.getSubterm(0));
    IStrategoList l2 = Lib.list(term.getSubterm(1));
    if(l1 == null || l2 == null || l1.size() != l2.size())
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> result = new ArrayList<>();
    for(; !l1.isEmpty(); l1 = l1.tail(), l2 = l2.tail())
    {
      IStrategoTerm x = s.invoke(context, factory.makeTuple(l1.head(), l2.head()));
      if(x == null)
        return null;
      result.add(x);
    }
    return factory.makeList(result);
  }
}
