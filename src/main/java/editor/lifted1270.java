package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1270 extends Strategy
{ 
  TermReference r_468;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Minus; the input term is ignored for k_584.value.
    if (r_468.value != null)
    {
      term = eval_0_1.instance.invoke(context, r_468.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
