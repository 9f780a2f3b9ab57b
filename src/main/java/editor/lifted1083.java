package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the Text case of m3$Type2schema: logs const244 at critical level with n_374,
 * the failed type, then exits.
 */
final class lifted1083 extends Strategy  
{ 
  TermReference n_374;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const244, n_374.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
