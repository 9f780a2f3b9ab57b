// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-replace(|old, new): every occurrence of old in the string replaced by new. */
public class string_replace_0_2 extends Strategy
{
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm replacement)
  {
    String s = Lib.string(term), o = Lib.string(old), n = Lib.string(replacement);
    if(s == null || o == null || n == null)
      return null;
    return o.isEmpty() ? term : context.getFactory().makeString(s.replace(o, n));
  }
}
