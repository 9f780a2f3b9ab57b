package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure handler for the singular step in lifted933. It logs the captured failing term at a fixed
 * level and then calls exit.
 */
final class lifted934 extends Strategy
{ 
  /**
   * Set by lifted933 before invoke. Its value is the term written to the log.
   */
  TermReference f_failedTerm;

  public lifted934() { }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const147, f_failedTerm.value);
    if (term == null)
    {
      return null;
    }
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
