package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Deletes one cached temp file (second attempt); delegates to lifted985. */
final class lifted987 extends Strategy
{
  public static final lifted987 instance = new lifted987();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted985.instance.invoke(context, term);
  }
}
