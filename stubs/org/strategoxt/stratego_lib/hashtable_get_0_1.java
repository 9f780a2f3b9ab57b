// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** hashtable-get(|key): the value stored under key in the table Hashtable(id); fails if there is none. */
public class hashtable_get_0_1 extends Strategy
{
  public static hashtable_get_0_1 instance = new hashtable_get_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, term);
    return table == null ? null : table.get(key);
  }
}
