package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1287 extends Strategy
{ 
  TermReference y_465;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each visited subterm is the node for the descendant-or-self test; null when y_465 is unset or eval_0_1 fails.
    if (y_465.value != null)
    {
      term = eval_0_1.instance.invoke(context, y_465.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
