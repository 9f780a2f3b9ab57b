package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Lookup side of the Cache rule set by cache_1_1: on (n, key) the entry stored for that key, i.e.
 * the second component of the newest (const319, entry). Fails when no rule is defined.
 */
public class $Cache_0_0 extends Strategy
{
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("Cache_0_0");
    // the setter annotates its key with constCons24
    IStrategoTerm key = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constCons24));
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const318, key);
    if(values != null && values.getTermType() == IStrategoTerm.LIST && !((IStrategoList)values).isEmpty())
    {
      IStrategoTerm value = ((IStrategoList)values).head();
      if(value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2 && value.getSubterm(0).match(editor_2.const319))
      {
        context.popOnSuccess();
        return value.getSubterm(1);
      }
    }
    context.popOnFailure();
    return null;
  }
}
