package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** One condition of a Delete (second attempt); delegates to lifted1104. */
final class lifted1107 extends Strategy
{
  public static final lifted1107 instance = new lifted1107();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted1104.instance.invoke(context, term);
  }
}
