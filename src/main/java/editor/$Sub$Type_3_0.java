/*
 * Applies three strategies to the three children of a SubType term, left to right, and rebuilds
 * the term only when all three succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence SubType(s1, s2, s3): name, supertype name and attribute list in turn, annotations
 * kept. Fails on any other term or when a strategy fails.
 */
public class $Sub$Type_3_0 extends Strategy 
{ 
  public static $Sub$Type_3_0 instance = new $Sub$Type_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("SubType_3_0");
    // This check runs before any child strategy, so a term with another constructor fails without
    // invoking s1, s2 or s3.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      // Each strategy runs only after the previous one succeeded; a failure at any step skips the
      // rest and reaches the single popOnFailure at the end.
      if(name != null)
      { 
        IStrategoTerm superName = s2.invoke(context, term.getSubterm(1));
        if(superName != null)
        { 
          IStrategoTerm atts = s3.invoke(context, term.getSubterm(2));
          if(atts != null)
          { 
            // A new term is built from the three results and then given the input's annotations.
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consSubType_3, new IStrategoTerm[]{name, superName, atts}), Term.checkListAnnos(termFactory, term.getAnnotations()));
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
