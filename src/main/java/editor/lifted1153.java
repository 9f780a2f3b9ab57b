package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Argument of MaxCard(...): a textual maximum that is not a number (an "unbounded" marker) becomes
 * the int -1. Numbers and numeric strings fail, so they are left to make_int.
 */
final class lifted1153 extends Strategy
{
	public static final lifted1153 instance = new lifted1153();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.STRING)
			return null;
		String text = ((IStrategoString) current).stringValue().trim();
		if (text.matches("[-+]?[0-9]+"))
			return null;
		return context.getFactory().makeInt(-1);
	}
}
