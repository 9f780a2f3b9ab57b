package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Conveyor step of a primitive attribute becoming a reference (second variant); delegates to lifted858. */
final class lifted884 extends Strategy
{
  TermReference o_274;
  TermReference p_274;
  TermReference s_274;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted858 step = new lifted858();
    step.c_286 = o_274;
    step.d_286 = p_274;
    step.f_286 = s_274;
    step.v_577 = v_577;
    return step.invoke(context, term);
  }
}
