package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1286 extends Strategy
{ 
  TermReference c_466;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Collector: each visited subterm is the node for the test; null when c_466 is unset or eval_0_1 fails.
    if (c_466.value != null)
    {
      term = eval_0_1.instance.invoke(context, c_466.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
