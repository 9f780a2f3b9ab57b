// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** foldr(s1, s2, f): [] gives <s1> []; [y|ys] gives <s2>(<f> y, <foldr(s1, s2, f)> ys). */
public class foldr_3_0 extends Strategy
{
  public static foldr_3_0 instance = new foldr_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    ITermFactory factory = context.getFactory();
    // f runs on the elements left to right, then s1 on the end of the list, then s2 from the right
    List<IStrategoTerm> mapped = new ArrayList<>();
    while(!list.isEmpty())
    {
      IStrategoTerm y = f.invoke(context, list.head());
      if(y == null)
        return null;
      mapped.add(y);
      list = list.tail();
    }
    IStrategoTerm result = s1.invoke(context, list);
    for(int i = mapped.size() - 1; i >= 0 && result != null; i--)
      result = s2.invoke(context, factory.makeTuple(mapped.get(i), result));
    return result;
  }
}
