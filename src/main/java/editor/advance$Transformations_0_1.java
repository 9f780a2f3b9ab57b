/*
 * Runs two steps over the term: repeat_1_0 with lifted1238 holding the old-model reference, then
 * try_1_0 with lifted1239 holding that same reference and four unbound references. If either step
 * returns null, the whole sequence reruns from the saved input with lifted1240 and lifted1241. A
 * second null pops the frame as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
   public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldModel) {
      // oldModel is wrapped once, and the same reference is handed to the strategies of both
      // passes.
      TermReference oldModelRef = new TermReference(oldModel);
      context.push("advanceTransformations_0_1");
      IStrategoTerm input = term;
      // Four unbound references go only to the second-step strategy; the retry creates its own
      // set, so nothing bound during the first run carries over.
      TermReference binding1 = new TermReference();
      TermReference binding2 = new TermReference();
      TermReference binding3 = new TermReference();
      TermReference binding4 = new TermReference();
      lifted1238 repeated = new lifted1238();
      repeated.b_584 = oldModelRef;
      term = repeat_1_0.instance.invoke(context, term, repeated);
      if (term != null)
      {
         lifted1239 attempted = new lifted1239();
         attempted.b_584 = oldModelRef;
         attempted.o_451 = binding2;
         attempted.n_451 = binding1;
         attempted.p_451 = binding3;
         attempted.q_451 = binding4;
         term = try_1_0.instance.invoke(context, term, attempted);
         if (term != null)
         {
            context.popOnSuccess();
            return term;
         }
      }
      // Restarts from the unmodified input, because a failed first run leaves term null.
      term = input;
      TermReference retryBinding1 = new TermReference();
      TermReference retryBinding2 = new TermReference();
      TermReference retryBinding3 = new TermReference();
      TermReference retryBinding4 = new TermReference();
      lifted1240 retryRepeated = new lifted1240();
      retryRepeated.b_584 = oldModelRef;
      term = repeat_1_0.instance.invoke(context, term, retryRepeated);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      lifted1241 retryAttempted = new lifted1241();
      retryAttempted.b_584 = oldModelRef;
      retryAttempted.i_451 = retryBinding2;
      retryAttempted.h_451 = retryBinding1;
      retryAttempted.k_451 = retryBinding3;
      retryAttempted.l_451 = retryBinding4;
      term = try_1_0.instance.invoke(context, term, retryAttempted);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return term;
   } 
}
