package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence Att(s1, s2, s3): applies each strategy to the matching child and rebuilds the Att
 * with the input's annotations. Fails on any other term or when a strategy fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Att_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
      if(first != null)
      { 
        IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
        if(second != null)
        { 
          IStrategoTerm third = s3.invoke(context, term.getSubterm(2));
          if(third != null)
          { 
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, third}), Term.checkListAnnos(termFactory, term.getAnnotations()));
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
