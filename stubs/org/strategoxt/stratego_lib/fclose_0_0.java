// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fclose: closes Stream(id); gives (). */
public class fclose_0_0 extends Strategy
{
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    int id = Lib.handle(term, "Stream");
    Closeable stream = id < 0 ? null : context.getStream(id);
    if(stream == null)
      return null;
    try
    {
      if(id > 2)
      {
        stream.close();
        context.removeStream(id);
      }
      else
        Lib.write(stream, "");
    }
    catch(IOException e)
    {
      return null;
    }
    return context.getFactory().makeTuple();
  }
}
