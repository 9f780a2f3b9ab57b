// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fork-and-wait(child): runs child on the term as a child process and waits; gives the term iff the child's exit status is 0. */
public class fork_and_wait_1_0 extends Strategy
{
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child)
  {
    IStrategoTerm status = context.waitpid(context.forkChild(child, term));
    if(status == null || status.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    return ((IStrategoInt) status.getSubterm(0)).intValue() == 0 ? term : null;
  }
}
