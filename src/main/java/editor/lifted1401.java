/*
 * Keeps a table name only when the input is a list holding exactly one string that ends with the
 * text of editor_2.const378; any other input fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of delete$Restorable$Tables: a row [name] whose table name ends with const378 gives name.
 */
final class lifted1401 extends Strategy 
{ 
  public static final lifted1401 instance = new lifted1401();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Rows with zero columns or with more than one column fail here, so only single-column rows go
    // on.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).size() != 1)
      return null;
    IStrategoTerm name = ((IStrategoList)term).head();
    // The suffix test uses String.endsWith, so it is case-sensitive; a head that is an integer or
    // an application also fails.
    if(name.getTermType() != IStrategoTerm.STRING
      || !((IStrategoString)name).stringValue().endsWith(((IStrategoString)editor_2.const378).stringValue()))
      return null;
    return name;
  }
}
