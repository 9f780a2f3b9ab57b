package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Fatal error: logs msg with the offending term at level Critical and ends the program with exit
 * code 1. Callers use it as the last alternative when something essential is missing.
 */
public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    context.push("errf_0_1");
    IStrategoTerm logged = log_0_3.instance.invoke(context, term, editor_2.constCritical0, msg, term);
    if(logged == null)
    {
      context.popOnFailure();
      return null;
    }
    // exit does not return normally
    term = exit_0_0.instance.invoke(context, editor_2.const1);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
