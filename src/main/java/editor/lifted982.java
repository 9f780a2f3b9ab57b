package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove_identifier_annotation's step for topdown: drops the annotations named p_579 from the
 * node and keeps its other annotations.
 */
final class lifted982 extends Strategy
{
  TermReference p_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(p_579.value == null)
      return null;
    return delete_anno_0_1.instance.invoke(context, term, p_579.value);
  }
}
