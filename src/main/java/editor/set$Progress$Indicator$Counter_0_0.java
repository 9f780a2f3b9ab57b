package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the current term as the progress counter (rule ProgressIndicatorCounter, key
 * editor_2.constCons24, value (tag, counter)) and returns it.
 */
public class set$Progress$Indicator$Counter_0_0 extends Strategy
{
	public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

	/** Rule name, also the tag of the stored value; read back by $Progress$Indicator$Counter_0_0. */
	static final String RULE = "ProgressIndicatorCounter";

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("setProgressIndicatorCounter_0_0");
		IStrategoTerm counter = term;
		IStrategoTerm rule = termFactory.makeString(RULE);
		IStrategoTerm value = termFactory.makeTuple(new IStrategoTerm[]{rule, counter});
		term = dr_set_rule_0_3.instance.invoke(context, counter, rule, editor_2.constCons24, value);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return counter;
	}
}
