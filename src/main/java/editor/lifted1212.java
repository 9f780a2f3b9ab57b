package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Per bundle of on$Type: (name, base, atts, table) becomes (name, base, atts, table') where table'
 * is a fresh table that s_440 has been applied to every object of table into.
 */
final class lifted1212 extends Strategy
{
  Strategy s_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
  {
    IStrategoTerm fresh = new_gterm_hashtable_0_0.instance.invoke(context, bundle);
    if(fresh == null)
      return null;
    lifted1213 step = new lifted1213();
    step.s_440 = s_440;
    IStrategoTerm objects = context.getFactory().makeList(object$Store.objects(context, bundle));
    IStrategoTerm table = non$R$Conveyor_1_1.instance.invoke(context, objects, step, fresh);
    if(table == null)
      return null;
    return context.getFactory().makeTuple(bundle.getSubterm(0), bundle.getSubterm(1), bundle.getSubterm(2), table);
  }
}
