package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence MM(s1): applies s1 to the definition list and rebuilds the model with the input's
 * annotations. Fails on any other term or when s1 fails.
 */
public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("MM_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm definitions = s1.invoke(context, term.getSubterm(0));
      if(definitions != null)
      { 
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{definitions}), Term.checkListAnnos(termFactory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
