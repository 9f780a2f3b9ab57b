package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1280 extends Strategy
{ 
  TermReference r_467;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left operand of Mod; the input term is ignored for k_584.value.
    if (r_467.value != null)
    {
      term = eval_0_1.instance.invoke(context, r_467.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
