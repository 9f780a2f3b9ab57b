/*
 * Records the current model together with the input written as text through
 * webdsl_store_datamodel_version, then builds the database term and deletes the restorable tables
 * that the run's first rebuild left behind.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.write_to_string_0_0;

/**
 * Step 5 of the main strategy: stores the current model as the new version, with the input's text, and deletes the
 * restorable tables.
 */
final class lifted1385 extends Strategy
{
  public static final lifted1385 instance = new lifted1385();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm current = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("CurrentDataModel"), editor_2.constCons24);
    IStrategoTerm text = write_to_string_0_0.instance.invoke(context, term);
    if(current == null || ((IStrategoList) current).isEmpty() || text == null)
      return null;
    // Storing comes before deleting. If storing fails, the step fails with the restorable copies
    // still in place, so the next run's first rebuild puts them back.
    if(webdsl_store_datamodel_version_0_0.instance.invoke(context, factory.makeTuple(((IStrategoList) current).head(), text)) == null)
      return null;
    IStrategoTerm database = lifted1386.instance.invoke(context, term);
    if(database == null)
      return null;
    return delete$Restorable$Tables_0_0.instance.invoke(context, database);
  }
}
