/*
 * Rebuilds a two-subterm object whose second subterm is a list of entries, dropping every
 * one-argument entry whose constructor name equals the string in v_409.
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
 * Per object of remove_attribute_migration: the object without its entries named v_409.value.
 */
final class lifted1171 extends Strategy
{
  TermReference v_409;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Fails unless the object has exactly two subterms with a list second and v_409 holds a
    // string.
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST
        || v_409.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)v_409.value).stringValue();
    List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
    // Only one-argument applications can be dropped, so with v_409 "Age" the entries [Age("3"),
    // Name("x"), Age] become [Name("x"), Age].
    for(IStrategoTerm entry : (IStrategoList)term.getSubterm(1))
      if(entry.getTermType() != IStrategoTerm.APPL || entry.getSubtermCount() != 1 || !name.equals(((IStrategoAppl)entry).getName()))
        entries.add(entry);
    // replaceSubterms keeps the object's constructor and first subterm; if every entry matches,
    // the result holds an empty list.
    return factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), factory.makeList(entries) });
  }
}
