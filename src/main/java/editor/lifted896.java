package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Choice of the target attribute when a primitive attribute becomes a reference (first variant):
 * a single-valued attribute of the new type (no MaxCard above 1), returned unchanged.
 */
final class lifted896 extends Strategy
{
  public static final lifted896 instance = new lifted896();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm att)
  {
    if(is$Plural$Att_0_0.instance.invoke(context, att) != null)
      return null;
    return att;
  }
}
