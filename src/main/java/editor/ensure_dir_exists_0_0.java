package editor;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes sure the directory named by the input exists, creating it and its missing parents.
 * Succeeds with the path; fails when it is not a string or the directory cannot be made.
 */
public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("ensure_dir_exists_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
    { 
      File dir = new File(((IStrategoString)term).stringValue());
      if(dir.isDirectory() || dir.mkdirs() || dir.isDirectory())
      { 
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
