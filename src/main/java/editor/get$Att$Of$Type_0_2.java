/*
 * Collects matching attributes by walking from a type definition up its supertype chain in the
 * model. Each definition's attributes are read through type$Atts_0_0, and the next parent is
 * looked up through get$Type_0_1. The walk stops when a definition yields no attributes, is not a
 * subtype form, or the parent lookup fails.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * getAttOfType(|p, model) on a type definition: its attributes, and those of its supertypes in
 * model, whose type is PrimType(Name(p)). Fails when the input is not a type definition.
 */
public class get$Att$Of$Type_0_2 extends Strategy
{
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm primTypeName, IStrategoTerm model)
  {
    context.push("getAttOfType_0_2");
    // This first call only validates the input; its result is discarded and read again inside the
    // loop.
    if(type$Atts_0_0.instance.invoke(context, term) == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    IStrategoTerm def = term;
    // guards against a cyclic supertype chain
    for(int depth = 0; def != null && depth < 1000; depth++)
    {
      IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, def);
      if(atts == null)
        break;
      for(IStrategoTerm att : (IStrategoList)atts)
      {
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm type = att.getSubterm(1);
          // Matches only Att(_, PrimType(Name(x)), _) with x equal to primTypeName; other
          // attribute types are skipped.
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor()
              && type.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)type.getSubterm(0)).getConstructor()
              && type.getSubterm(0).getSubterm(0).match(primTypeName))
            result.add(att);
        }
      }
      IStrategoConstructor cons = ((IStrategoAppl)def).getConstructor();
      // For SubType and AbstractSubType, the first child of subterm 1 is passed as the name to
      // look up in model; any other constructor ends the walk with null.
      def = cons == editor_2._consSubType_3 || cons == editor_2._consAbstractSubType_3
          ? get$Type_0_1.instance.invoke(context, model, def.getSubterm(1).getSubterm(0)) : null;
    }
    context.popOnSuccess();
    return context.getFactory().makeList(result);
  }
}
