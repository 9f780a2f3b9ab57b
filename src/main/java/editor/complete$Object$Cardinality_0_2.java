/*
 * Folds a list of `_consAtt_3` terms into an accumulated result that starts as a_581. Each head
 * must have the shape `_consAtt_3`(`_consName_1`(name), second, third). Its value is an annotation
 * value read from the third subterm, or the result of errf_0_1 when that lookup fails. The value,
 * the name, the second subterm, the accumulator and z_580 go to add$Default$Attributes_0_4, and
 * the strategy recurses on the tail with the new accumulator. An empty list returns the
 * accumulator, and any other shape fails after three identical match attempts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 

  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * z_580 is passed unchanged to every step, and a_581 is the accumulator. Example: for
   * [`_consAtt_3`(`_consName_1`(n), t, anns)] with accumulator A, one step computes A1 from
   * add$Default$Attributes_0_4 on (A, z_580, value, n, t), and the recursion on the empty tail
   * returns A1.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm z_580, IStrategoTerm a_581)
  {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm s933 = s;
    // Base case: an empty list ends the recursion and yields the accumulator as the result.
    if(s.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s).isEmpty())
    {
      s = a_581;
    }
    else
    {
      s = s933;
      IStrategoTerm s934 = s;
      IStrategoTerm i_401 = null;
      IStrategoTerm j_401 = null;
      IStrategoTerm l_401 = null;
      IStrategoTerm m_401 = null;
      l1:
      {
        if(s.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s).isEmpty())
        {
          IStrategoTerm s1199 = ((IStrategoList)s).head();
          // Only a `_consAtt_3` head whose first subterm is a `_consName_1` is accepted; anything
          // else breaks out to the next attempt.
          if(s1199.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s1199).getConstructor())
          {
            IStrategoTerm s1200 = s1199.getSubterm(0);
            if(s1200.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s1200).getConstructor())
            {
              // Binds the name inside `_consName_1`, the second and third `_consAtt_3` subterms,
              // and the list tail.
              l_401 = s1200.getSubterm(0);
              m_401 = s1199.getSubterm(1);
              j_401 = s1199.getSubterm(2);
              i_401 = ((IStrategoList)s).tail();
              s = j_401;
              IStrategoTerm s935 = s;
              IStrategoTerm q_401 = null;
              q_401 = s;
              // Looks up the annotation value selected by const117 in the third subterm; a failure
              // here is not fatal.
              s = get$Att$Ann$Value_0_1.instance.invoke(context, q_401, editor_2.const117);
              if(s == null)
              {
                s = s935;
                IStrategoTerm s_401 = null;
                s_401 = s;
                // Without that value, errf_0_1 with const286 supplies one; if errf_0_1 also fails,
                // this attempt is abandoned.
                s = errf_0_1.instance.invoke(context, s_401, editor_2.const286);
                if(s == null) break l1;
              }
              // Argument order matters: accumulator, z_580, value, name, then the second subterm.
              s = add$Default$Attributes_0_4.instance.invoke(context, a_581, z_580, s, l_401, m_401);
              if(s != null)
              {
                // The recursion on the tail carries the new accumulator, so each attribute is
                // folded in order from head to tail.
                s = invoke(context, i_401, z_580, s);
                if(s != null)
                {
                  context.popOnSuccess();
                  return s;
                }
              }
            }
          }
        }
      }
      // After any failure above, the original list is restored and the same match is tried again.
      s = s934;
      IStrategoTerm s936 = s;
      if(s.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s).isEmpty())
      {
        s = a_581;
      }
      else
      {
        s = s936;
        IStrategoTerm s937 = s;
        IStrategoTerm r_400 = null;
        IStrategoTerm s_400 = null;
        IStrategoTerm u_400 = null;
        IStrategoTerm v_400 = null;
        l2:
        {
          if(s.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s).isEmpty())
          {
            IStrategoTerm s1201 = ((IStrategoList)s).head();
            if(s1201.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s1201).getConstructor())
            {
              IStrategoTerm s1202 = s1201.getSubterm(0);
              if(s1202.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s1202).getConstructor())
              {
                u_400 = s1202.getSubterm(0);
                v_400 = s1201.getSubterm(1);
                s_400 = s1201.getSubterm(2);
                r_400 = ((IStrategoList)s).tail();
                s = s_400;
                IStrategoTerm s938 = s;
                IStrategoTerm b_401 = null;
                b_401 = s;
                s = get$Att$Ann$Value_0_1.instance.invoke(context, b_401, editor_2.const117);
                if(s == null)
                {
                  s = s938;
                  IStrategoTerm d_401 = null;
                  d_401 = s;
                  s = errf_0_1.instance.invoke(context, d_401, editor_2.const286);
                  if(s == null) break l2;
                }
                s = add$Default$Attributes_0_4.instance.invoke(context, a_581, z_580, s, u_400, v_400);
                if(s != null)
                {
                  s = invoke(context, r_400, z_580, s);
                  if(s != null)
                  {
                    context.popOnSuccess();
                    return s;
                  }
                }
              }
            }
          }
        }
        s = s937;
        IStrategoTerm s939 = s;
        // Final attempt: a non-empty list must match here, otherwise the strategy fails and pops
        // its trace frame.
        if(s.getTermType() != IStrategoTerm.LIST || !((IStrategoList)s).isEmpty())
        {
          s = s939;
          IStrategoTerm t_395 = null;
          IStrategoTerm v_395 = null;
          IStrategoTerm e_400 = null;
          IStrategoTerm f_400 = null;
          if(s.getTermType() != IStrategoTerm.LIST || ((IStrategoList)s).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm s1203 = ((IStrategoList)s).head();
          if(s1203.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)s1203).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm s1204 = s1203.getSubterm(0);
          if(s1204.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)s1204).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          e_400 = s1204.getSubterm(0);
          f_400 = s1203.getSubterm(1);
          v_395 = s1203.getSubterm(2);
          t_395 = ((IStrategoList)s).tail();
          s = v_395;
          IStrategoTerm s940 = s;
          IStrategoTerm j_400 = null;
          j_400 = s;
          s = get$Att$Ann$Value_0_1.instance.invoke(context, j_400, editor_2.const117);
          if(s == null)
          {
            s = s940;
            IStrategoTerm l_400 = null;
            l_400 = s;
            s = errf_0_1.instance.invoke(context, l_400, editor_2.const286);
            if(s == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          s = add$Default$Attributes_0_4.instance.invoke(context, a_581, z_580, s, e_400, f_400);
          // Both add$Default$Attributes_0_4 and the recursive call on the tail must succeed; the
          // assignment inside the condition passes the recursion result on as s.
          if(s == null || (s = invoke(context, t_395, z_580, s)) == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          // An empty list at the last attempt returns the accumulator.
          s = a_581;
        }
      }
    }
    context.popOnSuccess();
    return s;
  }

}
