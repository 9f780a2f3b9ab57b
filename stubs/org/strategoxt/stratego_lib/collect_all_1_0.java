// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** collect-all(s): the set of all <s> t' over the subterms t', pre-order, also below the subterms where s succeeds; never fails. */
public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    // the children's results are merged with union from the right, as crush(![], union, ...) does
    IStrategoList below = factory.makeList();
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = kids.length - 1; i >= 0; i--)
    {
      IStrategoList found = (IStrategoList) invoke(context, kids[i], s);
      below = union_0_0.union(factory, found, below);
    }
    IStrategoTerm here = s.invoke(context, term);
    return here == null ? below : factory.makeListCons(here, below);
  }
}
