// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A strategy: invoke returns the result term, or null when the strategy fails. Each subclass overrides the shape of its name. */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 0 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 1 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 2 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 3 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 4 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(0 strategies, 5 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(1 strategies, 0 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(1 strategies, 1 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(1 strategies, 2 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(1 strategies, 3 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(1 strategies, 4 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(2 strategies, 0 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(2 strategies, 2 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(3 strategies, 0 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(4 strategies, 4 terms)");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1)
  {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke(5 strategies, 1 terms)");
  }

}
