package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second filter test of get$Index$Key$Definitions: the attribute is single-valued, so it has a
 * column in this table (plural ones get their index in the link table).
 */
final class lifted1075 extends Strategy
{ 
  public static final lifted1075 instance = new lifted1075();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (is$Plural$Att_0_0.instance.invoke(context, term) != null)
      return null;
    return term;
  }
}
