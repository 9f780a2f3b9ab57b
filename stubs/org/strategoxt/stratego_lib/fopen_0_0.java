// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fopen: (path, mode) opens the file for reading ("r"), writing ("w") or appending ("a"); gives Stream(id). */
public class fopen_0_0 extends Strategy
{
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(!Lib.isPair(term))
      return null;
    String path = Lib.string(term.getSubterm(0)), mode = Lib.string(term.getSubterm(1));
    if(path == null || mode == null || mode.isEmpty())
      return null;
    try
    {
      Path file = Paths.get(path);
      Closeable stream;
      switch(mode.charAt(0))
      {
        case 'r':
          stream = Files.newBufferedReader(file, StandardCharsets.ISO_8859_1);
          break;
        case 'w':
          stream = Files.newBufferedWriter(file, StandardCharsets.ISO_8859_1);
          break;
        case 'a':
          stream = Files.newBufferedWriter(file, StandardCharsets.ISO_8859_1, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
          break;
        default:
          return null;
      }
      return Lib.handleTerm(context, "Stream", context.addStream(stream));
    }
    catch(IOException | InvalidPathException e)
    {
      return null;
    }
  }
}
