// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-lines: a string split into lines at \n, \r\n or \r; a final line break gives a last empty line. */
public class get_lines_0_0 extends Strategy
{
  public static get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String s = Lib.string(term);
    if(s == null)
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> lines = new ArrayList<>();
    for(String line : s.split("\r\n|\r|\n", -1))
      lines.add(factory.makeString(line));
    return factory.makeList(lines);
  }
}
