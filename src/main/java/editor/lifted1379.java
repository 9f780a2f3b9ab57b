package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The recursive call of v_818 on one child: the bottom-up walk with the same strategy x_818.
 */
final class lifted1379 extends Strategy
{
  Strategy x_818;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return v_818.instance.invoke(context, term, x_818);
  }
}
