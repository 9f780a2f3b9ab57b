package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Transformation(p, c, annos) becomes Transformation(p, c, [Weight(w) | annos]) with w its computed
 * weight, so later weight lookups read it from the annotation. Fails on other terms or when no
 * weight can be computed.
 */
public class set$Weight$To$Anno_0_0 extends Strategy
{
	public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("setWeightToAnno_0_0");
		if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == editor_2._consTransformation_3)
		{
			IStrategoList annos = Term.checkListTail(term.getSubterm(2));
			IStrategoTerm w = compute$Weight_0_0.instance.invoke(context, term);
			if (annos != null && w != null)
			{
				IStrategoTerm weight = termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{w});
				term = termFactory.makeAppl(editor_2._consTransformation_3,
						new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), termFactory.makeListCons(weight, annos)});
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
	}
}
