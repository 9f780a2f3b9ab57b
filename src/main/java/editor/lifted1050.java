package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * filter test of inline$Sub$Types: keeps the root types Type(_, _); subtypes fail and are dropped
 * once their attributes are inlined.
 */
final class lifted1050 extends Strategy
{ 
  public static final lifted1050 instance = new lifted1050();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
      return term;
    return null;
  }
}
