// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** explode-string: a string as the list of its character codes. */
public class explode_string_0_0 extends Strategy
{
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String s = Lib.string(term);
    if(s == null)
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> chars = new ArrayList<>();
    s.codePoints().forEach(c -> chars.add(factory.makeInt(c)));
    return factory.makeList(chars);
  }
}
