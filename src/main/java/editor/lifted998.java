package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted998 extends Strategy 
{ 
	TermReference c_350;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm output1 = term;
		IStrategoTerm output2 = null;
		IStrategoTerm output3 = null;
		IStrategoTerm output4 = null;
		IStrategoTerm output5 = null;
		IStrategoTerm output6 = null;
		IStrategoTerm output7 = null;
		IStrategoTerm output8 = null;
		IStrategoTerm output9 = null;
		IStrategoTerm output10 = null;
		IStrategoTerm output11 = null;
		IStrategoTerm output12 = null;
		IStrategoTerm output13 = null;
		// c_350 must be bound. An unset reference fails the whole strategy before any conversion
		// is tried.
		term = c_350.value;
		if (term == null) return null;
		// Turns c_350 into a string by trying in order: concatenating a string list, taking it as
		// a string, int to string, real to string.
		term = concat_strings_0_0.instance.invoke(context, term);
		if (term == null) {
		term = c_350.value;
		term = is_string_0_0.instance.invoke(context, term);
		if (term == null) {
		term = c_350.value;
		term = int_to_string_0_0.instance.invoke(context, term);
		if (term == null) {
		term = c_350.value;
		term = real_to_string_0_0.instance.invoke(context, term);
		if (term == null) {
		output3 = c_350.value;
		// If no conversion applies, the failure is reported with the stack frame names minus the
		// first one. A non-list or empty frame list fails outright.
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", output3, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term == null || term.getTermType() != IStrategoTerm.LIST) return null;
		if (((IStrategoList)term).isEmpty()) return null;
		term = ((IStrategoList)term).tail();
		output4 = term;
		term = report_failure_0_2.instance.invoke(context, output4, editor_2.const186, output3);
		if (term == null) return null;
		}
		}
		}
		}
		output2 = term;
		output6 = editor_2.const187;
		output5 = output2;
		term = string_replace_0_2.instance.invoke(context, output5, output6, editor_2.const187);
		if (term == null) return null;
		// output7 holds the converted text of c_350 and is the first piece of the joined string.
		output7 = term;
		term = output1;
		// Same conversion chain as above, applied to the original input output1 instead of c_350.
		term = concat_strings_0_0.instance.invoke(context, term);
		if (term == null) {
		term = output1;
		term = is_string_0_0.instance.invoke(context, term);
		if (term == null) {
		term = output1;
		term = int_to_string_0_0.instance.invoke(context, term);
		if (term == null) {
		term = output1;
		term = real_to_string_0_0.instance.invoke(context, term);
		if (term == null) {
		output8 = output1;
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", output8, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term == null || term.getTermType() != IStrategoTerm.LIST) return null;
		if (((IStrategoList)term).isEmpty()) return null;
		term = ((IStrategoList)term).tail();
		output9 = term;
		term = report_failure_0_2.instance.invoke(context, output9, editor_2.const186, output8);
		if (term == null) return null;
		}
		}
		}
		}
		output10 = term;
		output11 = editor_2.const187;
		output12 = output10;
		term = string_replace_0_2.instance.invoke(context, output12, output11, editor_2.const188);
		if (term == null) return null;
		output13 = term;
		// Joins output7, const189 and output13 in that order into one string. Any concatenation
		// failure returns null.
		term = termFactory.makeListCons(output7,termFactory.makeListCons(editor_2.const189,termFactory.makeListCons(output13,editor_2.constNil0)));
		term = concat_strings_0_0.instance.invoke(context, term);
		if (term == null) return null;
		// Replaces the annotations with an empty list before the string is used for removal.
		term = termFactory.annotateTerm(term,Term.checkListAnnos(termFactory,editor_2.constNil0));
		// Both steps are wrapped in try, so a failed empty_dir or remove_file keeps the term and
		// continues. empty_dir always runs before remove_file.
		term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
		if (term == null) return null;
		term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
		if (term == null) return null;
		return term;
	}
}
