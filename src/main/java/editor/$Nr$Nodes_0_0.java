package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Dynamic rule NrNodes: the node count of the new model that derive$Transformation_0_0 stored under
 * editor_2.const328 and key editor_2.constCons24 as (editor_2.const329, count). The input is
 * ignored; fails while the rule is unset.
 */
public class $Nr$Nodes_0_0 extends Strategy
{
	public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("NrNodes_0_0");
		IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const328, editor_2.constCons24);
		if (values != null && values.getTermType() == IStrategoTerm.LIST && !((IStrategoList) values).isEmpty())
		{
			IStrategoTerm value = ((IStrategoList) values).head();
			if (value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
					&& (value.getSubterm(0) == editor_2.const329 || value.getSubterm(0).match(editor_2.const329)))
			{
				context.popOnSuccess();
				return value.getSubterm(1);
			}
		}
		context.popOnFailure();
		return null;
	}
}
