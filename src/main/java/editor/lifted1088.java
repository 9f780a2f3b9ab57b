package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * collect_all test of has$Inverse: an Att whose Inverse(t, a) annotation names this attribute,
 * t matching m_378 (Name of the source type) and a matching n_378 (the attribute's Name).
 */
final class lifted1088 extends Strategy
{ 
  TermReference m_378;
  TermReference n_378;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const193);
    if (inverse == null || inverse.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)inverse).getConstructor())
      return null;
    IStrategoTerm type = inverse.getSubterm(0);
    if (m_378.value == null)
      m_378.value = type;
    else if (m_378.value != type && !m_378.value.match(type))
      return null;
    IStrategoTerm att = inverse.getSubterm(1);
    if (n_378.value == null)
      n_378.value = att;
    else if (n_378.value != att && !n_378.value.match(att))
      return null;
    return term;
  }
}
