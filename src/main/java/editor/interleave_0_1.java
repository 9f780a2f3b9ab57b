/*
 * Builds a new list with a separator inserted between neighbouring elements, collecting into an
 * ArrayList that the term factory turns into a list.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * [a, b, c] -> [a, sep, b, sep, c]: sep only between consecutive elements. Fails on a non-list.
 */
public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep)
  {
    ITermFactory factory = context.getFactory();
    context.push("interleave_0_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    // For n elements, the result has 2n - 1 entries when n is at least one.
    List<IStrategoTerm> elems = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm elem : (IStrategoList)term)
    {
      // Adding sep before every element but the first keeps it off both ends; [] stays [] and [a]
      // stays [a].
      if(!elems.isEmpty())
        elems.add(sep);
      elems.add(elem);
    }
    context.popOnSuccess();
    return factory.makeList(elems);
  }
}
