package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * rename_attribute_migration(|old, new, ownerType, model): the objects of ownerType and its
 * subtypes keep their values of attribute old under the name new.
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
    context.popOnSuccess();
    return term;
  }
}
