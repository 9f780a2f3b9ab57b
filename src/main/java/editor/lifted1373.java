package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Alternative "insert the new head" for differing heads x (s_480) and y (v_480): an Addition of y
 * before x at the element path r_480, within the bound u_584, then the lists [x|xs] and ys (w_480)
 * from r_480, where x now sits one position further. Binds o_480 to the addition, p_480 to the
 * remaining bound and q_480 to the rest, and puts [addition | rest] in front of the alternatives.
 */
final class lifted1373 extends Strategy
{
	TermReference v_480;
	TermReference u_584;
	TermReference s_480;
	TermReference u_480;
	TermReference w_480;
	TermReference r_480;
	TermReference o_480;
	TermReference p_480;
	TermReference q_480;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();
		IStrategoList alternatives = Term.checkListTail(term);
		IStrategoList xs = Term.checkListTail(u_480.value);
		if (alternatives == null || xs == null || v_480.value == null || u_584.value == null || s_480.value == null
				|| w_480.value == null || r_480.value == null)
			return null;
		term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{r_480.value,
				termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{v_480.value}), editor_2.constNil0});
		IStrategoTerm addition = set$Weight$To$Anno_0_0.instance.invoke(context, term);
		if (addition == null || !lifted1372.bind(o_480, addition)
				|| bound$On$Weight_0_1.instance.invoke(context, addition, u_584.value) == null)
			return null;
		IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, u_584.value);
		if (bound == null || !lifted1372.bind(p_480, bound))
			return null;
		term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(s_480.value, xs), w_480.value});
		IStrategoTerm rest = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, r_480.value, bound);
		IStrategoList restList = Term.checkListTail(rest);
		if (restList == null || !lifted1372.bind(q_480, rest))
			return null;
		return termFactory.makeListCons(termFactory.makeListCons(addition, restList), alternatives);
	}
}
