package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1344 extends Strategy
{ 
  TermReference i_456;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Mod; the input term is ignored for k_584.value.
    if (i_456.value != null)
    {
      term = eval_0_1.instance.invoke(context, i_456.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
