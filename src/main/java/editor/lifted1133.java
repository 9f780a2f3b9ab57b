package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * All three references must be set before invoke. If a field itself is null, reading its value
 * throws NullPointerException.
 */
final class lifted1133 extends Strategy
{

  TermReference e_393;
  TermReference f_393;
  TermReference v_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Stores the current term in the QueryCache under (type name of v_580, e_393, f_393). If the
    // put fails, this strategy fails too.
    current = query$Cache$Put_0_3.instance.invoke(context, current, e_393.value, f_393.value, v_580.value);
    if(current == null)
      return null;
    return current;
  }
}
