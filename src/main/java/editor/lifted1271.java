package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1271 extends Strategy
{ 
  TermReference s_468;
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Right operand of Minus; the input term is ignored for k_584.value.
    if (s_468.value != null)
    {
      term = eval_0_1.instance.invoke(context, s_468.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
