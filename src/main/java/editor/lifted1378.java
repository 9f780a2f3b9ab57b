package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Body of add$If$Successful_1_1: applies the action v_584 to the captured term w_584 and puts the
 * result in front of the current list. Fails when the action fails.
 */
final class lifted1378 extends Strategy
{
	Strategy v_584;
	TermReference w_584;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoList list = Term.checkListTail(term);
		if (list == null || w_584.value == null)
			return null;
		IStrategoTerm result = v_584.invoke(context, w_584.value);
		if (result == null)
			return null;
		return context.getFactory().makeListCons(result, list);
	}
}
