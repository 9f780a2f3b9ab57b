package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Body of non$R$Conveyor: folds f_583 over the input list, element by element in a loop, from
 * the accumulator g_583: acc := <f_583> (x, acc). Binds y_442 to the final accumulator and returns it.
 * Fails when the input is not a list or f_583 fails.
 */
final class lifted1216 extends Strategy
{
  Strategy f_583;
  TermReference g_583;
  TermReference y_442;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm acc = g_583.value;
    for(IStrategoTerm element : (IStrategoList)term)
    {
      acc = f_583.invoke(context, context.getFactory().makeTuple(element, acc));
      if(acc == null)
        return null;
    }
    if(y_442.value == null)
      y_442.value = acc;
    else if(y_442.value != acc && !y_442.value.match(acc))
      return null;
    return acc;
  }
}
