package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

/**
 * Applies weight_0_0 to the current term, then passes the tuple (bound, weight) to
 * divr. The result is divr's output, not the bound.
 */
public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm term_1_0 = term;
    {
      term = weight_0_0.instance.invoke(context, term);
      if (term != null)
      {
        IStrategoTerm weight = term;
        {
          term = bound;
          term = termFactory.makeTuple(term, weight);
          // Argument order matters because the bound is the first element. For example,
          // weight 4 and bound 2 give divr the pair (2, 4).
          term = divr_0_0.instance.invoke(context, term);
        }
      }
      // The second attempt repeats the same steps from the saved input. If it also yields null,
      // the strategy fails.
      if(term == null)
      {
        term = term_1_0;
        term = weight_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm weight = term;
          term = bound;
          term = termFactory.makeTuple(term, weight);
          term = divr_0_0.instance.invoke(context, term);
        }
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;  }
}
