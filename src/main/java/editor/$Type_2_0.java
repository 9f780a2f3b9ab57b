/*
 * Applies s1 to the name and s2 to the attribute list of a two-child Type term and rebuilds it
 * with the input's annotations. It fails, popping the trace frame, when either child strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence Type(s1, s2) on the two-child Type only; SubType and other terms fail, so callers
 * can try their next alternative.
 */
public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Type_2_0");
    // The constructor is compared by identity with _consType_2, so a term with any other
    // constructor fails here without running s1 or s2.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      if(name != null)
      { 
        // s2 runs only after s1 has succeeded, so a failing name strategy never reaches the
        // attributes.
        IStrategoTerm atts = s2.invoke(context, term.getSubterm(1));
        if(atts != null)
        { 
          term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{name, atts}), Term.checkListAnnos(termFactory, term.getAnnotations()));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
