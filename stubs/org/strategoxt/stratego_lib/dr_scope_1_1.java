// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-scope(s | name): s in a new scope of the rule set name (or of each name in a list), closed again afterwards, also when s fails. */
public class dr_scope_1_1 extends Strategy
{
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    List<String> sets = new ArrayList<>();
    IStrategoList names = Lib.list(name);
    for(IStrategoTerm n : names != null ? names : context.getFactory().makeList(name))
    {
      if(Lib.string(n) == null)
        return null;
      sets.add(Lib.string(n));
    }
    for(String set : sets)
      context.drEnterScope(set);
    try
    {
      return s.invoke(context, term);
    }
    finally
    {
      for(String set : sets)
        context.drExitScope(set);
    }
  }
}
