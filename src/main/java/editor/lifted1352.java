package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Candidate "no change" of derive$Transformation_0_2: [] for a pair of equal terms at path l_584.
 */
final class lifted1352 extends Strategy
{
	TermReference l_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (l_584.value == null)
			return null;
		return derive$Transformation$Id_0_1.instance.invoke(context, term, l_584.value);
	}
}
