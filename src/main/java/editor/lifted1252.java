package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1252 extends Strategy
{ 
  TermReference f_472;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current element is the node for the Step's second part; null when f_472 is unset or eval_0_1 fails.
    if (f_472.value != null)
    {
      term = eval_0_1.instance.invoke(context, f_472.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
