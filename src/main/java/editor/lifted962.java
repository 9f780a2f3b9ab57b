package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's combiner, union(c_579) on (l1, l2): the elements y of l1 for which c_579 succeeds
 * on no pair (y, z) with z in l2, followed by l2.
 */
final class lifted962 extends Strategy
{
  Strategy c_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm l1 = term.getSubterm(0);
    IStrategoTerm l2 = term.getSubterm(1);
    if(l1.getTermType() != IStrategoTerm.LIST || l2.getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm y : (IStrategoList)l1)
    {
      boolean found = false;
      for(IStrategoTerm z : (IStrategoList)l2)
      {
        if(c_579.invoke(context, factory.makeTuple(y, z)) != null)
        {
          found = true;
          break;
        }
      }
      if(!found)
        kept.add(y);
    }
    IStrategoList result = (IStrategoList)l2;
    for(int i = kept.size() - 1; i >= 0; i--)
      result = factory.makeListCons(kept.get(i), result);
    return result;
  }
}
