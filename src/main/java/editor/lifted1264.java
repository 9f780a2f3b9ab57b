package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1264 extends Strategy
{ 
  TermReference r_469;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Geq; the input term is ignored for k_584.value.
    if (r_469.value != null)
    {
      term = eval_0_1.instance.invoke(context, r_469.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
