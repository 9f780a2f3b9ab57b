package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1345 extends Strategy
{ 
  TermReference j_456;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Right operand of Mod; the input term is ignored for k_584.value.
    if (j_456.value != null)
    {
      term = eval_0_1.instance.invoke(context, j_456.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
