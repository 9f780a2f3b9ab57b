// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** is-dir: succeeds, with the path, iff it names a directory. */
public class is_dir_0_0 extends Strategy
{
  public static is_dir_0_0 instance = new is_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    try
    {
      return path != null && Files.isDirectory(Paths.get(path)) ? term : null;
    }
    catch(InvalidPathException e)
    {
      return null;
    }
  }
}
