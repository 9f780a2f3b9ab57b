/*
 * Gives exactly lifted957's result for every input: the list with its first code upper-cased, or
 * null for an empty list, a non-list or a non-integer head.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Second-attempt upper-casing of capitalize$First; delegates to lifted957. */
final class lifted958 extends Strategy
{
  public static final lifted958 instance = new lifted958();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted957.instance.invoke(context, term);
  }
}
