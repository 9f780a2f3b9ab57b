package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of delete$Restorable$Tables: (table, state) drops the table with execute$Sqls and
 * returns the new state.
 */
final class lifted1403 extends Strategy 
{ 
  public static final lifted1403 instance = new lifted1403();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
      || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    String table = ((IStrategoString)term.getSubterm(0)).stringValue();
    // a backtick-quoted identifier: a backtick inside the name is doubled
    String sql = ((IStrategoString)editor_2.const379).stringValue() + "`" + table.replace("`", "``") + "`";
    IStrategoTerm queries = factory.makeList(factory.makeString(sql));
    IStrategoTerm result = execute$Sqls_0_1.instance.invoke(context, term.getSubterm(1), queries);
    if(result == null)
      return null;
    return result.getSubterm(1);
  }
}
