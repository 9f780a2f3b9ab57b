// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-file: deletes the file (or empty directory) with the given path; gives the path, fails if it cannot be deleted. */
public class remove_file_0_0 extends Strategy
{
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    try
    {
      Files.delete(Paths.get(path));
      return term;
    }
    catch(IOException | InvalidPathException e)
    {
      return null;
    }
  }
}
