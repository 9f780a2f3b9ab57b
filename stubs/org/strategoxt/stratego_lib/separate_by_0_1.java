// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** separate-by(|sep): [a, b, c] gives [a, sep, b, sep, c]. */
public class separate_by_0_1 extends Strategy
{
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm x : list)
    {
      if(!result.isEmpty())
        result.add(sep);
      result.add(x);
    }
    return context.getFactory().makeList(result);
  }
}
