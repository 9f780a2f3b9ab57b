package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One row of an Insert: a list of SQL value strings becomes "(v1, v2, ...)".
 */
final class lifted1103 extends Strategy 
{ 
  public static final lifted1103 instance = new lifted1103();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
  }
}
