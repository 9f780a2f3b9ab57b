package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MaxCard(s): applies s to the argument of a MaxCard term and rebuilds it with the
 * original annotations. Any other term, or a failing s, fails.
 */
public class $Max$Card_1_0 extends Strategy
{
	public static $Max$Card_1_0 instance = new $Max$Card_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("MaxCard_1_0");
		if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consMaxCard_1)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm arg = s.invoke(context, term.getSubterm(0));
		if (arg == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMaxCard_1, new IStrategoTerm[]{arg}), term.getAnnotations());
	}
}
