package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the first direct subterm, e.g. v for the annotation name(v). Fails on a term without
 * subterms.
 */
public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    if(term.getSubtermCount() == 0)
    {
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    context.popOnSuccess();
    return term;
  }
}
