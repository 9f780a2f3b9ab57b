/*
 * Runs four normalisations in a fixed order, each only when the one before succeeded, and turns
 * the result into schema statements; lifted1383 applies it to both the current and the stored
 * model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The schema statements of a model: its normalisations, then m3$Component2schema with the normalised model. */
final class lifted1387 extends Strategy
{
  public static final lifted1387 instance = new lifted1387();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Abstract$Types_0_0.instance.invoke(context, term);
    if(term != null)
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
    if(term != null)
      term = annotate$Att$Source_0_0.instance.invoke(context, term);
    if(term != null)
      term = inline$Sub$Types_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // The normalised model is given both as the argument and as the term.
    return m3$Component2schema_0_1.instance.invoke(context, term, term);
  }
}
