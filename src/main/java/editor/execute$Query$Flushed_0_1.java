package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * executeQueryFlushed(|q): flushes the pending updates of the database state, runs the single
 * query q with execute$Sqls and returns (rows of q, state).
 */
public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    ITermFactory factory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(query));
      // (outputs, state) with one output per statement: here exactly one
      if(term != null && term.getSubterm(0).getTermType() == IStrategoTerm.LIST
        && ((IStrategoList)term.getSubterm(0)).size() == 1)
      {
        term = factory.makeTuple(((IStrategoList)term.getSubterm(0)).head(), term.getSubterm(1));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
