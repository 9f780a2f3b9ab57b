// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-from-stream: the term written as ATerm text in the rest of the stream; fails if it cannot be read. */
public class read_from_stream_0_0 extends Strategy
{
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Closeable stream = Lib.stream(context, term);
    String text;
    try
    {
      if(stream instanceof Reader)
      {
        StringBuilder out = new StringBuilder();
        char[] buffer = new char[8192];
        for(int n; (n = ((Reader) stream).read(buffer)) > 0;)
          out.append(buffer, 0, n);
        text = out.toString();
      }
      else if(stream instanceof InputStream)
        text = new String(((InputStream) stream).readAllBytes(), StandardCharsets.ISO_8859_1);
      else
        return null;
    }
    catch(IOException e)
    {
      return null;
    }
    try
    {
      return context.getFactory().parseFromString(text.trim());
    }
    catch(IllegalArgumentException e)
    {
      return null;
    }
  }
}
