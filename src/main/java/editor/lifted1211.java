package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On the bundle list of a Model: applies o_438 to the bundle (name, base, atts, table) whose name
 * is n_438.value and puts its result in its place. Fails when there is no such bundle or o_438
 * fails.
 */
final class lifted1211 extends Strategy
{
  Strategy o_438;
  TermReference n_438;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm bundles)
  {
    if(bundles.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    boolean applied = false;
    for(IStrategoTerm bundle : (IStrategoList)bundles)
    {
      if(!applied && bundle.getTermType() == IStrategoTerm.TUPLE && bundle.getSubtermCount() == 4 && bundle.getSubterm(0).match(n_438.value))
      {
        bundle = o_438.invoke(context, bundle);
        if(bundle == null)
          return null;
        applied = true;
      }
      result.add(bundle);
    }
    return applied ? context.getFactory().makeList(result) : null;
  }
}
