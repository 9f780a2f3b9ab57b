/*
 * Reports a fatal error. It logs const264 at the constCritical0 level with the term in failedTerm,
 * then passes the log result to exit_0_0, but only when logging has not failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of execute$Sqls: logs the message and the failed term, then exits.
 */
final class lifted1092 extends Strategy 
{ 
  /**
   * The term to report, which must be set before invoke; its value becomes the log call's last
   * argument.
   */
  TermReference failedTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const264, failedTerm.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
