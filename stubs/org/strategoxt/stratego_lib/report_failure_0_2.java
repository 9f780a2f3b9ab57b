// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-failure(|msg, t): prints the trace of frame names, logs msg and t as critical, and exits with code 1. */
public class report_failure_0_2 extends Strategy
{
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm t)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm critical = factory.makeAppl(factory.makeConstructor("Critical", 0));
    return report_failure_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm x)
      {
        return log_0_3.instance.invoke(c, x, critical, msg, t);
      }
    });
  }
}
