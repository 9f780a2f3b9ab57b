// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat: a list of lists flattened by one level. */
public class concat_0_0 extends Strategy
{
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoList list = Lib.list(term);
    return list == null ? null : concat(context.getFactory(), list.getAllSubterms());
  }

  /** The lists joined; the last one is shared. Null if one is not a list. */
  static IStrategoList concat(ITermFactory factory, IStrategoTerm[] lists)
  {
    if(lists.length == 0)
      return factory.makeList();
    IStrategoList result = Lib.list(lists[lists.length - 1]);
    if(result == null)
      return null;
    for(int i = lists.length - 2; i >= 0; i--)
    {
      IStrategoList l = Lib.list(lists[i]);
      if(l == null)
        return null;
      IStrategoTerm[] elements = l.getAllSubterms();
      for(int j = elements.length - 1; j >= 0; j--)
        result = factory.makeListCons(elements[j], result);
    }
    return result;
  }
}
