// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The pair congruence (s1, s2): (a, b) becomes (<s1> a, <s2> b). */
public class _2_0 extends Strategy
{
  public static _2_0 instance = new _2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    if(!Lib.isPair(term))
      return null;
    IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
    if(a == null)
      return null;
    IStrategoTerm b = s2.invoke(context, term.getSubterm(1));
    if(b == null)
      return null;
    return context.getFactory().replaceSubterms(term, new IStrategoTerm[] { a, b });
  }
}
