package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the PrimType case of table$Name: logs const225 at critical level with c_376,
 * the failed attribute, then exits.
 */
final class lifted1085 extends Strategy  
{ 
  TermReference c_376;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const225, c_376.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
