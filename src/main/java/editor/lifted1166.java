package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Message printed by debug_1_0 in report$Start_0_1: the report text i_581, whatever the input.
 * Fails while i_581 is unbound.
 */
final class lifted1166 extends Strategy
{
	TermReference i_581;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (i_581.value == null)
			return null;
		return i_581.value;
	}
}
