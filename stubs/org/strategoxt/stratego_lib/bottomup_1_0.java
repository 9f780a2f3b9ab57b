// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** bottomup(s) = all(bottomup(s)); s */
public class bottomup_1_0 extends Strategy
{
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    Strategy self = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t)
      {
        return bottomup_1_0.instance.invoke(c, t, s);
      }
    };
    IStrategoTerm result = SRTS_all.instance.invoke(context, term, self);
    return result == null ? null : s.invoke(context, result);
  }
}
