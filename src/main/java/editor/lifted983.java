package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * ?(key, _) with key the requested temp-file key in g_343; returns the (key, file) entry.
 */
final class lifted983 extends Strategy 
{ 
  TermReference g_343;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm key = term.getSubterm(0);
    if(g_343.value == null)
      g_343.value = key;
    else if(g_343.value != key && !g_343.value.match(key))
      return null;
    return term;
  }
}
