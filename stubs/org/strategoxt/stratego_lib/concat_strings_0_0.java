// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat-strings: a list of strings joined into one string. */
public class concat_strings_0_0 extends Strategy
{
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    StringBuilder result = new StringBuilder();
    for(IStrategoTerm x : list)
    {
      String s = Lib.string(x);
      if(s == null)
        return null;
      result.append(s);
    }
    return context.getFactory().makeString(result.toString());
  }
}
