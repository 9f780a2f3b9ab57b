// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** implode-string: a list of character codes as a string. */
public class implode_string_0_0 extends Strategy
{
  public static implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoList list = Lib.list(term);
    if(list == null)
      return null;
    StringBuilder result = new StringBuilder();
    for(IStrategoTerm c : list)
    {
      if(c.getTermType() != IStrategoTerm.INT || !Character.isValidCodePoint(((IStrategoInt) c).intValue()))
        return null;
      result.appendCodePoint(((IStrategoInt) c).intValue());
    }
    return context.getFactory().makeString(result.toString());
  }
}
