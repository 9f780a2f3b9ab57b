package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * conveyor(s | state): [] -> state; [x | xs] -> <conveyor(s | <s> (x, state))> xs. Fails if s
 * fails or the input is not a list.
 */
public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm state)
  {
    ITermFactory factory = context.getFactory();
    context.push("conveyor_1_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoTerm elem : (IStrategoList)term)
    {
      state = s.invoke(context, factory.makeTuple(elem, state));
      if(state == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return state;
  }
}
