package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applied at every node by remove$Weight$Annos_0_0: strips the Weight annotations of a
 * Transformation and leaves any other node as it is.
 */
final class lifted1177 extends Strategy
{
	public static final lifted1177 instance = new lifted1177();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		return try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
	}
}
