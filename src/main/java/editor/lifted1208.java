/*
 * Applies simplify$A$Path$Component_0_0 to the node and returns the node unchanged when that call
 * fails, so a failed simplification does not fail this step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second-attempt copy of lifted1206, with the same behaviour.
 */
final class lifted1208 extends Strategy
{
  /**
   * The class holds no state, so this one shared instance serves every caller.
   */
  public static final lifted1208 instance = new lifted1208();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm simplified = simplify$A$Path$Component_0_0.instance.invoke(context, term);
    return simplified != null ? simplified : term;
  }
}
