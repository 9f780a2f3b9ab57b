package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Entry used by lifted938 on one attribute: (att | emit; object, scope, att, tableBase) runs
 * generate$Plural$Sql$Single$Att_1_3 on the object.
 */
public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance =
    new generate$Plural$Sql$Single$Att_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm object, IStrategoTerm scope,
    IStrategoTerm att, IStrategoTerm tableBase)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, object, emit, scope, att, tableBase);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
