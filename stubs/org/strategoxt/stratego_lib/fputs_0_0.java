// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fputs: (string, stream) writes the string to the stream; gives the stream. */
public class fputs_0_0 extends Strategy
{
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    String s = Lib.string(term.getSubterm(0));
    Closeable stream = Lib.stream(context, term.getSubterm(1));
    if(s == null || stream == null || !Lib.write(stream, s))
      return null;
    return term.getSubterm(1);
  }
}
