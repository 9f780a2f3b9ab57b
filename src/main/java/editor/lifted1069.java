package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of get$Primary$Key$Definition: logs const215 at critical level with d_368, the
 * failed type, then exits.
 */
final class lifted1069 extends Strategy  
{ 
  TermReference d_368;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const215, d_368.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
