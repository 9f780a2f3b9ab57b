package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of get$Location's with clause: logs the path that could not be resolved
 * at level Critical, then exits.
 */
final class lifted1195 extends Strategy
{
  TermReference s_427;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(s_427.value == null)
      return null;
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const311, s_427.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
