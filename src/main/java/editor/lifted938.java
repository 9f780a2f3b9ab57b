package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted938 extends Strategy
{ 
  Strategy f_strategy;
  TermReference f_object;
  TermReference f_scope;
  TermReference f_tableBase;

  public lifted938() { }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is passed both as the input and as a term argument, placed between the
    // f_scope and f_tableBase values.
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, f_strategy, f_object.value, f_scope.value, term, f_tableBase.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
