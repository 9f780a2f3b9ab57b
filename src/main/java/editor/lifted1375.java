package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same alternative as lifted1372 for the repeated rule: x_477/z_477 are the old head and tail,
 * a_478/b_478 the new ones, o_477 the consume path, w_477 the element path; binds p_477, q_477 and
 * s_477 (the tail transformations).
 */
final class lifted1375 extends Strategy
{
	TermReference x_477;
	TermReference a_478;
	TermReference o_477;
	TermReference u_584;
	TermReference z_477;
	TermReference b_478;
	TermReference w_477;
	TermReference p_477;
	TermReference s_477;
	TermReference q_477;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		lifted1372 alternative = new lifted1372();
		alternative.s_480 = x_477;
		alternative.v_480 = a_478;
		alternative.j_480 = o_477;
		alternative.u_584 = u_584;
		alternative.u_480 = z_477;
		alternative.w_480 = b_478;
		alternative.r_480 = w_477;
		alternative.k_480 = p_477;
		alternative.n_480 = s_477;
		alternative.l_480 = q_477;
		return alternative.invoke(context, term);
	}
}
