package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence APath(s): applies s to the argument of an APath and rebuilds it with the input's
 * annotations. Any other term, or a failing s, fails.
 */
public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("APath_1_0");
    if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm path = s.invoke(context, term.getSubterm(0));
    if(path == null)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().replaceSubterms(term, new IStrategoTerm[]{path});
    context.popOnSuccess();
    return term;
  }
}
