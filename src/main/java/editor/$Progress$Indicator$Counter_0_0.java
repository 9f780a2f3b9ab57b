/*
 * Reads the counter stored under the name set$Progress$Indicator$Counter_0_0.RULE and the fixed
 * key editor_2.constCons24, and returns the counter part of the newest (name, counter) pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Dynamic rule ProgressIndicatorCounter: the counter last stored by
 * set$Progress$Indicator$Counter_0_0. The input is ignored; fails while the counter was never set.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy
{
	public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("ProgressIndicatorCounter_0_0");
		// The rule name is turned into a new string term on each call, from the same RULE constant
		// that the check below compares against.
		IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, context.getFactory().makeString(set$Progress$Indicator$Counter_0_0.RULE), editor_2.constCons24);
		if (values != null && values.getTermType() == IStrategoTerm.LIST && !((IStrategoList) values).isEmpty())
		{
			IStrategoTerm value = ((IStrategoList) values).head();
			// Only a 2-tuple whose first element is a string equal to RULE is accepted; any other
			// newest entry fails without trying older ones.
			if (value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
					&& value.getSubterm(0).getTermType() == IStrategoTerm.STRING
					&& set$Progress$Indicator$Counter_0_0.RULE.equals(((IStrategoString) value.getSubterm(0)).stringValue()))
			{
				context.popOnSuccess();
				return value.getSubterm(1);
			}
		}
		context.popOnFailure();
		return null;
	}
}
