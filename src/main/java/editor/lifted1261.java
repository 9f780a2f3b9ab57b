package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1261 extends Strategy
{ 
  TermReference c_470;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Right operand of Neq; the input term is ignored for k_584.value.
    if (c_470.value != null)
    {
      term = eval_0_1.instance.invoke(context, c_470.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
