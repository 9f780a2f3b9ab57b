package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applied at every node: a detection removal Removal(x) becomes the regular Removal(); any other
 * node is left as it is.
 */
final class lifted1250 extends Strategy
{
	public static final lifted1250 instance = new lifted1250();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		return try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
	}
}
