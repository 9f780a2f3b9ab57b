// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** mkdir: creates the directory with the given path (its parent must exist); gives the path, fails if it cannot be created. */
public class mkdir_0_0 extends Strategy
{
  public static mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    try
    {
      Files.createDirectory(Paths.get(path));
      return term;
    }
    catch(IOException | InvalidPathException e)
    {
      return null;
    }
  }
}
