package editor;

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
 * a root type and in the same table for a subtype; the bundle of the old name is emptied. Both
 * become dirty. A type that was not read yet is read first (a subtype only when the stored model
 * version, PreviousDataModel, is known); otherwise a type without a bundle fails (and try keeps
 * the state).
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
    if(object$Store.bundle(term, oldName) == null && (root || previous != null && !((IStrategoList)previous).isEmpty()))
    {
      // a subtype is read with its supertypes, from the stored model version
      IStrategoTerm model = root ? factory.makeAppl(editor_2._consMM_1, factory.makeList(o_409.value)) : ((IStrategoList)previous).head();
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
    // a root type's objects go to its new table
    IStrategoTerm base = bundle.getSubterm(1).match(oldName) ? p_409.value : bundle.getSubterm(1);
    term = object$Store.addBundle(context, term, factory.makeTuple(p_409.value, base, bundle.getSubterm(2), table));
    term = object$Store.markDirty(context, term, oldName);
    return object$Store.markDirty(context, term, p_409.value);
  }
}
