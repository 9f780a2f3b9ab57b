package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stage 2 of process$Query$Output: each line of a statement's output becomes its fields, split at
 * TAB (9); empty fields are kept.
 */
final class lifted1111 extends Strategy 
{ 
  public static final lifted1111 instance = new lifted1111();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm line : (IStrategoList)term)
    {
      IStrategoTerm row = lifted1109.split(factory, line, 9, true);
      if(row == null)
        return null;
      rows.add(row);
    }
    return factory.makeList(rows);
  }
}
