// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** hashtable-put(|key, value): stores value under key in the table Hashtable(id), replacing any old value; gives the table. */
public class hashtable_put_0_2 extends Strategy
{
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, term);
    if(table == null)
      return null;
    table.put(key, value);
    return term;
  }
}
