package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * All three references must be set before invoke. If a field itself is null, reading its value
 * throws NullPointerException.
 */
final class lifted1139 extends Strategy
{

  TermReference h_392;
  TermReference i_392;
  TermReference v_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Stores the current term in the QueryCache under (type name of v_580, h_392, i_392). If the
    // put fails, this strategy fails too.
    current = query$Cache$Put_0_3.instance.invoke(context, current, h_392.value, i_392.value, v_580.value);
    if(current == null)
      return null;
    return current;
  }
}
