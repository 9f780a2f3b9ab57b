/*
 * Completes object cardinality information by deriving attribute types from the term argument
 * x_580. Those types go, together with x_580 and the original current term, to
 * complete$Object$Cardinality_0_2. The same attempt is made up to three times, and the strategy
 * fails only when every attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 

  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm x_580)
  {
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm s931 = s;
    IStrategoTerm q_395 = null;
    q_395 = s;
    // The type lookup runs on x_580, not on the current term; the original current term is kept in
    // q_395 and passed on as the starting value.
    s = type$Atts_0_0.instance.invoke(context, x_580);
    if(s != null)
    {
      s = complete$Object$Cardinality_0_2.instance.invoke(context, s, x_580, q_395);
    }
    if(s == null)
    {
      s = s931;
      IStrategoTerm s932 = s;
      IStrategoTerm o_395 = null;
      o_395 = s;
      s = type$Atts_0_0.instance.invoke(context, x_580);
      if(s != null)
      {
        s = complete$Object$Cardinality_0_2.instance.invoke(context, s, x_580, o_395);
      }
      if(s == null)
      {
        s = s932;
        IStrategoTerm m_395 = null;
        m_395 = s;
        s = type$Atts_0_0.instance.invoke(context, x_580);
        if(s != null)
        {
          s = complete$Object$Cardinality_0_2.instance.invoke(context, s, x_580, m_395);
        }
        if(s == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return s;
  }

}
