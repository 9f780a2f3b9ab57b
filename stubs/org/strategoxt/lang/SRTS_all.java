// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): s on every direct child; fails if s fails on one. */
public class SRTS_all extends Strategy
{
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] kids = term.getAllSubterms();
    boolean changed = false;
    for(int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if(kid == null)
        return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? context.getFactory().replaceSubterms(term, kids) : term;
  }
}
