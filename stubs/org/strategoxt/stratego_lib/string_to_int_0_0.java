// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-to-int: a decimal string as an int; fails if it is not one. */
public class string_to_int_0_0 extends Strategy
{
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String s = Lib.string(term);
    if(s == null)
      return null;
    try
    {
      return context.getFactory().makeInt(Integer.parseInt(s));
    }
    catch(NumberFormatException e)
    {
      return null;
    }
  }
}
