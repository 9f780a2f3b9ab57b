// Replacement of the Stratego runtime (terms), written for this project: only what its code calls.
package org.spoofax.interpreter.terms;

/** Interned per name and arity by the factory: compare with ==. */
public interface IStrategoConstructor
{
  String getName();

  int getArity();
}
