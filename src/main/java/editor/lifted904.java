package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Choice of the target attribute when a primitive attribute becomes a reference (second variant,
 * tried when the first finds no single-valued one): any attribute, returned unchanged.
 */
final class lifted904 extends Strategy
{
  public static final lifted904 instance = new lifted904();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm att)
  {
    if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
      return null;
    return att;
  }
}
