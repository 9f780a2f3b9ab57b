/*
 * Looks up a cached value with the current term as key and returns it from the newest (tag, value)
 * pair in rule set const293. It fails when there is no entry or the entry has the wrong shape.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Rule QueryCache: the value cached by query$Cache$Put under the key (typeName, sort, query).
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("QueryCache_0_0");
    // annotateTerm replaces the input's own annotations with constCons24, so the input's
    // annotations do not affect which entry is found.
    IStrategoTerm key = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constCons24));
    IStrategoList values = context.drLookupRule(((IStrategoString)editor_2.const293).stringValue(), key);
    if(values != null && !values.isEmpty())
    {
      IStrategoTerm value = values.head();
      if(value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
        && value.getSubterm(0).match(editor_2.const294))
      {
        context.popOnSuccess();
        return value.getSubterm(1);
      }
    }
    context.popOnFailure();
    return null;
  }
}
