/*
 * Prepends elem to the input term's annotation list and returns the term with the longer list, so
 * f(x){a, b} with elem c gives f(x){c, a, b}. The body runs the same match twice. The first
 * attempt returns as soon as the annotations form a proper list, so the second is reached only
 * when they do not. Then each attempt gets the frame names from the stack-trace primitive and
 * passes them to report_failure_1_0, and the strategy still ends by popping its frame as a failure
 * and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class add_anno_0_1 extends Strategy 
{ 
   public static final add_anno_0_1 instance = new add_anno_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elem) {
      ITermFactory termFactory = context.getFactory();
      context.push("add_anno_0_1");
      // Saved so the second attempt restarts from the unmodified input rather than from whatever
      // the first attempt left in term.
      IStrategoTerm tmp_1_0 = term;
      firstAttempt:
      {
        IStrategoTerm get_annos_match_1_0_r = null;
        IStrategoTerm get_annos_match_1_0_p = null;
        get_annos_match_1_0_p = term;
        term = term.getAnnotations();
        // checkListTail yields null when the annotations are not a proper list, and that selects
        // the failure-report branch.
        IStrategoList tail = Term.checkListTail(term);
        if(tail == null)
        {
           // annotations are not a proper list: report failure with the current stack frames
           term = get_annos_match_1_0_p;
           TermReference matched = new TermReference();
           // A newly created reference has no value yet, so it takes the input term here and the
           // match branch below is not taken.
           if(matched.value == null)
           {
              matched.value = term;
           }
           else
           {
              if(matched.value != term && !matched.value.match(term))
              {
                 break firstAttempt;
              }
           }
           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
           if(term == null)
           {
              break firstAttempt;
           }
           lifted978 failureReport = new lifted978();
           failureReport.o_341 = matched;
           term = report_failure_1_0.instance.invoke(context, term, failureReport);
           if(term == null)
           {
              break firstAttempt;
           }
        }
        else
        {
           // elem goes in front, so it becomes the first annotation, ahead of the existing ones.
           term = termFactory.makeListCons(elem, tail);
           get_annos_match_1_0_r = term;
        }
        // The report branch leaves the result variable null, so control leaves the block and falls
        // through to the second attempt.
        if(get_annos_match_1_0_r != null)
        {
           // annotateTerm keeps the original term and replaces only its annotations with the list
           // checkListAnnos builds.
           term = termFactory.annotateTerm(get_annos_match_1_0_p, Term.checkListAnnos(termFactory, get_annos_match_1_0_r));
           context.popOnSuccess();
           return term;
        }
      }
      term = tmp_1_0;
      IStrategoTerm get_annos_match_1_0_r_115 = null;
      IStrategoTerm get_annos_match_1_0_p_115 = null;
      get_annos_match_1_0_p_115 = term;
      term = term.getAnnotations();
      IStrategoList retryTail = Term.checkListTail(term);
      if(retryTail == null)
      {
         term = get_annos_match_1_0_p_115;
         TermReference retryMatched = new TermReference();
         if(retryMatched.value == null)
         {
            retryMatched.value = term;
         }
         else
         {
            if(retryMatched.value != term && !retryMatched.value.match(term))
            {
               context.popOnFailure();
               return null;
            }
         }
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         lifted979 retryFailureReport = new lifted979();
         retryFailureReport.d_341 = retryMatched;
         term = report_failure_1_0.instance.invoke(context, term, retryFailureReport);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      else
      {
         term = termFactory.makeListCons(elem, retryTail);
         get_annos_match_1_0_r_115 = term;
      }
      // The result is still null here only after the report branch or an earlier null, so a term
      // without a proper annotation list always fails.
      if(get_annos_match_1_0_r_115 == null)
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.annotateTerm(get_annos_match_1_0_p_115, Term.checkListAnnos(termFactory, get_annos_match_1_0_r_115));
      context.popOnSuccess();
      return term;
   } 
}
