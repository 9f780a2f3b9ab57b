/*
 * Runs the bounded substitution candidate by building a lifted1353 that shares l_584 and m_584,
 * and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Second-pass "substitute" candidate of derive$Transformation_0_2; delegates to lifted1353. */
final class lifted1362 extends Strategy
{
	TermReference l_584;
	TermReference m_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// A new instance on each call holds no state across invocations.
		lifted1353 candidate = new lifted1353();
		candidate.l_584 = l_584;
		candidate.m_584 = m_584;
		return candidate.invoke(context, term);
	}
}
