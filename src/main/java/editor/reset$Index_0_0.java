/*
 * Sets one dynamic rule through dr_set_rule_0_3, named by editor_2.const163 with key constCons24,
 * and passes its input through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * rules(TopIndex := 0): the next get$Index returns const162. Returns the input.
 */
public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("resetIndex_0_0");
    // The stored value is the pair (const164, const162).
    IStrategoTerm value = factory.makeTuple(editor_2.const164, editor_2.const162);
    if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const163, editor_2.constCons24, value) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    // The rule call's result is checked only for failure; the original input, not that result, is
    // returned.
    return term;
  }
}
