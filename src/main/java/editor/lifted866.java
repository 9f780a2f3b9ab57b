package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Conveyor step of a primitive attribute becoming a reference (second variant); delegates to lifted858. */
final class lifted866 extends Strategy
{
  TermReference r_284;
  TermReference t_284;
  TermReference v_284;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted858 step = new lifted858();
    step.c_286 = r_284;
    step.d_286 = t_284;
    step.f_286 = v_284;
    step.v_577 = v_577;
    return step.invoke(context, term);
  }
}
