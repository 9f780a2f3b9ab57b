package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Step 1 of the main strategy: loads the application's properties (the Property rules the later steps read). */
final class lifted1381 extends Strategy
{
  public static final lifted1381 instance = new lifted1381();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
