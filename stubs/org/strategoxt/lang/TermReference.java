// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
  public IStrategoTerm value;

  public TermReference()
  { }

  public TermReference(IStrategoTerm value)
  {
    this.value = value;
  }
}
