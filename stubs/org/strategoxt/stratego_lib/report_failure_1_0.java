// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** report-failure(s): prints the trace of frame names (outermost first) to stderr, applies s to 1, then exits with code 1. */
public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    StringBuilder out = new StringBuilder(context.getProgramName() + ": rewriting failed, trace:\n");
    IStrategoList frames = Lib.list(term);
    if(frames != null)
    {
      IStrategoTerm[] names = frames.getAllSubterms();
      for(int i = names.length - 1; i >= 0; i--)
        out.append('\t').append(Lib.text(names[i])).append('\n');
    }
    Lib.write(context.getStream(2), out.toString());
    if(s.invoke(context, context.getFactory().makeInt(1)) == null)
      return null;
    throw new StrategoExit(1);
  }
}
