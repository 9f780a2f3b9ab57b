package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  
  /**
   * substitute is wrapped in a TermReference and handed to lifted1186 through its h_582 field.
   * The strategy fails exactly when at$Locator_1_1 fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm substitute)
  {
    TermReference substituteRef = new TermReference(substitute);
    context.push("substituteAtLocator_0_2");
    lifted1186 replace = new lifted1186();
    replace.h_582 = substituteRef;
    term = at$Locator_1_1.instance.invoke(context, term, replace, locator);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;  }
}
