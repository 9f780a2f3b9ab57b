package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Zip step of derive$Transformation$Cons_0_2: the simplest transformations for one pair of
 * corresponding arguments, at the constructor path w_475 within the bound q_584.
 */
final class lifted1371 extends Strategy
{
	TermReference w_475;
	TermReference q_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (w_475.value == null || q_584.value == null)
			return null;
		return derive$Transformation_0_2.instance.invoke(context, term, w_475.value, q_584.value);
	}
}
