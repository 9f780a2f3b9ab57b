// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** hashtable-values: the list of the values of the table Hashtable(id). */
public class hashtable_values_0_0 extends Strategy
{
  public static hashtable_values_0_0 instance = new hashtable_values_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, term);
    return table == null ? null : context.getFactory().makeList(table.values());
  }
}
