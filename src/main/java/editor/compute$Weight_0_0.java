/*
 * Computes a weight by trying custom$Weight_0_0 first and falling back to default$Weight_0_0; the
 * strategy fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 

  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm s957 = s;
    s = custom$Weight_0_0.instance.invoke(context, s);
    if(s == null)
    {
      // The fallback gets the saved input, because s is null after the failed custom attempt.
      s = default$Weight_0_0.instance.invoke(context, s957);
      if(s == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return s;
  }

}
