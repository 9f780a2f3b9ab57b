package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
 public static migrate_internal_0_2 instance = new migrate_internal_0_2(); 

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformations, IStrategoTerm model) {
		context.push("migrate_internal_0_2"); 
		IStrategoTerm input = term;
		// The current term becomes the state (first term argument) of migrate_0_2, model its model,
		// and transformations becomes its subject.
		term = migrate_0_2.instance .invoke(context, transformations, input, model);
		if(term != null){
			context.popOnSuccess();
			return term;
		}
		// Repeats the identical call on the same input. The strategy fails only if both attempts
		// return null.
		term = input; 
		term = migrate_0_2.instance .invoke(context, transformations, term, model);
		if(term != null){
			context.popOnSuccess();
			return term;
		}
		term = null;
		context.popOnFailure();
		return term;
	}
}
