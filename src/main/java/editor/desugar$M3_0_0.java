package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Completes a model MM(defs): shorthand cardinalities become MinCard and MaxCard annotations, every
 * attribute gets the defaults it lacks, and card values become ints. Fails on anything that is not
 * a model.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugarM3_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    { 
      // the shorthand cardinalities (const290-292) and an unbounded MaxCard first, then the defaults, then
      // textual card values become ints
      term = topdown_1_0.instance.invoke(context, term, lifted1145.instance);
      if(term != null)
        term = topdown_1_0.instance.invoke(context, term, lifted1147.instance);
      if(term != null)
        term = topdown_1_0.instance.invoke(context, term, lifted1149.instance);
      if(term != null)
        term = topdown_1_0.instance.invoke(context, term, lifted1151.instance);
      if(term != null)
        term = include$Min$Cardinality_0_0.instance.invoke(context, term);
      if(term != null)
        term = include$Max$Cardinality_0_0.instance.invoke(context, term);
      if(term != null)
        term = topdown_1_0.instance.invoke(context, term, lifted1158.instance);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
