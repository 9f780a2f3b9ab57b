package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map body of get$Primary$Key$Definition: the column name of a key attribute in the model y_367.
 */
final class lifted1067 extends Strategy
{ 
  TermReference y_367;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = col$Name_0_1.instance.invoke(context, term, y_367.value);
    if (term == null) return null;
    return term;
  }
}
