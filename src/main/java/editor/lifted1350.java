package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applied at every node: lifted1349 (regular removals, simplified A-paths); any other node is left
 * as it is.
 */
final class lifted1350 extends Strategy
{
	public static final lifted1350 instance = new lifted1350();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		return try_1_0.instance.invoke(context, term, lifted1349.instance);
	}
}
