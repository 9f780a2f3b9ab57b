package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Dynamic rule Property (rule set const184): the current term is the key. The newest value is a
 * rule id, dispatched through aux_$Property (the roots set by webdsl_load_properties), or a pair
 * (id, value) as set per properties line, which gives the value. Fails when the key has no rule.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Property_0_0");
    IStrategoList values = context.drLookupRule(((IStrategoString)editor_2.const184).stringValue(), term);
    if(values == null || values.isEmpty())
    { 
      // a key set from a literal left-hand side carries the [DR_DUMMY()] annotation
      IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons24));
      values = context.drLookupRule(((IStrategoString)editor_2.const184).stringValue(), key);
    }
    if(values != null && !values.isEmpty())
    { 
      IStrategoTerm value = values.head();
      IStrategoTerm id = value;
      IStrategoTerm vars = value;
      if(value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2)
      { 
        id = value.getSubterm(0);
        vars = value.getSubterm(1);
      }
      IStrategoTerm result = aux_$Property_0_1.instance.invoke(context, id, vars);
      if(result == null)
        result = vars;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
