/*
 * Turns rows of char-code lists into rows of strings by running implode_string_0_0 on each field
 * through the shared mapFields walk.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * Stage 4 of process$Query$Output: map(map(implode-string)) makes every field a string.
 */
final class lifted1117 extends Strategy 
{ 
  public static final lifted1117 instance = new lifted1117();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row that is not a list, or a failed implode, makes the whole result null.
    return lifted1114.mapFields(context, term, implode_string_0_0.instance);
  }
}
