package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * migrate(|state, model) on a Transformation or TransformationList: the migration state after
 * migrating the data for it. The rules are in migrate_0_2_fragment_2, which hands over to
 * fragment_1 and fragment_0; state and model go to them as shared references. The objects changed
 * by the rule are then written to the database (flush$Update$Cache).
 */
public class migrate_0_2 extends Strategy
{
  public static migrate_0_2 instance = new migrate_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_577, IStrategoTerm v_577)
  {
    context.push("migrate_0_2");
    migrate_0_2_fragment_2 rules = new migrate_0_2_fragment_2();
    rules.u_577 = new TermReference(u_577);
    rules.v_577 = new TermReference(v_577);
    term = rules.invoke(context, term);
    if(term != null)
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
