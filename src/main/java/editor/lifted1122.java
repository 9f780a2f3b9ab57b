package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of add$Object$Uniquely: keeps the attributes whose value must be unique (the same test
 * as the unique key definitions, lifted1070) and returns them unchanged.
 */
final class lifted1122 extends Strategy
{
  public static final lifted1122 instance = new lifted1122();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1070.instance.invoke(context, term);
  }
}
