// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** insert: (i, x, list) gives the list with x inserted before position i (counting from 0); fails if i is out of range. */
public class insert_0_0 extends Strategy
{
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3 || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    IStrategoList list = Lib.list(term.getSubterm(2));
    if(list == null || i < 0 || i > list.size())
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] front = new IStrategoTerm[i];
    for(int j = 0; j < i; j++, list = list.tail())
      front[j] = list.head();
    IStrategoList result = factory.makeListCons(term.getSubterm(1), list);
    for(int j = i - 1; j >= 0; j--)
      result = factory.makeListCons(front[j], result);
    return result;
  }
}
