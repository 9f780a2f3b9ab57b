package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted866: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted867 extends Strategy
{
  TermReference r_284;
  TermReference t_284;
  TermReference v_284;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, v_284.value, r_284.value, t_284.value, v_577.value);
  }
}
