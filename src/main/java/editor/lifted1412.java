package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of webdsl_store_datamodel_version: logs const384 at critical level with
 * t_503, the failed (model, text) pair, then exits.
 */
final class lifted1412 extends Strategy  
{ 
  TermReference t_503;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const384, t_503.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
