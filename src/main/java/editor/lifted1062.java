package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * filter test of m3$Component2schema: drops the empty column text (const3) of plural attributes,
 * which live in link tables.
 */
final class lifted1062 extends Strategy
{ 
  public static final lifted1062 instance = new lifted1062();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term == editor_2.const3 || term.match(editor_2.const3))
      return null;
    return term;
  }
}
