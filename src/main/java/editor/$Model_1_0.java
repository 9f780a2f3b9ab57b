package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Model(s): Model(x) becomes Model(<s> x) with the annotations of the input. Fails on
 * any other term or when s fails.
 */
public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("Model_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm bundles = s.invoke(context, term.getSubterm(0));
      if(bundles != null)
      {
        context.popOnSuccess();
        return context.getFactory().replaceSubterms(term, new IStrategoTerm[] { bundles });
      }
    }
    context.popOnFailure();
    return null;
  }
}
