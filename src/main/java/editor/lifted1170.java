package editor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Per object of attribute_type_change_migration: the values of attribute c_409 converted from
 * primitive type d_409 to primitive type f_409. Values are kept as SQL text. To int/long a
 * number is truncated ("2.7" -> "2") and a boolean becomes 1 or 0; to float/double it must be
 * a number; to bool "0", "false" and "" give "0", anything else "1"; to any other type the text
 * stays. A value that cannot be converted makes the object fail (and on$Single$Object report it).
 */
final class lifted1170 extends Strategy
{
  TermReference c_409;
  TermReference d_409;
  TermReference f_409;

  private static final List<String> INTEGRAL = Arrays.asList("int", "long");
  private static final List<String> DECIMAL = Arrays.asList("float", "double");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST
        || c_409.value.getTermType() != IStrategoTerm.STRING || f_409.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)c_409.value).stringValue();
    String to = ((IStrategoString)f_409.value).stringValue().toLowerCase();
    List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm entry : (IStrategoList)term.getSubterm(1))
    {
      if(entry.getTermType() == IStrategoTerm.APPL && entry.getSubtermCount() == 1 && name.equals(((IStrategoAppl)entry).getName()))
      {
        IStrategoTerm value = entry.getSubterm(0);
        String text = value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)value).stringValue()
            : value.getTermType() == IStrategoTerm.INT ? String.valueOf(((IStrategoInt)value).intValue()) : null;
        String converted = text == null ? null : convert(text.trim(), to);
        if(converted == null)
          return null;
        entry = factory.replaceSubterms(entry, new IStrategoTerm[] { factory.makeString(converted) });
      }
      entries.add(entry);
    }
    return factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), factory.makeList(entries) });
  }

  private static String convert(String text, String to)
  {
    boolean isFalse = text.isEmpty() || text.equals("0") || text.equalsIgnoreCase("false");
    boolean isTrue = text.equals("1") || text.equalsIgnoreCase("true");
    if(to.equals("bool"))
      return isFalse ? "0" : "1";
    if(INTEGRAL.contains(to) || DECIMAL.contains(to))
    {
      if(isTrue || (isFalse && !text.isEmpty()))
        return isTrue ? "1" : "0";
      try
      {
        BigDecimal number = new BigDecimal(text);
        return INTEGRAL.contains(to) ? number.toBigInteger().toString() : number.toPlainString();
      }
      catch(NumberFormatException e)
      {
        return null;
      }
    }
    return text;
  }
}
