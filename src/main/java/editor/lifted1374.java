package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Alternative "remove the old head" for differing heads x (s_480) and y (v_480): a Removal of x at
 * the element path r_480, within the bound u_584, then the lists xs (u_480) and [y|ys] from the
 * path before the element (t_584), since the next old element moves into x's place. Binds t_480 to
 * the removal, x_480 to the remaining bound and y_480 to the rest, and puts [removal | rest] in
 * front of the alternatives.
 */
final class lifted1374 extends Strategy
{
	TermReference r_480;
	TermReference s_480;
	TermReference u_584;
	TermReference u_480;
	TermReference v_480;
	TermReference w_480;
	TermReference t_584;
	TermReference t_480;
	TermReference x_480;
	TermReference y_480;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();
		IStrategoList alternatives = Term.checkListTail(term);
		IStrategoList ys = Term.checkListTail(w_480.value);
		if (alternatives == null || ys == null || r_480.value == null || s_480.value == null || u_584.value == null
				|| u_480.value == null || v_480.value == null || t_584.value == null)
			return null;
		term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{r_480.value,
				termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{s_480.value}), editor_2.constNil0});
		IStrategoTerm removal = set$Weight$To$Anno_0_0.instance.invoke(context, term);
		if (removal == null || !lifted1372.bind(t_480, removal)
				|| bound$On$Weight_0_1.instance.invoke(context, removal, u_584.value) == null)
			return null;
		IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, u_584.value);
		if (bound == null || !lifted1372.bind(x_480, bound))
			return null;
		term = termFactory.makeTuple(new IStrategoTerm[]{u_480.value, termFactory.makeListCons(v_480.value, ys)});
		IStrategoTerm rest = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_584.value, bound);
		IStrategoList restList = Term.checkListTail(rest);
		if (restList == null || !lifted1372.bind(y_480, rest))
			return null;
		return termFactory.makeListCons(termFactory.makeListCons(removal, restList), alternatives);
	}
}
