package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stage 1 of process$Query$Output: one statement's output (char codes) becomes its lines, split at
 * LF (10). The line break it starts with (after the separator line) and its last one end no row;
 * an empty line is a row of one empty field. Escaped \n inside fields does not split.
 */
final class lifted1109 extends Strategy 
{ 
  public static final lifted1109 instance = new lifted1109();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm lines = split(context.getFactory(), term, 10, true);
    if(lines == null)
      return null;
    IStrategoTerm[] all = lines.getAllSubterms();
    return context.getFactory().makeList(Arrays.copyOfRange(all, 1, Math.max(1, all.length - 1)));
  }

  /** Splits a list of char codes at sep; null if it is not a list of ints. */
  static IStrategoTerm split(ITermFactory factory, IStrategoTerm chars, int sep, boolean keepEmpty)
  {
    if(chars.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
    List<IStrategoTerm> part = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm c : (IStrategoList)chars)
    {
      if(c.getTermType() != IStrategoTerm.INT)
        return null;
      if(((IStrategoInt)c).intValue() != sep)
        part.add(c);
      else
      {
        if(keepEmpty || !part.isEmpty())
          parts.add(factory.makeList(part));
        part = new ArrayList<IStrategoTerm>();
      }
    }
    if(keepEmpty || !part.isEmpty())
      parts.add(factory.makeList(part));
    return factory.makeList(parts);
  }
}
