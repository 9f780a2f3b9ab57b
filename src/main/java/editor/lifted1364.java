package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Candidate of derive$Transformation_0_2, element-wise: the transformations between two lists,
 * at path l_584 within the bound m_584.
 */
final class lifted1364 extends Strategy
{
	TermReference l_584;
	TermReference m_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (l_584.value == null || m_584.value == null)
			return null;
		return derive$Transformation$List_0_2.instance.invoke(context, term, l_584.value, m_584.value);
	}
}
