package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Test mapped over the later weights by get$Highest_0_0: succeeds when the head weight o_416 is not
 * below the current weight, so the first of equal highest weights wins.
 */
final class lifted1181 extends Strategy
{
	TermReference o_416;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (o_416.value == null)
			return null;
		return geq_0_0.instance.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[]{o_416.value, term}));
	}
}
