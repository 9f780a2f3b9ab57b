package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of extend$A$Path's with clause: logs the APath that could not be
 * extended (held in failedPath) at level Critical, then exits.
 */
final class lifted1204 extends Strategy
{
  TermReference failedPath;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(failedPath.value == null)
      return null;
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const312, failedPath.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
