package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * rename_attribute_migration(|old, new, ownerType, model): the objects of ownerType and its
 * subtypes keep their values of attribute old under the name new, and their bundles read it as new.
 */
public class rename_attribute_migration_0_4 extends Strategy
{
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldName, IStrategoTerm newName, IStrategoTerm ownerType, IStrategoTerm model)
  {
    context.push("rename_attribute_migration_0_4");
    lifted1406 perObject = new lifted1406();
    perObject.oldName = new TermReference(oldName);
    perObject.newName = new TermReference(newName);
    term = on$Type_1_2.instance.invoke(context, term, perObject, ownerType, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // their bundles have the attribute under the new name too, so a flush writes its column (or table) of that name
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> types = on$Type_1_2.concreteTypes(context, ownerType, model);
    List<IStrategoTerm> bundles = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm bundle : (IStrategoList)object$Store.model(term).getSubterm(0))
    {
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm att : (IStrategoList)bundle.getSubterm(2))
        atts.add(types.contains(bundle.getSubterm(0)) && att.getSubterm(0).getSubterm(0).match(oldName)
          ? factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, newName), att.getSubterm(1), att.getSubterm(2)) : att);
      bundles.add(factory.makeTuple(bundle.getSubterm(0), bundle.getSubterm(1), factory.makeList(atts), bundle.getSubterm(3)));
    }
    term = object$Store.withModel(context, term, factory.replaceSubterms(object$Store.model(term), new IStrategoTerm[] { factory.makeList(bundles) }));
    context.popOnSuccess();
    return term;
  }
}
