// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** write-to-stream: (stream, t) writes t as ATerm text to the stream; gives the stream. */
public class write_to_stream_0_0 extends Strategy
{
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    Closeable stream = Lib.stream(context, term.getSubterm(0));
    if(stream == null || !Lib.write(stream, term.getSubterm(1).toString()))
      return null;
    return term.getSubterm(0);
  }
}
