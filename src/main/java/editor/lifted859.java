/*
 * The wrap$Attribute$Value call runs once per conveyor element, using the four captured
 * references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of lifted858: (v, (owner, state)) -> (owner', state') by wrap$Attribute$Value.
 */
final class lifted859 extends Strategy
{
  TermReference c_286;
  TermReference d_286;
  TermReference f_286;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The argument order differs from the field order: f_286 comes first, then c_286, d_286 and
    // v_577. A null result fails the whole conveyor.
    return wrap$Attribute$Value_0_4.instance.invoke(context, term, f_286.value, c_286.value, d_286.value, v_577.value);
  }
}
