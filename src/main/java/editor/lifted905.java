package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Conveyor step of a primitive attribute becoming a reference (second variant); delegates to lifted858. */
final class lifted905 extends Strategy
{
  TermReference c_265;
  TermReference d_265;
  TermReference f_265;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted858 step = new lifted858();
    step.c_286 = c_265;
    step.d_286 = d_265;
    step.f_286 = f_265;
    step.v_577 = v_577;
    return step.invoke(context, term);
  }
}
