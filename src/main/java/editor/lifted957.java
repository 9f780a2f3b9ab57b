/*
 * Builds a new list from the upper-cased first code and the original tail, so only the first
 * element can change.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Upper-cases the first of a list of character codes; fails on the empty list.
 */
final class lifted957 extends Strategy
{
  public static final lifted957 instance = new lifted957();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Input that is not a list also fails, so the result is never an empty list.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm head = ((IStrategoList)term).head();
    // A string or other non-integer head fails rather than being passed through.
    if(head.getTermType() != IStrategoTerm.INT)
      return null;
    ITermFactory factory = context.getFactory();
    // Character.toUpperCase(int) maps code points: 97 ('a') becomes 65 ('A'), while 49 ('1') has
    // no upper-case form and stays 49.
    IStrategoTerm upper = factory.makeInt(Character.toUpperCase(((IStrategoInt)head).intValue()));
    return factory.makeListCons(upper, ((IStrategoList)term).tail());
  }
}
