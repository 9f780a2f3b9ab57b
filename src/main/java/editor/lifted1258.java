package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1258 extends Strategy
{ 
  TermReference g_470;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Eq; the input term is ignored for k_584.value.
    if (g_470.value != null)
    {
      term = eval_0_1.instance.invoke(context, g_470.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
