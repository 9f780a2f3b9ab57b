/*
 * Checks that a term is an Att whose first subterm is Name(const45) and whose second is a DeclType
 * application, returning the term unchanged on success and null otherwise. The third subterm is
 * never inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Primary-key test of get$Primary$Key$Definition: the implicit identifier Att(Name(const45),
 * DeclType(_), _) that inline$Sub$Types puts in every table.
 */
final class lifted1065 extends Strategy
{ 
  public static final lifted1065 instance = new lifted1065();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type and constructor are checked before casting, so the subterm reads below never run on
    // a list, string or other constructor.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    // The constructor is compared by identity, while const45 is compared by structural match.
    if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()
        || !name.getSubterm(0).match(editor_2.const45))
      return null;
    IStrategoTerm type = term.getSubterm(1);
    if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)type).getConstructor())
      return null;
    return term;
  }
}
