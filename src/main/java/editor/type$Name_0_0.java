/*
 * Checks shape at two levels: the outer constructor must be one of six type-definition
 * constructors, compared by identity, and its first child must be Name with a string child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The bare name n of a type definition Type/SubType/AbstractType/AbstractSubType(Name(n), ...).
 * Fails on anything else.
 */
public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeName_0_0");
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)term).getConstructor();
      if(cons == editor_2._consType_2 || cons == editor_2._consType_3 || cons == editor_2._consSubType_3
        || cons == editor_2._consAbstractType_2 || cons == editor_2._consAbstractType_3
        || cons == editor_2._consAbstractSubType_3)
      {
        IStrategoTerm name = term.getSubterm(0);
        // All three checks must hold: Type(Name("A"), []) yields "A", while a first child Name(1)
        // fails because its child is not a string.
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
          && name.getSubterm(0).getTermType() == IStrategoTerm.STRING)
        {
          context.popOnSuccess();
          // The string term is returned itself, not wrapped in Name.
          return name.getSubterm(0);
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
