// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(msg): prints the result of msg on the term (a string as it is) followed by the term to stderr; gives the term. */
public class debug_1_0 extends Strategy
{
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy msg)
  {
    IStrategoTerm prefix = msg.invoke(context, term);
    if(prefix == null)
      return null;
    Lib.write(context.getStream(2), Lib.text(prefix) + term + "\n");
    return term;
  }
}
