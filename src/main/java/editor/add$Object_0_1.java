package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.hashtable_put_0_2;

/**
 * addObject(|object) on the migration state: puts object under its id into the bundle of its type
 * (a new, empty bundle when the type has none yet) and marks that type dirty. Fails when object
 * is not a data object or the state is not a migration state.
 */
public class add$Object_0_1 extends Strategy
{
  public static add$Object_0_1 instance = new add$Object_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object)
  {
    ITermFactory factory = context.getFactory();
    context.push("addObject_0_1");
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, object);
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, object);
    if(id != null && name != null && object$Store.model(term) != null)
    {
      IStrategoTerm bundle = object$Store.bundle(term, name);
      if(bundle == null)
      {
        IStrategoTerm table = new_gterm_hashtable_0_0.instance.invoke(context, term);
        if(table != null)
        {
          bundle = factory.makeTuple(name, name, editor_2.constNil0, table);
          term = object$Store.addBundle(context, term, bundle);
        }
      }
      if(bundle != null && hashtable_put_0_2.instance.invoke(context, bundle.getSubterm(3), id, object) != null)
      {
        context.popOnSuccess();
        return object$Store.markDirty(context, term, name);
      }
    }
    context.popOnFailure();
    return null;
  }
}
