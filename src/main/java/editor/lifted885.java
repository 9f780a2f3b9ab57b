package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted884: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted885 extends Strategy
{
  TermReference o_274;
  TermReference p_274;
  TermReference s_274;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, s_274.value, o_274.value, p_274.value, v_577.value);
  }
}
