/*
 * Drops from a list every element equal to k_582, checking reference identity first and then
 * match, and builds a new list only when something was dropped.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove$From$Model's step for topdown: a list loses its elements equal to k_582 (annotations
 * included); any other node is returned unchanged.
 */
final class lifted1187 extends Strategy
{
  TermReference k_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound k_582 makes the step fail rather than remove nothing.
    if(k_582.value == null)
      return null;
    if(term.getTermType() != IStrategoTerm.LIST)
      return term;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm element : (IStrategoList)term)
    {
      if(k_582.value != element && !k_582.value.match(element))
        kept.add(element);
    }
    // Example: [a, k, b] with k_582 = k leaves kept = [a, b], so 2 differs from 3 and a new list
    // is built; with no match the original term is returned.
    if(kept.size() == term.getSubtermCount())
      return term;
    ITermFactory factory = context.getFactory();
    // The rebuilt list keeps the annotations of the original list.
    return factory.annotateTerm(factory.makeList(kept), term.getAnnotations());
  }
}
