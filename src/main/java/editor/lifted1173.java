/*
 * Fails on an application term whose constructor is the very object editor_2._consWeight_1, and
 * returns any other term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter test of remove$Weight$Anno_0_0: keeps every annotation except Weight(_).
 */
final class lifted1173 extends Strategy
{
	public static final lifted1173 instance = new lifted1173();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		// Constructors are compared by reference, and the cast is reached only after the term type
		// is confirmed as APPL.
		if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == editor_2._consWeight_1)
			return null;
		return current;
	}
}
