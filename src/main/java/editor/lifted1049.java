package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Third argument of Att(id, id, _) in annotate$Att$Source: puts the source annotation, named by
 * const224 and holding the declaring type's name d_580, in front of the annotation list.
 */
final class lifted1049 extends Strategy
{ 
  TermReference d_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList annotations = Term.checkListTail(term);
    if (annotations == null || d_580.value == null)
      return null;
    // the constructor carries the key's own name, so get$Att$Ann(|const224) finds it
    IStrategoTerm source = termFactory.makeAppl(termFactory.makeConstructor(((IStrategoString)editor_2.const224).stringValue(), 1), new IStrategoTerm[]{d_580.value});
    return termFactory.makeListCons(source, annotations);
  }
}
