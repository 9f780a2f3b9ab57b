package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * filter test of get$Unique$Key$Definitions: a single-valued attribute whose annotations hold
 * the unique marker (constCons28, what "unique" and "id" translate to).
 */
final class lifted1070 extends Strategy
{ 
  public static final lifted1070 instance = new lifted1070();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm annotations = term.getSubterm(2);
    if (annotations.getTermType() != IStrategoTerm.LIST)
      return null;
    for (IStrategoTerm marker : editor_2.constCons28) {
      boolean found = false;
      for (IStrategoTerm annotation : (IStrategoList)annotations)
        if (annotation.match(marker)) { found = true; break; }
      if (!found) return null;
    }
    // a plural attribute has no column in this table
    if (is$Plural$Att_0_0.instance.invoke(context, term) != null)
      return null;
    return term;
  }
}
