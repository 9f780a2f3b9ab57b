package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1255 extends Strategy
{ 
  TermReference r_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each visited subterm is the node for the descendant-or-self test; null when r_471 is unset or eval_0_1 fails.
    if (r_471.value != null)
    {
      term = eval_0_1.instance.invoke(context, r_471.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
