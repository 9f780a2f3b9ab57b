// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-text-file: the whole contents of the file with the given path; fails if it cannot be read. */
public class read_text_file_0_0 extends Strategy
{
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    try
    {
      return context.getFactory().makeString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1));
    }
    catch(IOException | InvalidPathException e)
    {
      return null;
    }
  }
}
