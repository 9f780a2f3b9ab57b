/*
 * Builds a fresh lifted1216 on each call and hands it the fold step and the start accumulator, so
 * it either binds the result to w_441 or checks the result against it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Second body of non$R$Conveyor, binding w_441; delegates to lifted1216. */
final class lifted1219 extends Strategy
{
  Strategy f_583;
  TermReference g_583;
  TermReference w_441;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1216 body = new lifted1216();
    body.f_583 = f_583;
    body.g_583 = g_583;
    // Because the reference is shared, an already bound w_441 makes the fold fail unless its
    // result matches that value.
    body.y_442 = w_441;
    return body.invoke(context, term);
  }
}
