package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * All values of the attribute entries named n of a data object T(id, [n(v), ...]), in order; [] when
 * there is none. Fails when the input is not such an object or n is not a string.
 */
public class get$Atts_0_1 extends Strategy
{
	public static get$Atts_0_1 instance = new get$Atts_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n)
	{
		context.push("getAtts_0_1");
		if (term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2
				&& term.getSubterm(1).getTermType() == IStrategoTerm.LIST && n.getTermType() == IStrategoTerm.STRING)
		{
			String name = ((IStrategoString) n).stringValue();
			List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
			for (IStrategoTerm entry : (IStrategoList) term.getSubterm(1))
			{
				if (entry.getTermType() == IStrategoTerm.APPL && entry.getSubtermCount() == 1
						&& name.equals(((IStrategoAppl) entry).getName()))
				{
					values.add(entry.getSubterm(0));
				}
			}
			context.popOnSuccess();
			return context.getFactory().makeList(values);
		}
		context.popOnFailure();
		return null;
	}
}
