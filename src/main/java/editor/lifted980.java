package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * annotate_identifier's step for topdown: tags the node with the annotation o_579(n), where n is
 * a number new within this traversal, so each node of the model can be found again by equality.
 */
final class lifted980 extends Strategy
{
  TermReference o_579;

  private int nextIdentifier;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(o_579.value == null)
      return null;
    return create_anno_0_2.instance.invoke(context, term, o_579.value, context.getFactory().makeInt(nextIdentifier++));
  }
}
