/*
 * Advances a progress counter kept by $Progress$Indicator$Counter_0_0 and hands back its input
 * term unchanged. The counter is read, or set to editor_2.const162 when reading fails. If the
 * counter is greater than max, editor_2.const173 is printed and the counter is reset; otherwise it
 * is incremented. The new value is then stored. If this update fails, the current stack frame
 * names go to report_failure_1_0. If that also fails, the whole update and report run a second
 * time, and only a failure there makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
   public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

   /**
    * The input term is never changed, so the counter update is only a side effect; max is the
    * bound the counter is compared against.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm input, IStrategoTerm max) 
  { ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm original = input;
    IStrategoTerm counter = null;
    IStrategoTerm result = null;
    // Every success path returns result, which is the caller's term and never the counter.
    result = input;
    IStrategoTerm restore_0 = input;
    // const162 is the input for the counter read and is also kept as the value stored when no
    // counter exists yet.
    input = editor_2.const162;
    IStrategoTerm initial_0 = input;
    input = $Progress$Indicator$Counter_0_0.instance.invoke(context, input);
    first:
    { 
      // Because of the short-circuit, the setter runs only when the read fails, and its result
      // becomes the counter.
      if (input != null
      ||  (input = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial_0)) != null)
      { 
        counter = input;
        input = termFactory.makeTuple(new IStrategoTerm[]{counter, max});
        // gt_0_0 succeeds only when counter > max. For example, with counter 3 and max 3 it fails,
        // so the counter becomes 4; on the next call 4 > 3 prints the mark and resets.
        input = gt_0_0.instance.invoke(context, input);
        if (input == null)
        { 
          input = inc_0_0.instance.invoke(context, counter);
          if (input == null) break first;
        }
        else
        { 
          // counter exceeded the maximum: print a progress mark and reset it
          input = fprint_0_0.instance.invoke(context, editor_2.const173);
          if (input == null) break first;
          input = editor_2.const162;
        }
        // If storing the new value fails, control leaves the block and falls through to the
        // failure report.
        input = set$Progress$Indicator$Counter_0_0.instance.invoke(context, input);
        if (input != null)
        { input = result;
          context.popOnSuccess();
          return input;
        }
      }
    }
    input = restore_0;
    // failed_0 is freshly created, so its value is null here and the first branch always records
    // the current input.
    TermReference failed_0 = new TermReference();
    second:
    { 
      if (failed_0.value == null)
      { failed_0.value = input;
      }
      else if (failed_0.value != input && !failed_0.value.match(input))
      { break second;
      }
      // The stack frame names are the term passed to report_failure_1_0, which also receives
      // lifted959 holding failed_0.
      input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (input != null)
      { lifted959 onFailure_0 = new lifted959();
        onFailure_0.p_337 = failed_0;
        input = report_failure_1_0.instance.invoke(context, input, onFailure_0);
        if (input != null)
        { input = result;
          context.popOnSuccess();
          return input;
        }
      }
    }
    // The update is retried from the original input, with fresh counter and result locals.
    input = original;
    IStrategoTerm counter_1 = null;
    IStrategoTerm result_1 = null;
    result_1 = input;
    IStrategoTerm restore_1 = input;
    input = editor_2.const162;
    IStrategoTerm initial_1 = input;
    input = $Progress$Indicator$Counter_0_0.instance.invoke(context, input);
    third:
    { 
      if (input != null
      ||  (input = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial_1)) != null)
      { 
        counter_1 = input;
        input = termFactory.makeTuple(new IStrategoTerm[]{counter_1, max});
        input = gt_0_0.instance.invoke(context, input);
        if (input == null)
        { 
          input = inc_0_0.instance.invoke(context, counter_1);
          if (input == null) break third;
        }
        else
        { 
          input = fprint_0_0.instance.invoke(context, editor_2.const173);
          if (input == null) break third;
          input = editor_2.const162;
        }
        input = set$Progress$Indicator$Counter_0_0.instance.invoke(context, input);
        if (input != null)
        { input = result_1;
          context.popOnSuccess();
          return input;
        }
      }
    }
    input = restore_1;
    // failed_1 is also fresh, so the current input is always recorded.
    TermReference failed_1 = new TermReference();
    if (failed_1.value == null)
    { failed_1.value = input;
    }
    else if (failed_1.value != input && !failed_1.value.match(input))
    { context.popOnFailure();
      return null;
    }
    input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (input == null) { context.popOnFailure(); return null; }
    lifted960 onFailure_1 = new lifted960();
    onFailure_1.g_337 = failed_1;
    input = report_failure_1_0.instance.invoke(context, input, onFailure_1);
    // Unlike the first report, a failure here is final: the frame is popped and null returned.
    if (input == null) { context.popOnFailure(); return null; }
    input = result_1;
    context.popOnSuccess();
    return input;
  }
}
