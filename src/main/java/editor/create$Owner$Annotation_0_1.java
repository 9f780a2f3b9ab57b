/*
 * Adds a `_consOwner_1` entry carrying o_317 to the front of the third subterm of a `_consAtt_3`
 * term, unless get$Att$Ann_0_1 with const168 succeeds on that term. Terms that are not
 * `_consAtt_3` make the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 

  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm o_317)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm p_317 = null;
    IStrategoTerm q_317 = null;
    IStrategoTerm r_317 = null;
    if(s.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s).getConstructor())
    {
      p_317 = s.getSubterm(0);
      q_317 = s.getSubterm(1);
      r_317 = s.getSubterm(2);
      IStrategoTerm s602 = s;
      IStrategoTerm s_317 = null;
      IStrategoTerm v_317 = null;
      s_317 = s;
      v_317 = s;
      s = get$Att$Ann_0_1.instance.invoke(context, v_317, editor_2.const168);
      if(s != null)
      {
        s = s_317;
        // When the lookup succeeds, the term is rebuilt from its own three subterms, so nothing is
        // added.
        s = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{p_317, q_317, r_317});
        context.popOnSuccess();
        return s;
      }
      s = s602;
      // The third subterm must be a list, otherwise checkListTail yields null and the strategy
      // fails. Example: `_consAtt_3`(n, t, [a]) with owner w becomes `_consAtt_3`(n, t,
      // [`_consOwner_1`(w), a]).
      IStrategoList list29 = Term.checkListTail(r_317);
      if(list29 != null)
      {
        s = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{p_317, q_317, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{o_317}), list29)});
        context.popOnSuccess();
        return s;
      }
    }
    context.popOnFailure();
    return null;
  }

}
