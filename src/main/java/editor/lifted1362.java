package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Candidate "substitute" of derive$Transformation_0_2: one Substitution at path l_584, kept only
 * when its weight is above the bound m_584.
 */
final class lifted1362 extends Strategy
{
	TermReference l_584;
	TermReference m_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (l_584.value == null || m_584.value == null)
			return null;
		term = derive$Transformation$Sub_0_1.instance.invoke(context, term, l_584.value);
		if (term == null)
			return null;
		return bound$On$Weight_0_1.instance.invoke(context, term, m_584.value);
	}
}
