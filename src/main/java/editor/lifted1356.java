package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Mapped over the candidates of derive$Transformation_0_2 before the simplest is chosen. A
 * candidate is already a flat list of weighted Transformation terms, so it passes unchanged.
 */
final class lifted1356 extends Strategy
{
	public static final lifted1356 instance = new lifted1356();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		return term;
	}
}
