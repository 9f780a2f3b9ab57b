/*
 * Wraps a column name in const214 on both sides by building the three-element list const214, name,
 * const214 and joining it into one string with concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * map body of get$Primary$Key$Definition: quotes one column name, const214 + name + const214.
 */
final class lifted1068 extends Strategy
{ 
  public static final lifted1068 instance = new lifted1068();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The list ends in constNil0, so exactly three strings are joined.
    term = termFactory.makeListCons(editor_2.const214, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const214, editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    // A failed concatenation returns null to the caller instead of a partial string.
    if (term == null) return null;
    return term;
  }
}
