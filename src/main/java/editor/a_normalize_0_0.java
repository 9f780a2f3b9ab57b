package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * Brings an A-path into the core form eval_0_1 handles: the simplifications of simplify$A$Path go
 * first (they drop consume steps), then expand$Abbreviation_0_0 expands the abbreviations of one node, applied
 * bottom-up, so the children of a rewritten node are already expanded.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    // consume steps (and the other redundant steps) go first
    term = bottomup_1_0.instance.invoke(context, term, lifted1206.instance);
    if(term != null)
      term = bottomup_1_0.instance.invoke(context, term, lifted1389.instance);
    if(term != null)
      term = bottomup_1_0.instance.invoke(context, term, expand$Abbreviation_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
