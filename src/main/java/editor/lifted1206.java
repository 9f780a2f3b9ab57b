package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * try(simplify$A$Path$Component): simplifies one path component where a rule applies and leaves
 * any other node as it is.
 */
final class lifted1206 extends Strategy
{
  public static final lifted1206 instance = new lifted1206();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm simplified = simplify$A$Path$Component_0_0.instance.invoke(context, term);
    return simplified != null ? simplified : term;
  }
}
