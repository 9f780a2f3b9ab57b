// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** waitpid: a child's pid gives WaitStatus(exit code, -1, -1) once it has ended; fails for an unknown pid. */
public class waitpid_0_0 extends Strategy
{
  public static waitpid_0_0 instance = new waitpid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    return context.waitpid(((IStrategoInt) term).intValue());
  }
}
