package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1336 extends Strategy
{ 
  public static final lifted1336 instance = new lifted1336();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left side of UMinus: the int 0 (editor_2.const162), whatever the input.
    term = editor_2.const162;
    return term;
  }
}
