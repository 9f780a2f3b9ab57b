package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * try(chop$A$Path): drops the leading step of an APath node; any other node stays as it is.
 */
final class lifted1202 extends Strategy
{
  public static final lifted1202 instance = new lifted1202();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm chopped = chop$A$Path_0_0.instance.invoke(context, term);
    return chopped != null ? chopped : term;
  }
}
