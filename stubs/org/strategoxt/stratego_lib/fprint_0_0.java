// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fprint: (stream, [t1, ...]) writes the terms to the stream, strings as they are, others as ATerm text; gives the stream. */
public class fprint_0_0 extends Strategy
{
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    Closeable stream = Lib.stream(context, term.getSubterm(0));
    IStrategoList terms = Lib.list(term.getSubterm(1));
    if(stream == null || terms == null)
      return null;
    StringBuilder out = new StringBuilder();
    for(IStrategoTerm t : terms)
      out.append(Lib.text(t));
    return Lib.write(stream, out.toString()) ? term.getSubterm(0) : null;
  }
}
