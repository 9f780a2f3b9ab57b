package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1288 extends Strategy
{ 
  TermReference v_465;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each child is the node for the child test; null when v_465 is unset or eval_0_1 fails.
    if (v_465.value != null)
    {
      term = eval_0_1.instance.invoke(context, v_465.value, term);
      if (term != null) return term;
    }
    return null;
  }
}
