package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of lifted1212: (object, table) -> table with <s_440> object put under its id.
 */
final class lifted1213 extends Strategy
{
  Strategy s_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return on$Single$Object_1_0.instance.invoke(context, term, s_440);
  }
}
