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

  lifted1098(TermReference model, TermReference schema, TermReference tmpIn, TermReference tmpOut,
    TermReference query, TermReference options)
  {
    this.server = model;
    this.user = schema;
    this.password = query;
    this.dbname = options;
    this.tmpIn = tmpIn;
    this.tmpOut = tmpOut;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return new lifted1093(server, user, tmpIn, tmpOut, password, dbname).invoke(context, term);
  }
}
