// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split-after: (s, sep) gives (s up to and including the first sep, the rest); (s, "") if sep does not occur. */
public class split_after_0_0 extends Strategy
{
  public static split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    String s = Lib.string(term.getSubterm(0)), sep = Lib.string(term.getSubterm(1));
    if(s == null || sep == null)
      return null;
    int at = s.indexOf(sep);
    int end = at < 0 ? s.length() : at + sep.length();
    ITermFactory factory = context.getFactory();
    return factory.makeTuple(factory.makeString(s.substring(0, end)), factory.makeString(s.substring(end)));
  }
}
