/*
 * Delegates to a new lifted1043 given this same a_580 reference, so the name check and any binding
 * act on the caller's shared reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** getfirst test of get$Type (later attempt); delegates to lifted1043. */
final class lifted1045 extends Strategy
{ 
  TermReference a_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1043 test = new lifted1043();
    test.a_580 = a_580;
    return test.invoke(context, term);
  }
}
