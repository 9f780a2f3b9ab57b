/*
 * Reports that the with clause of removeWeightAnno failed by logging the term held in q_415, then
 * ending the program through exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1174 extends Strategy
{
	/**
	 * Read without a null check, so it has to be assigned before invoke is called.
	 */
	TermReference q_415;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// log at critical level with the term that failed, then exit
		term = log_0_3.instance.invoke(context, term, editor_2.constCritical0,
				context.getFactory().makeString("Internal error: with clause failed unexpectedly in strategy 'removeWeightAnno'"), q_415.value);
		// When log_0_3 fails, this strategy fails instead of exiting.
		if (term == null)
			return null;
		return exit_0_0.instance.invoke(context, term);
	}
}
