package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes from an annotation list every annotation whose constructor name equals the string key,
 * keeping the order of the rest. Fails when no such annotation is present.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  { 
    context.push("removeAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.LIST && key.getTermType() == IStrategoTerm.STRING)
    { 
      String name = ((IStrategoString)key).stringValue();
      List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm annotation : (IStrategoList)term)
      { 
        if(annotation.getTermType() != IStrategoTerm.APPL || !name.equals(((IStrategoAppl)annotation).getConstructor().getName()))
          kept.add(annotation);
      }
      if(kept.size() < term.getSubtermCount())
      { 
        term = context.getFactory().makeList(kept);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
