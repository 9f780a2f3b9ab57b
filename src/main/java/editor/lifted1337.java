/*
 * Runs eval_0_1 on c_457's term with k_584.value as its term argument, and returns null on
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1337 extends Strategy
{ 
  TermReference c_457;
  /**
   * Both references must be assigned before invoke; an unset value gives null, an unassigned
   * reference throws.
   */
  TermReference k_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Operand of UMinus; the input term is ignored for k_584.value.
    if (c_457.value != null)
    {
      term = eval_0_1.instance.invoke(context, c_457.value, k_584.value);
      if (term != null) return term;
    }
    return null;
  }
}
