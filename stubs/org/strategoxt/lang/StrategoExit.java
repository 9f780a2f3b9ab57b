// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

/** Thrown by exit: ends the program, or a forked child, with its code. */
public class StrategoExit extends RuntimeException
{
  public final int value;

  public StrategoExit(int value)
  {
    super("exit " + value);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
