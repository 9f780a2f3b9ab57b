/*
 * Builds the connection term from four property lookups, each tried only when the one before
 * succeeded, so the first missing property fails the whole strategy; the input term is only passed
 * on to those lookups.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The database of the application's properties as the migration state:
 * ModelDatabase(ClientDatabase(server, user, password, name, ""), Model([]), []).
 */
final class lifted1386 extends Strategy
{
  public static final lifted1386 instance = new lifted1386();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm server = webdsl_dbserver_0_0.instance.invoke(context, term);
    IStrategoTerm user = server == null ? null : webdsl_dbuser_0_0.instance.invoke(context, term);
    IStrategoTerm password = user == null ? null : webdsl_dbpass_0_0.instance.invoke(context, term);
    IStrategoTerm name = password == null ? null : webdsl_dbname_0_0.instance.invoke(context, term);
    if(name == null)
      return null;
    IStrategoTerm client = factory.makeAppl(editor_2._consClientDatabase_5, server, user, password, name, editor_2.const3);
    // The model and the list start empty; this term is what lifted1388, migrate_internal and
    // delete$Restorable$Tables receive as the database to run statements on.
    return factory.makeAppl(editor_2._consModelDatabase_3, client,
      factory.makeAppl(editor_2._consModel_1, editor_2.constNil0), editor_2.constNil0);
  }
}
