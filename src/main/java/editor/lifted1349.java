package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A detection removal Removal(x) becomes the regular Removal(); an A-path is simplified (its consume steps go), so
 * that the steps counted by remove$Last$Step are the nodes the path passes. Fails on any other node.
 */
final class lifted1349 extends Strategy
{
	public static final lifted1349 instance = new lifted1349();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm result = detection$Removal$To$Regular$Removal_0_0.instance.invoke(context, term);
		if(result != null)
			return result;
		return simplify$A$Path_0_0.instance.invoke(context, term);
	}
}
