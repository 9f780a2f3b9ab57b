package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the DeclType case of col$Name: logs const226 at critical level with i_377, the
 * failed attribute, then exits.
 */
final class lifted1087 extends Strategy  
{ 
  TermReference i_377;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const226, i_377.value);
    if(result == null) return null;
    return exit_0_0.instance.invoke(context, result);
  }
}
