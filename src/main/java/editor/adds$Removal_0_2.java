/*
 * Succeeds only when the term is a Transformation whose second child is an Addition of a term
 * matching the addition argument, and last$Index$Difference_0_0 succeeds on the pair (index,
 * target); it then returns the input unchanged. Every other case fails with null. After a failed
 * first pass, the same check runs once more from the saved input before the frame is popped as a
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
   public static adds$Removal_0_2 instance = new adds$Removal_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm index, IStrategoTerm addition) {
      ITermFactory termFactory = context.getFactory();
      context.push("addsRemoval_0_2");
      // Saved so that the second pass starts from the unmodified term.
      IStrategoTerm input = term;
      // Any term other than a constructor application gets a null constructor and fails the
      // Transformation check.
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Transformation(target, Addition(addition), _)
      if(cons == editor_2._consTransformation_3)
      {
         IStrategoTerm target = null;
         IStrategoTerm original = null;
         original = term;
         target = term.getSubterm(0);
         IStrategoTerm change = term.getSubterm(1);
         // The addition test tries identity first and structural match second, so an equal but
         // distinct term also passes.
         if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()
            && (change.getSubterm(0) == addition || addition.match(change.getSubterm(0))))
         {
            term = termFactory.makeTuple(new IStrategoTerm[]{index, target});
            // Only whether this call succeeds matters; its result is discarded and the original
            // Transformation is returned.
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if(term != null)
            {
               term = original;
               context.popOnSuccess();
               return term;
            }
         }
         term = input;
      }
      // Input that is not a Transformation fails here without any subterm being read.
      if(cons != editor_2._consTransformation_3)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm retryTarget = null;
      IStrategoTerm retryOriginal = null;
      retryOriginal = term;
      retryTarget = term.getSubterm(0);
      IStrategoTerm retryChange = term.getSubterm(1);
      if(retryChange.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) retryChange).getConstructor()
         || retryChange.getSubterm(0) != addition && !addition.match(retryChange.getSubterm(0)))
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{index, retryTarget});
      term = last$Index$Difference_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = retryOriginal;
      context.popOnSuccess();
      return term;
   } 
}
