/*
 * Builds one index definition string from a (column, length) pair by joining const221, the column,
 * const234, the column again, const214, the length and the elements of constCons17.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * map body of get$Index$Key$Definitions: one index from (column c, length l), i.e.
 * const221 + c + const234 + c + const214 + l + ")".
 */
final class lifted1077 extends Strategy
{ 
  public static final lifted1077 instance = new lifted1077();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Anything other than a 2-tuple fails with null. The tuple built by lifted1076 passes, but a
    // bare column string does not.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm column = term.getSubterm(0);
    IStrategoTerm length = term.getSubterm(1);
    term = termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const234, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const214, termFactory.makeListCons(length, editor_2.constCons17))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    // A failed concatenation is passed on as null rather than as a partial definition.
    if (term == null) return null;
    return term;
  }
}
