package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The argument of the annotation found by get$Att$Ann(|key), e.g. MaxCard(-1) gives -1. Fails when
 * the annotation is absent or has no argument.
 */
public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  { 
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, key);
    if(term == null || term.getSubtermCount() != 1)
    { 
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    context.popOnSuccess();
    return term;
  }
}
