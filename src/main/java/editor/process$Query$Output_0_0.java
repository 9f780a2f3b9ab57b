/*
 * Turns a query's output string into a list of processed pieces. The string is exploded into a
 * character list, a leading element is prepended, and string_tokenize_backtick_0_0 splits the
 * result. Four map passes then apply lifted1109, lifted1111, lifted1114 and lifted1117 to every
 * piece, in that order. A failure at any step pops the context frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
   public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The pushed name is popped on every exit, by popOnFailure on each null check and by
    // popOnSuccess at the end.
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    // a line break before the first statement's output, as after each separator line
    term = context.getFactory().makeListCons(editor_2.const280, (IStrategoList)term);
    term = string_tokenize_backtick_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    // map_1_0 fails as a whole when the lifted strategy fails on any single element, so one bad
    // piece fails the entire call.
    term = map_1_0.instance.invoke(context, term, lifted1109.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = map_1_0.instance.invoke(context, term, lifted1111.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = map_1_0.instance.invoke(context, term, lifted1114.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = map_1_0.instance.invoke(context, term, lifted1117.instance);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term; } 
}
