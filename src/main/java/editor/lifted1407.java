package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Bundle step of remove_type_migration: (name, base, atts, table) with a fresh, empty table.
 */
final class lifted1407 extends Strategy
{
  public static final lifted1407 instance = new lifted1407();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
  {
    IStrategoTerm fresh = new_gterm_hashtable_0_0.instance.invoke(context, bundle);
    if(fresh == null)
      return null;
    return context.getFactory().makeTuple(bundle.getSubterm(0), bundle.getSubterm(1), bundle.getSubterm(2), fresh);
  }
}
