package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Conveyor step of a primitive attribute becoming a reference (first variant); delegates to lifted858. */
final class lifted876 extends Strategy
{
  TermReference o_276;
  TermReference p_276;
  TermReference r_276;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted858 step = new lifted858();
    step.c_286 = o_276;
    step.d_286 = p_276;
    step.f_286 = r_276;
    step.v_577 = v_577;
    return step.invoke(context, term);
  }
}
