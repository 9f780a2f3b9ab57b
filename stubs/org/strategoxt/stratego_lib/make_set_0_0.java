// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** make-set: removes duplicates from a list, keeping the last occurrence of each (foldr([], union, [x])). */
public class make_set_0_0 extends Strategy
{
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] elements = list.getAllSubterms();
    IStrategoList result = factory.makeList();
    for(int i = elements.length - 1; i >= 0; i--)
      result = union_0_0.union(factory, factory.makeList(elements[i]), result);
    return result;
  }
}
