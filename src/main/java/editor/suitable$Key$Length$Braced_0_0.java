/*
 * Chains three calls: the length from suitable$Key$Length_0_0, its conversion to a string, then
 * concatenation of a three-element list built around it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * The key length suitable for a type, in braces: "(" + suitable$Key$Length + ")". Fails for
 * types that have no suitable length.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(term != null)
    { 
      // try keeps the term when int_to_string fails, so a length that is not an integer is passed
      // on unchanged, while 255 becomes "255".
      term = try_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
      if(term != null)
      { 
        // The list is const47, the length string, then the tail editor_2.constCons17, and
        // concat_strings joins these into one string.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
