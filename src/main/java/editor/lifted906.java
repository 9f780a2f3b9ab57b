package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted905: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted906 extends Strategy
{
  TermReference c_265;
  TermReference d_265;
  TermReference f_265;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, f_265.value, c_265.value, d_265.value, v_577.value);
  }
}
