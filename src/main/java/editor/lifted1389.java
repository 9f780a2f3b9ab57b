package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A consume step that is left at the end of a path has nothing to consume: it stays at the context node. */
final class lifted1389 extends Strategy
{
  public static final lifted1389 instance = new lifted1389();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consAbbrConsumeStep_0)
      return editor_2.constAbbrContextStep0;
    return term;
  }
}
