package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * First filter test of get$Index$Key$Definitions: the attribute carries an index annotation
 * (const220).
 */
final class lifted1074 extends Strategy
{ 
  public static final lifted1074 instance = new lifted1074();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const220) == null)
      return null;
    return term;
  }
}
