package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * onType(s1, s2 | type, model): applies s1 <+ s2 to every object of type (and of its subtypes in
 * model) in the object store, through on$Type_1_2, and returns the store.
 */
public class on$Type_2_2 extends Strategy 
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type,
    IStrategoTerm model)
  {
    context.push("onType_2_2");
    term = on$Type_1_2.instance.invoke(context, term, new Choice(s1, s2), type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** s1 <+ s2 on one object. */
  private static final class Choice extends Strategy
  {
    private final Strategy s1;
    private final Strategy s2;

    Choice(Strategy s1, Strategy s2)
    {
      this.s1 = s1;
      this.s2 = s2;
    }

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      IStrategoTerm result = s1.invoke(context, term);
      return result != null ? result : s2.invoke(context, term);
    }
  }
}
