// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** readdir: the names of the entries of the directory with the given path, sorted, without "." and ".."; fails if it cannot be read. */
public class readdir_0_0 extends Strategy
{
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String path = Lib.string(term);
    if(path == null)
      return null;
    List<IStrategoTerm> names = new ArrayList<>();
    try(Stream<Path> entries = Files.list(Paths.get(path)))
    {
      entries.map(p -> p.getFileName().toString()).sorted().forEach(n -> names.add(context.getFactory().makeString(n)));
    }
    catch(IOException | InvalidPathException e)
    {
      return null;
    }
    return context.getFactory().makeList(names);
  }
}
