package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the link-table rule of m3$Component2schema_0_2: logs const213 at critical
 * level with y_371, the failed attribute, then exits.
 */
final class lifted1080 extends Strategy  
{ 
  TermReference y_371;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const213, y_371.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
