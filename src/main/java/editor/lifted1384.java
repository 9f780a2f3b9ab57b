/*
 * Looks up the recorded current model, builds the database term and the model's schema statements,
 * and runs one lifted1388 rebuild on them; any failed lookup fails the step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** Step 4 of the main strategy: brings the database's tables to the current model's schema, keeping their rows. */
final class lifted1384 extends Strategy
{
  public static final lifted1384 instance = new lifted1384();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm current = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("CurrentDataModel"), editor_2.constCons24);
    if(current == null || ((IStrategoList) current).isEmpty())
      return null;
    IStrategoTerm database = lifted1386.instance.invoke(context, term);
    IStrategoTerm statements = database == null ? null : lifted1387.instance.invoke(context, ((IStrategoList) current).head());
    if(statements == null)
      return null;
    // A fresh instance has keepOld false, so only tables that already exist are rebuilt. Their old
    // versions are dropped, and only the columns that the new definition has are copied.
    return new lifted1388().invoke(context, factory.makeTuple(statements, database));
  }
}
