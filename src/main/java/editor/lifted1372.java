package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Alternative "change the head in place" for differing heads x (s_480) and y (v_480): the simplest
 * transformations from x to y at the consume path j_480, then the tails xs (u_480) and ys (w_480)
 * from the element path r_480 with what is left of the bound u_584. Binds k_480 to the head
 * transformations, l_480 to the remaining bound and n_480 to the tail transformations, and puts
 * their concatenation in front of the current list of alternatives.
 */
final class lifted1372 extends Strategy
{
	TermReference s_480;
	TermReference v_480;
	TermReference j_480;
	TermReference u_584;
	TermReference u_480;
	TermReference w_480;
	TermReference r_480;
	TermReference k_480;
	TermReference n_480;
	TermReference l_480;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();
		IStrategoList alternatives = Term.checkListTail(term);
		if (alternatives == null || s_480.value == null || v_480.value == null || j_480.value == null || u_584.value == null
				|| u_480.value == null || w_480.value == null || r_480.value == null)
			return null;
		term = termFactory.makeTuple(new IStrategoTerm[]{s_480.value, v_480.value});
		IStrategoTerm head = derive$Transformation_0_2.instance.invoke(context, term, j_480.value, u_584.value);
		if (head == null || !bind(k_480, head) || bound$On$Weight_0_1.instance.invoke(context, head, u_584.value) == null)
			return null;
		IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, head, u_584.value);
		if (bound == null || !bind(l_480, bound))
			return null;
		term = termFactory.makeTuple(new IStrategoTerm[]{u_480.value, w_480.value});
		IStrategoTerm tail = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, r_480.value, bound);
		if (tail == null || !bind(n_480, tail))
			return null;
		term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{head, tail}));
		if (term == null)
			return null;
		return termFactory.makeListCons(term, alternatives);
	}

	/** Binds an unbound reference, or checks that a bound one holds an equal term. */
	static boolean bind(TermReference ref, IStrategoTerm value)
	{
		if (ref.value == null)
		{
			ref.value = value;
			return true;
		}
		return ref.value == value || ref.value.match(value);
	}
}
