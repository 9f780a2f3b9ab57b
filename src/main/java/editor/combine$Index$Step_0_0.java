package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Merges adjacent index steps of a path until none are left, e.g. .../[2]/[1] becomes .../[3]. A
 * path with nothing to merge is returned unchanged.
 */
public class combine$Index$Step_0_0 extends Strategy
{
	public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("combineIndexStep_0_0");
		term = repeat_1_0.instance.invoke(context, term, combine$Index$Step$F_0_0.instance);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
