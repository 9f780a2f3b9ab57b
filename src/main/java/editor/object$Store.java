package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.hashtable_values_0_0;

/**
 * Access to the migration state shared by the object-level strategies. The state is
 * ModelDatabase(ClientDatabase(..), Model(bundles), dirty), or a bare Model(bundles) when no
 * database is attached. A bundle is (typeName, tableBase, atts, Hashtable) holding the objects of
 * one concrete type by id; atts are the attributes it was read with: the singular ones from its
 * table's columns, the plural ones from their own tables.
 * dirty lists the type names whose bundles flush$Update$Cache_0_0 must write back.
 */
final class object$Store
{
  private object$Store() { }

  static boolean isDatabase(IStrategoTerm state)
  {
    return state.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)state).getConstructor()
        && isModel(state.getSubterm(1)) && state.getSubterm(2).getTermType() == IStrategoTerm.LIST;
  }

  static boolean isModel(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST;
  }

  /** The Model(bundles) of the state, or null when the state has none. */
  static IStrategoTerm model(IStrategoTerm state)
  {
    if(isDatabase(state))
      return state.getSubterm(1);
    return isModel(state) ? state : null;
  }

  static IStrategoTerm withModel(Context context, IStrategoTerm state, IStrategoTerm model)
  {
    if(isDatabase(state))
      return context.getFactory().replaceSubterms(state, new IStrategoTerm[] { state.getSubterm(0), model, state.getSubterm(2) });
    return model;
  }

  /** The bundle of the given type name, or null. */
  static IStrategoTerm bundle(IStrategoTerm state, IStrategoTerm name)
  {
    IStrategoTerm model = model(state);
    if(model != null)
      for(IStrategoTerm bundle : (IStrategoList)model.getSubterm(0))
        if(bundle.getSubterm(0).match(name))
          return bundle;
    return null;
  }

  static IStrategoTerm addBundle(Context context, IStrategoTerm state, IStrategoTerm bundle)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm model = model(state);
    IStrategoList bundles = factory.makeListCons(bundle, (IStrategoList)model.getSubterm(0));
    return withModel(context, state, factory.replaceSubterms(model, new IStrategoTerm[] { bundles }));
  }

  /** The state with name added to its dirty list (a bare Model keeps no list). */
  static IStrategoTerm markDirty(Context context, IStrategoTerm state, IStrategoTerm name)
  {
    if(!isDatabase(state))
      return state;
    IStrategoList dirty = (IStrategoList)state.getSubterm(2);
    for(IStrategoTerm n : dirty)
      if(n.match(name))
        return state;
    ITermFactory factory = context.getFactory();
    return factory.replaceSubterms(state, new IStrategoTerm[] { state.getSubterm(0), state.getSubterm(1), factory.makeListCons(name, dirty) });
  }

  /** The objects of a bundle. */
  static List<IStrategoTerm> objects(Context context, IStrategoTerm bundle)
  {
    List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
    IStrategoTerm values = hashtable_values_0_0.instance.invoke(context, bundle.getSubterm(3));
    if(values != null)
      for(IStrategoTerm object : (IStrategoList)values)
        objects.add(object);
    return objects;
  }
}
