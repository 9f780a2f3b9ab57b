package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * topdown step of webdsl_store_datamodel_version: drops the term annotations of a node (such as
 * identifier annotations of the editing session), so the stored model holds only its structure.
 * Never fails.
 */
final class lifted1409 extends Strategy
{ 
  public static final lifted1409 instance = new lifted1409();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if (term.getAnnotations() == null || term.getAnnotations().isEmpty())
      return term;
    return termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
  }
}
