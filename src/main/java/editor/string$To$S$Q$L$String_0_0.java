package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * String -> single-quoted SQL literal (MariaDB/MySQL): backslash and quote are escaped with a
 * backslash, the byte 0 is written \0 (the client refuses a raw one). Fails on a non-string.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String s = ((IStrategoString)term).stringValue();
    StringBuilder sql = new StringBuilder(s.length() + 2).append('\'');
    for(int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if(c == '\\' || c == '\'' || c == 0)
        sql.append('\\');
      sql.append(c == 0 ? '0' : c);
    }
    sql.append('\'');
    context.popOnSuccess();
    return context.getFactory().makeString(sql.toString());
  }
}
