package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Second-attempt copy of lifted969, with the same behaviour.
 */
final class lifted970 extends Strategy
{
  TermReference g_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(g_579.value == null || g_579.value.getTermType() != IStrategoTerm.STRING || term.getTermType() != IStrategoTerm.APPL)
      return null;
    if(!((IStrategoString)g_579.value).stringValue().equals(((IStrategoAppl)term).getConstructor().getName()))
      return null;
    return term;
  }
}
