package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * remove_type_migration(|n): drops the objects of type n. A bundle read before is emptied and
 * becomes dirty, so that its rows are deleted on the next flush; rows never read stay for the
 * schema change (only the name is known here, not the table). Fails on a non-migration state.
 */
public class remove_type_migration_0_1 extends Strategy
{
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("remove_type_migration_0_1");
    IStrategoTerm store = object$Store.model(term);
    if(store != null)
    {
      if(object$Store.bundle(term, typeName) != null)
      {
        store = on$Bundle_1_1.instance.invoke(context, store, lifted1407.instance, typeName);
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
