// Part of a small replacement of the Stratego runtime library, written for this project.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Term;

/** Helpers shared by the library strategies of this package. */
final class Lib
{
  private Lib()
  {
  }

  static boolean isPair(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2;
  }

  /** The string value, or null if the term is not a string. */
  static String string(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : null;
  }

  /** The term as a list, or null. */
  static IStrategoList list(IStrategoTerm t)
  {
    return Term.checkListTail(t);
  }

  /** A pair of ints, or null. */
  static int[] ints(IStrategoTerm t)
  {
    if(!isPair(t) || t.getSubterm(0).getTermType() != IStrategoTerm.INT || t.getSubterm(1).getTermType() != IStrategoTerm.INT)
      return null;
    return new int[] { ((IStrategoInt) t.getSubterm(0)).intValue(), ((IStrategoInt) t.getSubterm(1)).intValue() };
  }

  /** A pair of numbers, each an int or a real, or null. */
  static double[] numbers(IStrategoTerm t)
  {
    if(!isPair(t))
      return null;
    double[] result = new double[2];
    for(int i = 0; i < 2; i++)
    {
      IStrategoTerm x = t.getSubterm(i);
      if(x.getTermType() == IStrategoTerm.INT)
        result[i] = ((IStrategoInt) x).intValue();
      else if(x.getTermType() == IStrategoTerm.REAL)
        result[i] = ((IStrategoReal) x).realValue();
      else
        return null;
    }
    return result;
  }

  /** Strings as they are, other terms as ATerm text. */
  static String text(IStrategoTerm t)
  {
    String s = string(t);
    return s != null ? s : t.toString();
  }

  /** The table behind a Hashtable(Int) term, or null. */
  static Map<IStrategoTerm, IStrategoTerm> table(Context context, IStrategoTerm t)
  {
    int id = handle(t, "Hashtable");
    return id < 0 ? null : context.getHashtable(id);
  }

  /** The stream behind Stream(Int), stdin(), stdout() or stderr(), or null. */
  static Closeable stream(Context context, IStrategoTerm t)
  {
    if(t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == 0)
    {
      switch(((IStrategoAppl) t).getName())
      {
        case "stdin":
          return context.getStream(0);
        case "stdout":
          return context.getStream(1);
        case "stderr":
          return context.getStream(2);
        default:
          return null;
      }
    }
    int id = handle(t, "Stream");
    return id < 0 ? null : context.getStream(id);
  }

  /** The id in Name(Int id), or -1. */
  static int handle(IStrategoTerm t, String name)
  {
    if(t.getTermType() != IStrategoTerm.APPL || t.getSubtermCount() != 1 || !((IStrategoAppl) t).getName().equals(name)
      || t.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return -1;
    return ((IStrategoInt) t.getSubterm(0)).intValue();
  }

  static IStrategoTerm handleTerm(Context context, String name, int id)
  {
    return context.getFactory().makeAppl(context.getFactory().makeConstructor(name, 1), context.getFactory().makeInt(id));
  }

  /** Writes text, one byte per char, to an output stream; false if it is not one or writing fails. */
  static boolean write(Closeable stream, String text)
  {
    try
    {
      if(stream instanceof PrintStream)
      {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        ((PrintStream) stream).write(bytes, 0, bytes.length);
        ((PrintStream) stream).flush();
        return !((PrintStream) stream).checkError();
      }
      if(stream instanceof Writer)
      {
        ((Writer) stream).write(text);
        ((Writer) stream).flush();
        return true;
      }
      if(stream instanceof OutputStream)
      {
        ((OutputStream) stream).write(text.getBytes(StandardCharsets.ISO_8859_1));
        ((OutputStream) stream).flush();
        return true;
      }
    }
    catch(IOException e)
    {
      return false;
    }
    return false;
  }
}
