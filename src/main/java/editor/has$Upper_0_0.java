/*
 * Scans a string term character by character and returns it unchanged at the first upper-case
 * letter, without building a new term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input string iff it contains an upper-case letter.
 */
public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    // A non-string term or an empty string falls through to failure; for example, "abc" fails and
    // "aBc" succeeds at index 1.
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      String s = ((IStrategoString)term).stringValue();
      for(int i = 0; i < s.length(); i++)
      {
        if(Character.isUpperCase(s.charAt(i)))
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
