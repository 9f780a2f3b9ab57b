package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same alternative as lifted1374 for the repeated rule: x_477/z_477 are the old head and tail,
 * a_478/b_478 the new ones, w_477 the element path, t_584 the path before it; binds y_477, c_478
 * and d_478.
 */
final class lifted1377 extends Strategy
{
	TermReference w_477;
	TermReference x_477;
	TermReference u_584;
	TermReference z_477;
	TermReference a_478;
	TermReference b_478;
	TermReference t_584;
	TermReference y_477;
	TermReference c_478;
	TermReference d_478;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		lifted1374 alternative = new lifted1374();
		alternative.r_480 = w_477;
		alternative.s_480 = x_477;
		alternative.u_584 = u_584;
		alternative.u_480 = z_477;
		alternative.v_480 = a_478;
		alternative.w_480 = b_478;
		alternative.t_584 = t_584;
		alternative.t_480 = y_477;
		alternative.x_480 = c_478;
		alternative.y_480 = d_478;
		return alternative.invoke(context, term);
	}
}
