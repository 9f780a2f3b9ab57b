package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

/**
 * filter test of read_properties_file: keeps the lines that contain '=' (see lifted990/991).
 */
final class lifted989 extends Strategy 
{ 
  public static final lifted989 instance = new lifted989(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // one(?61) on the characters leaves them as they are, so the line comes back unchanged
    term = string_as_chars_1_0.instance.invoke(context, term, lifted990.instance);
    if (term == null) return null;
    return term;
  }
}
