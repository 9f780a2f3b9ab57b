/*
 * Turns an object id into one Delete condition. The id is first converted with
 * string$To$S$Q$L$String, then const273 and the converted text are joined into a single string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * One condition of a Delete: const273 followed by the object id as SQL string.
 */
final class lifted1104 extends Strategy 
{ 
  public static final lifted1104 instance = new lifted1104();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    // If the conversion fails, null is returned before any list is built, so this strategy fails
    // as well.
    if(term == null)
      return null;
    // The list ends in constNil0, so only const273 and the converted id are joined, in that order.
    term = factory.makeListCons(editor_2.const273, factory.makeListCons(term, editor_2.constNil0));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
