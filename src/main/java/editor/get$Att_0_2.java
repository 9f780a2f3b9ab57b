/*
 * Looks up a type definition by name with get$Type_0_1, reads its attributes through
 * type$Atts_0_0, and returns the first Att whose Name argument equals attName. Attributes of
 * supertypes are not searched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a model: the Att(Name(attName), _, _) declared in the definition named typeName. Fails when
 * the type or the attribute is missing.
 */
public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  { 
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, typeName);
    if(term != null)
    { 
      term = type$Atts_0_0.instance.invoke(context, term);
      // A non-list result from type$Atts_0_0 falls through to failure rather than to a cast error.
      if(term != null && term.getTermType() == IStrategoTerm.LIST)
      { 
        for(IStrategoTerm att : (IStrategoList)term)
        { 
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          { 
            IStrategoTerm name = att.getSubterm(0);
            // The identity check is a fast path; match compares the terms structurally, so an
            // equal but distinct string still matches.
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
                && (name.getSubterm(0) == attName || name.getSubterm(0).match(attName)))
            { 
              context.popOnSuccess();
              return att;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
