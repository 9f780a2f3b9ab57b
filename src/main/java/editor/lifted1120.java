package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of add$Object$Uniquely: keeps the attributes whose value must be unique (the same test
 * as the unique key definitions, lifted1070) and returns them unchanged.
 */
final class lifted1120 extends Strategy
{
  public static final lifted1120 instance = new lifted1120();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1070.instance.invoke(context, term);
  }
}
