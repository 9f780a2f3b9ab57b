// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** new-temp-file: creates a new file in the temp directory and opens it; gives (path, stream id). */
public class new_temp_file_0_0 extends Strategy
{
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    try
    {
      Path file = Files.createTempFile(context.getProgramName(), null);
      int fd = context.addStream(Files.newBufferedWriter(file, StandardCharsets.ISO_8859_1));
      ITermFactory factory = context.getFactory();
      return factory.makeTuple(factory.makeString(file.toString()), factory.makeInt(fd));
    }
    catch(IOException e)
    {
      return null;
    }
  }
}
