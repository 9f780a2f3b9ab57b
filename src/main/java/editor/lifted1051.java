package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map body of inline$Sub$Types: inlines the subtypes of this Type, looked up in the model h_365.
 */
final class lifted1051 extends Strategy
{ 
  TermReference h_365;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = inline$Sub$Types_0_1.instance.invoke(context, term, h_365.value);
    if (term == null) return null;
    return term;
  }
}
