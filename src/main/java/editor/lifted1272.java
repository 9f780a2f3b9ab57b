package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1272 extends Strategy
{ 
  public static final lifted1272 instance = new lifted1272();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Left side of UMinus: the int 0 (editor_2.const162), whatever the input.
    term = editor_2.const162;
    return term;
  }
}
