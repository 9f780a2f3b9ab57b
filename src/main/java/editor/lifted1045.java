package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * getfirst test of get$Type: succeeds with the definition (Type, SubType, AbstractType or
 * AbstractSubType) whose name Name(n) has n equal to a_580.
 */
final class lifted1045 extends Strategy
{ 
  TermReference a_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL)
      return null;
    IStrategoConstructor cons = ((IStrategoAppl)term).getConstructor();
    if (cons != editor_2._consType_2 && cons != editor_2._consType_3 && cons != editor_2._consSubType_3
        && cons != editor_2._consAbstractType_2 && cons != editor_2._consAbstractType_3 && cons != editor_2._consAbstractSubType_3)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    IStrategoTerm n = name.getSubterm(0);
    if (a_580.value == null)
      a_580.value = n;
    else if (a_580.value != n && !a_580.value.match(n))
      return null;
    return term;
  }
}
