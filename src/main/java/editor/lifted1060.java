package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * map body of the Type rule of m3$Component2schema: the (column text, extra statements) pair of
 * one attribute of the Type k_366.
 */
final class lifted1060 extends Strategy
{ 
  TermReference e_580;
  TermReference k_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = m3$Component2schema_0_2.instance.invoke(context, term, e_580.value, k_366.value);
    if (term == null) return null;
    return term;
  }
}
