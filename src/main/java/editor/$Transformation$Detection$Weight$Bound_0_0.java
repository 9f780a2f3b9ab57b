package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Dynamic rule TransformationDetectionWeightBound (key editor_2.constCons24, value (tag, bound)):
 * the configured weight bound for detection. The input is ignored; fails when no bound is set, and
 * get$Weight$Bound_0_0 then uses its default.
 */
public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy
{
	public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

	static final String RULE = "TransformationDetectionWeightBound";

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("TransformationDetectionWeightBound_0_0");
		IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, context.getFactory().makeString(RULE), editor_2.constCons24);
		if (values != null && values.getTermType() == IStrategoTerm.LIST && !((IStrategoList) values).isEmpty())
		{
			IStrategoTerm value = ((IStrategoList) values).head();
			if (value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2)
			{
				context.popOnSuccess();
				return value.getSubterm(1);
			}
		}
		context.popOnFailure();
		return null;
	}
}
