package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1284 extends Strategy
{ 
  TermReference n_466;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current element is the node for the Step's second part; null when n_466 is unset or eval_0_1 fails.
    if (n_466.value != null)
    {
      term = eval_0_1.instance.invoke(context, n_466.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
