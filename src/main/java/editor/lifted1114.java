package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stage 3 of process$Query$Output: map(map(replace$Escapes)) undoes the client's batch escapes in
 * every field of every row.
 */
final class lifted1114 extends Strategy 
{ 
  public static final lifted1114 instance = new lifted1114();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return mapFields(context, term, replace$Escapes_0_0.instance);
  }

  /** Applies s to every field of every row; null if a row is not a list or s fails. */
  static IStrategoTerm mapFields(Context context, IStrategoTerm rows, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    if(rows.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> newRows = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm row : (IStrategoList)rows)
    {
      if(row.getTermType() != IStrategoTerm.LIST)
        return null;
      List<IStrategoTerm> fields = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm field : (IStrategoList)row)
      {
        IStrategoTerm newField = s.invoke(context, field);
        if(newField == null)
          return null;
        fields.add(newField);
      }
      newRows.add(factory.makeList(fields));
    }
    return factory.makeList(newRows);
  }
}
