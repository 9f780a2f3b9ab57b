package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1341 extends Strategy
{ 
  TermReference t_456;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Right operand of Mul; the input term is ignored for k_584.value.
    if (t_456.value != null)
    {
      term = eval_0_1.instance.invoke(context, t_456.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
