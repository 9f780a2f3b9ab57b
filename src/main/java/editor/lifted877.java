package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted876: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted877 extends Strategy
{
  TermReference o_276;
  TermReference p_276;
  TermReference r_276;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, r_276.value, o_276.value, p_276.value, v_577.value);
  }
}
