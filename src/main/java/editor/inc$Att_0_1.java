package editor;

import java.math.BigInteger;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * incAtt(|Att(Name(n), _, _)): the object with the value of n changed to the next value, so that
 * it no longer collides with another object's unique value. An int becomes int + 1; a string
 * gets its trailing number incremented, or a 1 appended when it has none ("x" -> "x1" -> "x2",
 * "7" -> "8"). Fails when the object has no value for n or the value is neither.
 */
public class inc$Att_0_1 extends Strategy
{
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory factory = context.getFactory();
    context.push("incAtt_0_1");
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
    {
      IStrategoTerm nameTerm = att.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm value = get$Att_0_1.instance.invoke(context, term, name);
        IStrategoTerm next = null;
        if(value != null && value.getTermType() == IStrategoTerm.INT)
        {
          next = factory.makeInt(((IStrategoInt)value).intValue() + 1);
        }
        else if(value != null && value.getTermType() == IStrategoTerm.STRING)
        {
          String s = ((IStrategoString)value).stringValue();
          int digits = s.length();
          while(digits > 0 && Character.isDigit(s.charAt(digits - 1)))
            digits--;
          String number = s.substring(digits);
          next = factory.makeString(s.substring(0, digits)
              + (number.isEmpty() ? BigInteger.ONE : new BigInteger(number).add(BigInteger.ONE)));
        }
        if(next != null)
        {
          term = set$Att_0_3.instance.invoke(context, term, name, value, next);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
