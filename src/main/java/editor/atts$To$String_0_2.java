package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
 public static atts$To$String_0_2 instance = new atts$To$String_0_2(); 

 /**
  * Keeps the attributes from the input's second argument that are named attName, and converts each
  * kept one to SQL text as type. Fails if the input does not have exactly two arguments.
  */
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAttName, IStrategoTerm refType)
{
TermReference attNameRef = new TermReference(refAttName);
TermReference typeRef = new TermReference(refType);
context.push("attsToString_0_2");
IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
// the term must have exactly two arguments; the second one holds the attributes
if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
{
IStrategoTerm rest = ((IStrategoList)args).tail();
if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
{
IStrategoTerm atts = ((IStrategoList)rest).head();
IStrategoTerm last = ((IStrategoList)rest).tail();
// A third argument makes this tail non-empty and the call fail.
if (last.getTermType() == IStrategoTerm.LIST && ((IStrategoList)last).isEmpty())
{
term = atts;
lifted943 filterStrategy = new lifted943();
filterStrategy.f_constructorRef = attNameRef;
term = filter_1_0.instance.invoke(context, term, filterStrategy);
if (term != null)
{
lifted944 mapStrategy = new lifted944();
mapStrategy.f_type = typeRef;
// map fails as a whole if the mapping strategy fails on any kept attribute.
term = map_1_0.instance.invoke(context, term, mapStrategy);
if (term != null)
{
context.popOnSuccess();
return term;
}
}
}
}
}
context.popOnFailure();
return null;
}
}
