package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Set by derive$Transformation$List$Recursive_0_2.Rules with nine references: the same
 * alternative as lifted1373 for the repeated rule (x_477/z_477 old head and tail, a_478/b_478 new
 * ones, w_477 the element path; binds t_477, u_477, v_477).
 */
final class lifted1376 extends Strategy
{
	TermReference a_478;
	TermReference u_584;
	TermReference x_477;
	TermReference z_477;
	TermReference b_478;
	TermReference w_477;
	TermReference t_477;
	TermReference u_477;
	TermReference v_477;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		lifted1373 alternative = new lifted1373();
		alternative.v_480 = a_478;
		alternative.u_584 = u_584;
		alternative.s_480 = x_477;
		alternative.u_480 = z_477;
		alternative.w_480 = b_478;
		alternative.r_480 = w_477;
		alternative.o_480 = t_477;
		alternative.p_480 = u_477;
		alternative.q_480 = v_477;
		return alternative.invoke(context, term);
	}
}
