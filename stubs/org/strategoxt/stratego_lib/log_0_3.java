// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, msg, t): if the verbosity allows the severity, prints "[ program | severity ] msg" and t to stderr (or to the file named by STRATEGO_LOG); gives the input. */
public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm t)
  {
    String sev = severity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) severity).getName() : Lib.text(severity);
    sev = sev.toLowerCase(Locale.ROOT);
    if(context.getVerbosity() < level(sev))
      return term;
    StringBuilder out = new StringBuilder("[ " + context.getProgramName() + " | " + sev + " ] ");
    IStrategoList parts = Lib.list(msg);
    if(parts == null)
      out.append(Lib.text(msg));
    else
      for(IStrategoTerm part : parts)
        out.append(Lib.text(part));
    out.append('\n').append(" ".repeat(sev.length() + 3)).append(t).append('\n');
    String file = System.getenv("STRATEGO_LOG");
    if(file == null)
      Lib.write(context.getStream(2), out.toString());
    else
      try(Writer log = new FileWriter(file, StandardCharsets.ISO_8859_1, true))
      {
        log.write(out.toString());
      }
      catch(IOException e)
      {
        Lib.write(context.getStream(2), out.toString());
      }
    return term;
  }

  private static int level(String severity)
  {
    switch(severity)
    {
      case "emergency":
        return -10;
      case "alert":
        return -5;
      case "critical":
        return -2;
      case "notice":
        return 2;
      case "debug":
        return 4;
      case "vomit":
        return 10;
      case "warning":
      case "info":
        return 1;
      default:
        return 0;
    }
  }
}
