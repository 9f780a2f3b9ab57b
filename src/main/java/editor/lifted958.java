package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second-attempt copy of lifted957, with the same behaviour.
 */
final class lifted958 extends Strategy
{
  public static final lifted958 instance = new lifted958();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm head = ((IStrategoList)term).head();
    if(head.getTermType() != IStrategoTerm.INT)
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm upper = factory.makeInt(Character.toUpperCase(((IStrategoInt)head).intValue()));
    return factory.makeListCons(upper, ((IStrategoList)term).tail());
  }
}
