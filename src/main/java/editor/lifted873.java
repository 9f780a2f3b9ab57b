/*
 * Passes the term to log_0_3 with editor_2.constCritical0, editor_2.const116 and the value in
 * f_285. If logging fails, this strategy fails without reaching exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted873 extends Strategy
{
  /**
   * The creator must assign this before invoke, because its value is only read when the log call
   * runs.
   */
  TermReference f_285;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // logs the failed term at Critical severity, then ends the program
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const116, f_285.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
