package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of inline$Sub$Types: logs const197 at critical level with k_365, the failed
 * model, then exits.
 */
final class lifted1052 extends Strategy  
{ 
  TermReference k_365;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const197, k_365.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
