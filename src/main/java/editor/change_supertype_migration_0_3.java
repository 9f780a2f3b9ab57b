package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.hashtable_put_0_2;

/**
 * change_supertype_migration(|subtype, newSuper, model) on the migration state: subtype, a SubType of model, gets the
 * supertype newSuper. The objects of it and of its subtypes, read first where they were not, keep their type and the
 * values of the attributes their types still have; an attribute they now inherit gets defaults as an added one does.
 * They are deleted from their table and written anew, in the table of their new root type. newSuper's definition
 * comes from the current model (CurrentDataModel) where model lacks it. Fails on a non-migration state.
 */
public class change_supertype_migration_0_3 extends Strategy
{
  public static change_supertype_migration_0_3 instance = new change_supertype_migration_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subtype, IStrategoTerm newSuper, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("change_supertype_migration_0_3");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, subtype);
    // already under it (its supertype's rename took it along)
    if(name != null && object$Store.model(term) != null && subtype.getSubterm(1).getSubterm(0).match(newSuper))
    {
      context.popOnSuccess();
      return term;
    }
    if(name != null && object$Store.model(term) != null)
      term = on$Type_1_2.instance.invoke(context, term, _Id.instance, subtype, model);
    if(name == null || term == null)
    {
      context.popOnFailure();
      return null;
    }
    // the model with the subtype under newSuper, and the current model's types that it lacks
    List<IStrategoTerm> defs = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm def : model.getSubterm(0).getAllSubterms())
      defs.add(def.match(subtype) ? factory.replaceSubterms(def, new IStrategoTerm[] { def.getSubterm(0),
        factory.makeAppl(editor_2._consName_1, newSuper), def.getSubterm(2) }) : def);
    IStrategoTerm current = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("CurrentDataModel"), editor_2.constCons24);
    if(current != null && !((IStrategoList)current).isEmpty())
      for(IStrategoTerm def : ((IStrategoList)current).head().getSubterm(0).getAllSubterms())
      {
        IStrategoTerm defName = type$Name_0_0.instance.invoke(context, def);
        if(defName != null && !migrate_0_2_fragment_2.names$Type(context, model, defName))
          defs.add(def);
      }
    IStrategoTerm after = factory.makeAppl(editor_2._consMM_1, factory.makeList(defs));
    List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm type : on$Type_1_2.concreteTypes(context, subtype, model))
    {
      IStrategoTerm bundle = object$Store.bundle(term, type);
      List<IStrategoTerm> all = new ArrayList<IStrategoTerm>();
      IStrategoTerm base = on$Type_1_2.base(context, type, after, all);
      IStrategoTerm singular = filter_1_0.instance.invoke(context, factory.makeList(all), lifted928.instance);
      IStrategoTerm plural = filter_1_0.instance.invoke(context, factory.makeList(all), is$Plural$Att_0_0.instance);
      IStrategoTerm table = new_gterm_hashtable_0_0.instance.invoke(context, term);
      if(bundle == null || base == null || singular == null || plural == null || table == null)
      {
        context.popOnFailure();
        return null;
      }
      // the attributes it is written with, as on$Type reads them: the singular ones with a column, then the plural ones
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm att : (IStrategoList)singular)
        if(get$Column$Name_0_1.instance.invoke(context, att, type) != null)
          atts.add(att);
      atts.addAll(Arrays.asList(plural.getAllSubterms()));
      List<String> kept = new ArrayList<String>(), had = new ArrayList<String>();
      for(IStrategoTerm att : atts)
        kept.add(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue());
      for(IStrategoTerm att : bundle.getSubterm(2).getAllSubterms())
        had.add(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue());
      for(IStrategoTerm object : object$Store.objects(context, bundle))
      {
        List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
        for(IStrategoTerm entry : object.getSubterm(1).getAllSubterms())
          if(kept.contains(((IStrategoAppl)entry).getName()))
            entries.add(entry);
        object = factory.replaceSubterms(object, new IStrategoTerm[] { object.getSubterm(0), factory.makeList(entries) });
        // an attribute it did not have is empty, as one added to its type
        for(IStrategoTerm att : atts)
        {
          IStrategoTerm minCard = had.contains(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue()) ? null
            : get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const117);
          if(minCard != null && (minCard = make_int_0_0.instance.invoke(context, minCard.getSubterm(0))) != null)
            object = add$Default$Attributes_0_4.instance.invoke(context, object, type, minCard, att.getSubterm(0).getSubterm(0), att.getSubterm(1));
          if(object == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        table = hashtable_put_0_2.instance.invoke(context, table, object.getSubterm(0), object);
        if(table == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      bundles.add(factory.makeTuple(type, base, factory.makeList(atts), table));
      if(object$Store.isDatabase(term) && !base.match(bundle.getSubterm(1)))
      {
        // until step 4 the new table takes the old one's columns that it lacks, which later transformations use
        String from = "_" + ((IStrategoString)bundle.getSubterm(1)).stringValue(), to = "_" + ((IStrategoString)base).stringValue();
        IStrategoTerm output = execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(
          factory.makeString("SHOW COLUMNS FROM `" + from + "`"), factory.makeString("SHOW COLUMNS FROM `" + to + "`")));
        List<IStrategoTerm> present = new ArrayList<IStrategoTerm>(), alters = new ArrayList<IStrategoTerm>();
        for(IStrategoTerm row : output == null ? new IStrategoTerm[0] : output.getSubterm(0).getSubterm(1).getAllSubterms())
          present.add(row.getSubterm(0));
        for(IStrategoTerm row : output == null ? new IStrategoTerm[0] : output.getSubterm(0).getSubterm(0).getAllSubterms())
          if(!present.contains(row.getSubterm(0)))
            alters.add(factory.makeString("ALTER TABLE `" + to + "` ADD COLUMN `" + ((IStrategoString)row.getSubterm(0)).stringValue() + "` "
              + ((IStrategoString)row.getSubterm(1)).stringValue()));
        if(output == null || !alters.isEmpty() && execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(alters)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // its rows are deleted from the table they are in
      IStrategoTerm store = on$Bundle_1_1.instance.invoke(context, object$Store.model(term), lifted1407.instance, type);
      if(store == null)
      {
        context.popOnFailure();
        return null;
      }
      term = object$Store.markDirty(context, object$Store.withModel(context, term, store), type);
    }
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    for(int i = 0; i < bundles.size() && term != null; i++)
      term = object$Store.markDirty(context, object$Store.addBundle(context, term, bundles.get(i)), bundles.get(i).getSubterm(0));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
