package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map body of the MM rule of m3$Component2schema: the statements of one definition.
 */
final class lifted1058 extends Strategy
{ 
  TermReference e_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = m3$Component2schema_0_1.instance.invoke(context, term, e_580.value);
    if (term == null) return null;
    return term;
  }
}
