/*
 * Rewrites a term's annotations with $Anno__$Cong_____2_0, passing _Id for the term part. It uses
 * lifted972 first and, if that fails, lifted974 on the saved input; it fails only when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 

  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm ref_h_579, IStrategoTerm ref_i_579)
  {
    // Both incoming terms are wrapped in TermReference objects, and the same two references are
    // shared by both lifted strategies.
    TermReference h_579 = new TermReference(ref_h_579);
    TermReference i_579 = new TermReference(ref_i_579);
    context.push("create_anno_0_2");
    IStrategoTerm s701 = s;
    lifted972 lifted9720 = new lifted972();

    lifted9720.h_579 = h_579;
    lifted9720.i_579 = i_579;
    s = $Anno__$Cong_____2_0.instance.invoke(context, s, _Id.instance, lifted9720);
    if(s == null)
    {
      s = s701;
      lifted974 lifted9740 = new lifted974();

      lifted9740.h_579 = h_579;
      lifted9740.i_579 = i_579;
      s = $Anno__$Cong_____2_0.instance.invoke(context, s, _Id.instance, lifted9740);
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
