package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Body of rename_type_migration on the migration state: the objects Old(id, atts) of the renamed
 * type o_409 become New(id, atts) (p_409 = New) in a bundle of the new name, in the new table for
 * a root type (where its subtypes' objects move too) and in the same table for a subtype; the
 * bundle of the old name is emptied. All become dirty. A type is read first when it was not read
 * yet, and a root type's subtypes too, from the stored model version (PreviousDataModel) when it
 * is known (else only a root type); a type without a bundle fails (and try keeps the state). The
 * new table takes the old table's columns until step 4, so that later transformations use them, and
 * the type's own reference columns and Set/List tables are made under its new name; the subtypes
 * that inherit references from it are rewritten under its new name.
 */
final class lifted1172 extends Strategy
{
  TermReference o_409;
  TermReference p_409;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm oldName = type$Name_0_0.instance.invoke(context, o_409.value);
    if(oldName == null || p_409.value.getTermType() != IStrategoTerm.STRING || object$Store.model(term) == null)
      return null;
    IStrategoTerm previous = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("PreviousDataModel"), editor_2.constCons24);
    boolean root = o_409.value.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)o_409.value).getConstructor();
    boolean known = previous != null && !((IStrategoList)previous).isEmpty();
    if((root || known) && (root && known || object$Store.bundle(term, oldName) == null))
    {
      // read from the stored model version: a subtype with its supertypes, a root type with its subtypes
      IStrategoTerm model = known ? ((IStrategoList)previous).head() : factory.makeAppl(editor_2._consMM_1, factory.makeList(o_409.value));
      term = on$Type_1_2.instance.invoke(context, term, _Id.instance, o_409.value, model);
      if(term == null)
        return null;
    }
    IStrategoTerm bundle = object$Store.bundle(term, oldName);
    if(bundle == null || object$Store.bundle(term, p_409.value) != null)
      return null;
    IStrategoTerm table = new_gterm_hashtable_0_0.instance.invoke(context, term);
    if(table == null)
      return null;
    IStrategoTerm newCons = factory.makeString(((IStrategoString)p_409.value).stringValue());
    for(IStrategoTerm object : object$Store.objects(context, bundle))
    {
      table = rename$Single$Object_0_2.instance.invoke(context, factory.makeTuple(object, table), oldName, newCons);
      if(table == null)
        return null;
    }
    IStrategoTerm store = on$Bundle_1_1.instance.invoke(context, object$Store.model(term), lifted1407.instance, oldName);
    if(store == null)
      return null;
    term = object$Store.withModel(context, term, store);
    IStrategoTerm owner = factory.makeAppl(editor_2._consOwner_1, oldName);
    // a root type's objects go to its new table
    IStrategoTerm base = bundle.getSubterm(1).match(oldName) ? p_409.value : bundle.getSubterm(1);
    if(object$Store.isDatabase(term))
    {
      // a root type's new table takes the old table's columns as they are, which the later transformations read and
      // write (step 4 drops them); the type's own reference columns and Set/List tables, named after it, are there
      // under the new name too, so that its rows can be written when a later transformation renames or removes them
      String from = "_" + ((IStrategoString)bundle.getSubterm(1)).stringValue(), to = "_" + ((IStrategoString)base).stringValue();
      IStrategoTerm output = execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(
        factory.makeString("SHOW COLUMNS FROM `" + from + "`"), factory.makeString("SHOW COLUMNS FROM `" + to + "`")));
      if(output == null)
        return null;
      Map<String, String> present = new HashMap<String, String>(), old = new HashMap<String, String>();
      for(IStrategoTerm row : output.getSubterm(0).getSubterm(1).getAllSubterms())
        present.put(((IStrategoString)row.getSubterm(0)).stringValue(), ((IStrategoString)row.getSubterm(1)).stringValue());
      List<IStrategoTerm> alters = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm row : output.getSubterm(0).getSubterm(0).getAllSubterms())
      {
        String column = ((IStrategoString)row.getSubterm(0)).stringValue();
        String type = ((IStrategoString)row.getSubterm(1)).stringValue();
        old.put(column, type);
        if(!type.equals(present.get(column)))
          alters.add(factory.makeString("ALTER TABLE `" + to + "` " + (present.containsKey(column) ? "MODIFY" : "ADD")
            + " COLUMN `" + column + "` " + type));
      }
      for(IStrategoTerm att : bundle.getSubterm(2).getAllSubterms())
      {
        if(Arrays.asList(att.getSubterm(2).getAllSubterms()).contains(owner))
          continue;
        boolean plural = is$Plural$Att_0_0.instance.invoke(context, att) != null;
        IStrategoTerm was = plural ? get$Table$Name_0_1.instance.invoke(context, att, oldName) : get$Column$Name_0_1.instance.invoke(context, att, oldName);
        IStrategoTerm now = plural ? get$Table$Name_0_1.instance.invoke(context, att, p_409.value) : get$Column$Name_0_1.instance.invoke(context, att, p_409.value);
        if(was == null || now == null || was.match(now))
          continue;
        String column = ((IStrategoString)now).stringValue();
        if(plural)
          alters.add(factory.makeString("CREATE TABLE IF NOT EXISTS `" + column + "` LIKE `" + ((IStrategoString)was).stringValue() + "`"));
        else if(!present.containsKey(column) && old.containsKey(((IStrategoString)was).stringValue()))
          alters.add(factory.makeString("ALTER TABLE `" + to + "` ADD COLUMN `" + column + "` " + old.get(((IStrategoString)was).stringValue())));
      }
      if(!alters.isEmpty() && execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(alters)) == null)
        return null;
    }
    term = object$Store.addBundle(context, term, factory.makeTuple(p_409.value, base, bundle.getSubterm(2), table));
    term = object$Store.markDirty(context, term, oldName);
    term = object$Store.markDirty(context, term, p_409.value);
    // the subtypes' rows go to the new table too, and those that inherit from the type write their references under
    // its new name: deleted (flushed now), then written anew
    List<IStrategoTerm> moved = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm other : (IStrategoList)object$Store.model(term).getSubterm(0))
    {
      boolean inherits = other.getSubterm(1).match(oldName);
      for(IStrategoTerm att : other.getSubterm(2).getAllSubterms())
        inherits |= Arrays.asList(att.getSubterm(2).getAllSubterms()).contains(owner);
      if(inherits && !other.getSubterm(0).match(oldName) && object$Store.bundle(term, other.getSubterm(0)) == other)
        moved.add(other);
    }
    if(moved.isEmpty())
      return term;
    for(IStrategoTerm other : moved)
    {
      store = on$Bundle_1_1.instance.invoke(context, object$Store.model(term), lifted1407.instance, other.getSubterm(0));
      term = object$Store.markDirty(context, object$Store.withModel(context, term, store), other.getSubterm(0));
    }
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    for(IStrategoTerm other : moved)
    {
      // an inherited reference column is named after the renamed type
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm att : other.getSubterm(2).getAllSubterms())
      {
        IStrategoTerm[] anns = att.getSubterm(2).getAllSubterms();
        for(int i = 0; i < anns.length; i++)
          if(anns[i].match(owner))
            anns[i] = factory.makeAppl(editor_2._consOwner_1, p_409.value);
        atts.add(factory.makeAppl(editor_2._consAtt_3, att.getSubterm(0), att.getSubterm(1), factory.makeList(anns)));
      }
      if(term != null)
        term = object$Store.markDirty(context, object$Store.addBundle(context, term,
          factory.makeTuple(other.getSubterm(0), other.getSubterm(1).match(oldName) ? p_409.value : other.getSubterm(1),
          factory.makeList(atts), other.getSubterm(3))), other.getSubterm(0));
    }
    return term;
  }
}
