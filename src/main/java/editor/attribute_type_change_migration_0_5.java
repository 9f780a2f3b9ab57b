package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
 public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5(); 

 /**
  * attName, oldType and newType are handed to lifted1170 through references, while type and model
  * go straight to on$Type. Fails whenever on$Type fails.
  */
 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm oldType, IStrategoTerm newType, IStrategoTerm type, IStrategoTerm model)
{
TermReference attNameRef = new TermReference(attName);
TermReference oldTypeRef = new TermReference(oldType);
TermReference newTypeRef = new TermReference(newType);
context.push("attribute_type_change_migration_0_5");
lifted1170 c_0_0 = new lifted1170();
c_0_0.d_409 = oldTypeRef;
c_0_0.f_409 = newTypeRef;
c_0_0.c_409 = attNameRef;
term = on$Type_1_2.instance.invoke(context, term, c_0_0, type, model);
if (term == null)
{
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term; 
}
}
