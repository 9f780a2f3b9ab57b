package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1268 extends Strategy
{ 
  TermReference h_469;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Leq; the input term is ignored for k_584.value.
    if (h_469.value != null)
    {
      term = eval_0_1.instance.invoke(context, h_469.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
