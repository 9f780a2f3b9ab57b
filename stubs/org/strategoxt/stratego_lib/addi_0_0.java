// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** addi: (i, j) gives i + j for two ints. */
public class addi_0_0 extends Strategy
{
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    int[] i = Lib.ints(term);
    return i == null ? null : context.getFactory().makeInt(i[0] + i[1]);
  }
}
