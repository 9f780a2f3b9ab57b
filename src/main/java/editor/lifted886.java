package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Bundle step of lifted884: in (name, base, atts, table) the attribute s_274.value becomes
 * DeclType(Name(targetName)), so that its values are written as references.
 */
final class lifted886 extends Strategy
{
  TermReference s_274;
  TermReference targetName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm bundle)
  {
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm att : (IStrategoList)bundle.getSubterm(2))
    {
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
          && att.getSubterm(0).getSubterm(0).match(s_274.value))
        att = factory.replaceSubterms(att, new IStrategoTerm[] { att.getSubterm(0),
            factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, targetName.value)), att.getSubterm(2) });
      atts.add(att);
    }
    return factory.makeTuple(bundle.getSubterm(0), bundle.getSubterm(1), factory.makeList(atts), bundle.getSubterm(3));
  }
}
