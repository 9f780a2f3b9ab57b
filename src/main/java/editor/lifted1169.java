package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message printed by debug_1_0 in report$End_0_0 when a reported step is finished; the input is
 * ignored.
 */
final class lifted1169 extends Strategy
{
	public static final lifted1169 instance = new lifted1169();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return context.getFactory().makeString("done");
	}
}
