package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * ?(key, _) with key the requested temp-file key in u_342; returns the (key, file) entry.
 */
final class lifted984 extends Strategy 
{ 
  TermReference u_342;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm key = term.getSubterm(0);
    if(u_342.value == null)
      u_342.value = key;
    else if(u_342.value != key && !u_342.value.match(key))
      return null;
    return term;
  }
}
