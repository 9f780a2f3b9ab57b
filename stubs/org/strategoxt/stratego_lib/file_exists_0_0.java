// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** file-exists: succeeds, with the path, iff a file or directory with that path exists. */
public class file_exists_0_0 extends Strategy
{
  public static file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    try
    {
      return path != null && Files.exists(Paths.get(path)) ? term : null;
    }
    catch(InvalidPathException e)
    {
      return null;
    }
  }
}
