package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted992 extends Strategy 
{ 
 public static final lifted992 instance = new lifted992(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm line = term;
		IStrategoTerm key = null;
		IStrategoTerm value = null;
		term = termFactory.makeTuple(line,editor_2.const183);
		// The first component of split_before becomes the key. A failed split returns null
		// before any rule is stored.
		term = split_before_0_0.instance.invoke(context, term);
		if (term == null) return null;
		term = fst_0_0.instance.invoke(context, term);
		if (term == null) return null;
		key = term;
		// The tuple is rebuilt from line because term was overwritten. The second component of
		// split_after becomes value.
		term = termFactory.makeTuple(line,editor_2.const183);
		term = split_after_0_0.instance.invoke(context, term);
		if (term == null) return null;
		term = snd_0_0.instance.invoke(context, term);
		if (term == null) return null;
		value = term;
		term = termFactory.makeTuple(editor_2.const185,value);
		// Sets the rule named const184 for key to (const185, value), with value as the current
		// term.
		term = dr_set_rule_0_3.instance.invoke(context, value, editor_2.const184, key, term);
		if (term == null) return null;
		// Returns value rather than the result of dr_set_rule.
		term = value;
		return term;
	}
}
