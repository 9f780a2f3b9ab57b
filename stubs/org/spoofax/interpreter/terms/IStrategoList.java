// Replacement of the Stratego runtime (terms), written for this project: only what its code calls.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm, Iterable<IStrategoTerm>
{
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();

  int size();
}
