package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Number of nodes of a term: 1 for the term itself plus the nodes of all its subterms
 * (application arguments, tuple and list elements). Strings and numbers count 1.
 */
public class nr$Nodes_0_0 extends Strategy
{
	public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("nrNodes_0_0");
		IStrategoTerm result = context.getFactory().makeInt(count(term));
		context.popOnSuccess();
		return result;
	}

	private static int count(IStrategoTerm term)
	{
		int n = 1;
		for (IStrategoTerm kid : term.getAllSubterms())
		{
			n += count(kid);
		}
		return n;
	}
}
