package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted897: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted898 extends Strategy
{
  TermReference o_266;
  TermReference q_266;
  TermReference s_266;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, s_266.value, o_266.value, q_266.value, v_577.value);
  }
}
