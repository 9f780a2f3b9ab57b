// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.Locale;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** lower-case: a string in lower case. */
public class lower_case_0_0 extends Strategy
{
  public static lower_case_0_0 instance = new lower_case_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String s = Lib.string(term);
    return s == null ? null : context.getFactory().makeString(s.toLowerCase(Locale.ROOT));
  }
}
