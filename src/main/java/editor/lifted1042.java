package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Third copy of the subtype test of get$Sub$Types (as lifted1040/1041): keeps a definition that
 * has t_362 as a supertype and is not t_362 itself.
 */
final class lifted1042 extends Strategy
{ 
  TermReference z_579;
  TermReference t_362;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    if (t_362.value != null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{t_362.value, original});
      term = is$Super_0_1.instance.invoke(context, term, z_579.value);
      // only a proper subtype passes: the type itself is dropped
      if (term != null && t_362.value != original && !t_362.value.match(original))
        return original;
    }
    return null;
  }
}
