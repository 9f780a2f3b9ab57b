/*
 * Compares the constructor by identity with six editor_2 constructors and returns the last child,
 * so one path serves both the two-child and three-child forms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute list of a type definition (its last child): Type/2, Type/3, SubType/3,
 * AbstractType/2, AbstractType/3, AbstractSubType/3. Fails on other terms.
 */
public class type$Atts_0_0 extends Strategy
{
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeAtts_0_0");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consType_2 || cons == editor_2._consType_3 || cons == editor_2._consSubType_3
        || cons == editor_2._consAbstractType_2 || cons == editor_2._consAbstractType_3 || cons == editor_2._consAbstractSubType_3)
    {
      // Taking count minus one gives child 1 of a Type/2 and child 2 of a Type/3, with no
      // per-constructor case.
      IStrategoTerm atts = term.getSubterm(term.getSubtermCount() - 1);
      // A last child that is not a list fails instead of being returned.
      if(atts.getTermType() == IStrategoTerm.LIST)
      {
        context.popOnSuccess();
        return atts;
      }
    }
    context.popOnFailure();
    return null;
  }
}
