package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Conveyor step of a primitive attribute becoming a reference (first variant); delegates to lifted858. */
final class lifted897 extends Strategy
{
  TermReference o_266;
  TermReference q_266;
  TermReference s_266;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted858 step = new lifted858();
    step.c_286 = o_266;
    step.d_286 = q_266;
    step.f_286 = s_266;
    step.v_577 = v_577;
    return step.invoke(context, term);
  }
}
