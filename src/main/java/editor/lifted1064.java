package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the Type rule of m3$Component2schema: logs const213 at critical level with
 * o_366, the failed type, then exits.
 */
final class lifted1064 extends Strategy  
{ 
  TermReference o_366;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const213, o_366.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
