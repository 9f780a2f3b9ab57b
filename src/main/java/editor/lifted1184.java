package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * transform$At's step for topdown: applies w_581 at the node equal to x_581 (annotations included,
 * so only the identified node matches) and leaves every other node unchanged.
 */
final class lifted1184 extends Strategy
{
  Strategy w_581;

  TermReference x_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(x_581.value == null)
      return null;
    if(x_581.value != term && !x_581.value.match(term))
      return term;
    // a failing transformation at the location fails the traversal
    return w_581.invoke(context, term);
  }
}
