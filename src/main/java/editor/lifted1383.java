package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Step 3 of the main strategy: migrates the database's data along the transformations that step 2 derived. The
 * tables first get the current model's definitions with the old columns kept (lifted1388), so that the migration
 * reads the old columns and writes the new ones; the stored version's tables that the current model lacks are kept
 * as restorable copies too, since the migration also writes them. This runs when nothing changed as well, so that a
 * run after a stopped one starts from the restorable copies.
 */
final class lifted1383 extends Strategy
{
  public static final lifted1383 instance = new lifted1383();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm transformations = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("Transformations"), editor_2.constCons24);
    IStrategoTerm current = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("CurrentDataModel"), editor_2.constCons24);
    IStrategoTerm previous = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("PreviousDataModel"), editor_2.constCons24);
    if(transformations == null || current == null || previous == null || ((IStrategoList) transformations).isEmpty())
      return null;
    transformations = ((IStrategoList) transformations).head();
    IStrategoTerm database = lifted1386.instance.invoke(context, term);
    IStrategoTerm statements = database == null ? null : lifted1387.instance.invoke(context, ((IStrategoList) current).head());
    IStrategoTerm stored = statements == null ? null : lifted1387.instance.invoke(context, ((IStrategoList) previous).head());
    if(stored == null)
      return null;
    lifted1388 rebuild = new lifted1388();
    rebuild.keepOld = true;
    statements = conc_0_0.instance.invoke(context, factory.makeTuple(statements, stored));
    database = rebuild.invoke(context, factory.makeTuple(statements, database));
    if(database == null)
      return null;
    if(transformations.getTermType() == IStrategoTerm.LIST)
    {
      // nothing changed: nothing to migrate
      if(((IStrategoList) transformations).isEmpty())
        return term;
      transformations = factory.makeAppl(editor_2._consTransformationList_1, transformations);
    }
    return migrate_internal_0_2.instance.invoke(context, database, transformations, ((IStrategoList) previous).head());
  }
}
