package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1256 extends Strategy
{ 
  TermReference o_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each child is the node for the child test; null when o_471 is unset or eval_0_1 fails.
    if (o_471.value != null)
    {
      term = eval_0_1.instance.invoke(context, o_471.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
