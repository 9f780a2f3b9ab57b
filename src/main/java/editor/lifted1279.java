package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1279 extends Strategy
{ 
  TermReference x_467;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Right operand of Div; the input term is ignored for k_584.value.
    if (x_467.value != null)
    {
      term = eval_0_1.instance.invoke(context, x_467.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
