/*
 * Rebuilds the entry list of a two-child data object with at most one entry swapped, then rebuilds
 * the object around the new list while keeping its first child unchanged.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * setAtt(|n, old, new): the data object with its first entry n(old) replaced by n(new); the other
 * entries of a plural attribute stay. Fails when there is no such entry.
 */
public class set$Att_0_3 extends Strategy
{
  public static set$Att_0_3 instance = new set$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm oldValue, IStrategoTerm newValue)
  {
    ITermFactory factory = context.getFactory();
    context.push("setAtt_0_3");
    // Precondition: an application with exactly two children whose second is a list, and a string
    // n; any other shape fails.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST && n.getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)n).stringValue();
      List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
      boolean replaced = false;
      for(IStrategoTerm entry : (IStrategoList)term.getSubterm(1))
      {
        // A match needs a one-child application named n whose child matches old; the flag stops
        // later equal entries, so a(1), a(1) with old 1 and new 2 gives a(2), a(1).
        if(!replaced && entry.getTermType() == IStrategoTerm.APPL && entry.getSubtermCount() == 1
            && name.equals(((IStrategoAppl)entry).getName()) && entry.getSubterm(0).match(oldValue))
        {
          entry = factory.replaceSubterms(entry, new IStrategoTerm[] { newValue });
          replaced = true;
        }
        entries.add(entry);
      }
      // An empty list or no matching entry leaves the flag false, so the call fails instead of
      // returning an unchanged object.
      if(replaced)
      {
        context.popOnSuccess();
        return factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), factory.makeList(entries) });
      }
    }
    context.popOnFailure();
    return null;
  }
}
