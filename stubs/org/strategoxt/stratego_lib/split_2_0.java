// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g): t gives (<f> t, <g> t). */
public class split_2_0 extends Strategy
{
  public static split_2_0 instance = new split_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy g)
  {
    IStrategoTerm a = f.invoke(context, term);
    if(a == null)
      return null;
    IStrategoTerm b = g.invoke(context, term);
    return b == null ? null : context.getFactory().makeTuple(a, b);
  }
}
