// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** index: (i, list) gives the i-th element, counting from 1; fails if out of range. */
public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term) || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    IStrategoList list = Lib.list(term.getSubterm(1));
    if(list == null || i < 1 || i > list.size())
      return null;
    return list.getSubterm(i - 1);
  }
}
