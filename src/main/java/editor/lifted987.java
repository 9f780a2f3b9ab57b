package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/**
 * ?(_, file); try(<remove-file> file): deletes one cached temp file of the process.
 */
final class lifted987 extends Strategy 
{ 
  public static final lifted987 instance = new lifted987();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    remove_file_0_0.instance.invoke(context, term.getSubterm(1));
    return term;
  }
}
