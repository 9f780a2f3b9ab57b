package editor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The child of execute$Sqls: runs the database client in batch mode without column names, with
 * the script file as its input and the output file as its output (stderr is inherited). The four
 * connection values are ClientDatabase(server, user, password, dbname, _)'s subterms 0..3, as
 * execute$Sqls binds them. Succeeds with the input iff the client
 * exits with status 0.
 */
final class lifted1093 extends Strategy 
{ 
  TermReference server;
  TermReference user;
  TermReference password;
  TermReference dbname;
  TermReference tmpIn;
  TermReference tmpOut;

  lifted1093(TermReference server, TermReference user, TermReference tmpIn, TermReference tmpOut,
    TermReference password, TermReference dbname)
  {
    this.server = server;
    this.user = user;
    this.password = password;
    this.dbname = dbname;
    this.tmpIn = tmpIn;
    this.tmpOut = tmpOut;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    TermReference[] refs = {server, user, password, dbname, tmpIn, tmpOut};
    for(TermReference ref : refs)
      if(ref.value == null || ref.value.getTermType() != IStrategoTerm.STRING)
        return null;
    List<String> command = new ArrayList<String>();
    command.add("mariadb");
    command.add("--host=" + text(server));
    command.add("--user=" + text(user));
    // binary: the server neither converts nor rejects the bytes that the strategies' strings stand for
    command.add("--default-character-set=binary");
    command.add("--batch");
    command.add("--skip-column-names");
    command.add(text(dbname));
    ProcessBuilder builder = new ProcessBuilder(command);
    // the password goes through the environment, not the process list
    builder.environment().put("MYSQL_PWD", text(password));
    builder.redirectInput(new File(text(tmpIn)));
    builder.redirectOutput(new File(text(tmpOut)));
    builder.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      if(builder.start().waitFor() != 0)
        return null;
    }
    catch(IOException e)
    {
      return null;
    }
    catch(InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
    return term;
  }

  private static String text(TermReference ref)
  {
    return ((IStrategoString)ref.value).stringValue();
  }
}
