/*
 * Hands every term straight to the shared lifted1065 instance, so it succeeds or fails exactly as
 * that test does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Primary-key filter of get$Primary$Key$Definition; delegates to lifted1065. */
final class lifted1066 extends Strategy
{ 
  public static final lifted1066 instance = new lifted1066();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1065.instance.invoke(context, term);
  }
}
