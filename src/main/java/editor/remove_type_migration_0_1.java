package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * remove_type_migration(|n): drops the objects of type n. Its bundle, read first from the stored
 * model version (PreviousDataModel) when it was not read before, is emptied and becomes dirty, so
 * that its rows are deleted on the next flush. Fails on a non-migration state.
 */
public class remove_type_migration_0_1 extends Strategy
{
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("remove_type_migration_0_1");
    IStrategoTerm store = object$Store.model(term);
    IStrategoTerm previous = dr_lookup_rule_0_2.instance.invoke(context, term, context.getFactory().makeString("PreviousDataModel"), editor_2.constCons24);
    IStrategoTerm def = store == null || previous == null || ((IStrategoList)previous).isEmpty() || object$Store.bundle(term, typeName) != null
        ? null : get$Type_0_1.instance.invoke(context, ((IStrategoList)previous).head(), typeName);
    if(def != null)
      term = on$Type_1_2.instance.invoke(context, term, _Id.instance, def, ((IStrategoList)previous).head());
    if(store != null && term != null)
    {
      if(object$Store.bundle(term, typeName) != null)
      {
        store = on$Bundle_1_1.instance.invoke(context, object$Store.model(term), lifted1407.instance, typeName);
        if(store == null)
        {
          context.popOnFailure();
          return null;
        }
        term = object$Store.markDirty(context, object$Store.withModel(context, term, store), typeName);
      }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
