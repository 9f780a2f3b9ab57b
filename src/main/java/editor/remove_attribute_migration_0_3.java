/*
 * Builds a per-object strategy that holds the attribute name and runs it through on$Type_1_2 with
 * the owner type and model. A failure of that call makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove_attribute_migration(|n, ownerType, model): the objects of ownerType and its subtypes
 * lose their values of attribute n.
 */
public class remove_attribute_migration_0_3 extends Strategy
{
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm ownerType, IStrategoTerm model)
  {
    context.push("remove_attribute_migration_0_3");
    lifted1171 perObject = new lifted1171();
    // The name reaches the per-object strategy only through this field, so it must be set before
    // the on$Type_1_2 call.
    perObject.v_409 = new TermReference(attName);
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
