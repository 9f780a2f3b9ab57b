package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Derives the transformations between two lists given as a pair (old elements, new elements).
 * t_584 is the path before the current element and u_584 the weight bound; the rules are in
 * derive$Transformation$List$Recursive_0_2_fragment_0.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy
{
	public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_t_584, IStrategoTerm ref_u_584)
	{
		final TermReference t_584 = new TermReference(ref_t_584);
		final TermReference u_584 = new TermReference(ref_u_584);
		context.push("deriveTransformationListRecursive_0_2");
		derive$Transformation$List$Recursive_0_2_fragment_0 fragment = new derive$Transformation$List$Recursive_0_2_fragment_0();
		fragment.t_584 = t_584;
		fragment.u_584 = u_584;
		term = fragment.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
