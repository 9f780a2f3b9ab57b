package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * map body of get$Unique$Key$Definitions: one unique key on a column, e.g. for column c
 * const219 + c + const234 + c + const214 + ")".
 */
final class lifted1072 extends Strategy
{ 
  public static final lifted1072 instance = new lifted1072();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    term = termFactory.makeListCons(editor_2.const219, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const234, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const214, editor_2.constCons17)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
