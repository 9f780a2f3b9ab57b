// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fork(child): runs child on the term as a child process (emulated in-process); gives (pid, term). */
public class fork_1_0 extends Strategy
{
  public static fork_1_0 instance = new fork_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child)
  {
    int pid = context.forkChild(child, term);
    return context.getFactory().makeTuple(context.getFactory().makeInt(pid), term);
  }
}
