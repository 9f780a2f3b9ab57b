package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Records the current object in the QueryCache under (type name of v_580, b_394, c_394) and
 * returns it.
 */
final class lifted1127 extends Strategy
{
  TermReference b_394;
  TermReference c_394;
  TermReference v_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    current = query$Cache$Put_0_3.instance.invoke(context, current, b_394.value, c_394.value, v_580.value);
    if(current == null)
      return null;
    return current;
  }
}
