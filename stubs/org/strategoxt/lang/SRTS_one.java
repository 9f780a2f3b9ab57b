// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): s on the leftmost direct child where it succeeds; fails if there is none. */
public class SRTS_one extends Strategy
{
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if(kid != null)
      {
        kids[i] = kid;
        return context.getFactory().replaceSubterms(term, kids);
      }
    }
    return null;
  }
}
