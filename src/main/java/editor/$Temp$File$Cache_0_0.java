/*
 * Looks up rule set const178 with the process id itself as key. It turns the newest 4-tuple (tag,
 * key, file, rest) into a list whose head is (key, file) and whose tail is rest.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Rule TempFileCache for the process id in term: [(key, file) | older entries]. Fails while
 * undefined or purged.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("TempFileCache_0_0");
    IStrategoTerm key = term;
    IStrategoList values = context.drLookupRule(((IStrategoString)editor_2.const178).stringValue(), key);
    if(values != null && !values.isEmpty())
    {
      IStrategoTerm value = values.head();
      // Exactly four components, a tag matching const179 and a list in the fourth place are
      // required, since that list becomes the tail of the result; anything else fails.
      if(value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 4
        && value.getSubterm(0).match(editor_2.const179)
        && value.getSubterm(3).getTermType() == IStrategoTerm.LIST)
      {
        context.popOnSuccess();
        IStrategoTerm entry = factory.makeTuple(value.getSubterm(1), value.getSubterm(2));
        return factory.makeListCons(entry, (IStrategoList)value.getSubterm(3));
      }
    }
    context.popOnFailure();
    return null;
  }
}
