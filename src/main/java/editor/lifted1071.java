package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map body of get$Unique$Key$Definitions: the column name of a unique attribute in the model v_368.
 */
final class lifted1071 extends Strategy
{ 
  TermReference v_368;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = col$Name_0_1.instance.invoke(context, term, v_368.value);
    if (term == null) return null;
    return term;
  }
}
