package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1254 extends Strategy
{ 
  TermReference u_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Collector: each visited subterm is the node for the test; null when u_471 is unset or eval_0_1 fails.
    if (u_471.value != null)
    {
      term = eval_0_1.instance.invoke(context, u_471.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
