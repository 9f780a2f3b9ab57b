/*
 * Takes a two-child application whose second child is a list, and builds a copy whose list has
 * each one-argument entry named oldName renamed to newName. The argument and the order of the
 * entries are kept. The first child is reused unchanged. It fails when the term has another shape
 * or when either name is not a string.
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
import org.strategoxt.lang.TermReference;

/**
 * Per object of rename_attribute_migration: every entry old(v) becomes new(v), in place.
 */
final class lifted1406 extends Strategy
{
  /**
   * Read on each call, so it must be set before invoke and may change between calls.
   */
  TermReference oldName;
  TermReference newName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST
        || oldName.value.getTermType() != IStrategoTerm.STRING || newName.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String old = ((IStrategoString)oldName.value).stringValue();
    List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm entry : (IStrategoList)term.getSubterm(1))
    {
      // Only arity one matches: with oldName "age" and newName "years", [age(3), age(1, 2),
      // name("x")] becomes [years(3), age(1, 2), name("x")].
      if(entry.getTermType() == IStrategoTerm.APPL && entry.getSubtermCount() == 1 && old.equals(((IStrategoAppl)entry).getName()))
        entry = factory.makeAppl(factory.makeConstructor(((IStrategoString)newName.value).stringValue(), 1), entry.getSubterm(0));
      entries.add(entry);
    }
    // replaceSubterms keeps the outer constructor and swaps in the rebuilt list.
    return factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), factory.makeList(entries) });
  }
}
