// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** copy(s): (n, t) gives the list of n results of s applied to t. */
public class copy_1_0 extends Strategy
{
  public static copy_1_0 instance = new copy_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if(!Lib.isPair(term) || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int n = ((IStrategoInt) term.getSubterm(0)).intValue();
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = 0; i < n; i++)
    {
      IStrategoTerm x = s.invoke(context, term.getSubterm(1));
      if(x == null)
        return null;
      result.add(x);
    }
    return context.getFactory().makeList(result);
  }
}
