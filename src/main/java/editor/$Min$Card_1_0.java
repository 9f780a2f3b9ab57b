package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MinCard(s): applies s to the argument of a MinCard term and rebuilds it with the
 * original annotations. Any other term, or a failing s, fails.
 */
public class $Min$Card_1_0 extends Strategy
{
	public static $Min$Card_1_0 instance = new $Min$Card_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("MinCard_1_0");
		if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consMinCard_1)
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
		return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMinCard_1, new IStrategoTerm[]{arg}), term.getAnnotations());
	}
}
