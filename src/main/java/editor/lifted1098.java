/*
 * Forwards each invocation to a freshly built lifted1093 that holds the same six references, so it
 * succeeds with the input term exactly when that strategy's client run succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Second child of execute$Sqls; delegates to lifted1093. */
final class lifted1098 extends Strategy 
{ 
  TermReference server;
  TermReference user;
  TermReference password;
  TermReference dbname;
  TermReference tmpIn;
  TermReference tmpOut;

  /**
   * The parameter order (server, user, tmpIn, tmpOut, password, dbname) differs from the field
   * order, and invoke passes the fields back in this parameter order so each reference lands in
   * its matching slot.
   */
  lifted1098(TermReference server, TermReference user, TermReference tmpIn, TermReference tmpOut,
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
    // The references are shared rather than copied, so values set after construction are still
    // seen here.
    return new lifted1093(server, user, tmpIn, tmpOut, password, dbname).invoke(context, term);
  }
}
