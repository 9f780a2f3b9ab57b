// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** new-hashtable(|size, load): a new empty table Hashtable(id). */
public class new_hashtable_0_2 extends Strategy
{
  public static new_hashtable_0_2 instance = new new_hashtable_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm size, IStrategoTerm load)
  {
    return Lib.handleTerm(context, "Hashtable", context.newHashtable());
  }
}
