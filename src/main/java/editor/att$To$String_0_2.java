package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * attToString(|name, type): the SQL text of the (first) value of attribute name in the object,
 * converted as type. Fails when the object has no value for it.
 */
public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm type)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, name, type);
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      context.popOnSuccess();
      return ((IStrategoList)term).head();
    }
    context.popOnFailure();
    return null;
  }
}
