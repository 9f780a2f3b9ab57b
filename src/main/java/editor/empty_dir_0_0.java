package editor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Deletes everything inside the directory named by the input and keeps the directory: each entry
 * except "." and ".." is emptied (when it is a directory) and removed (lifted998). Fails when the
 * input is not a readable directory. Two alternatives, as the two copies of the definition.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("empty_dir_0_0");
    IStrategoTerm dir = term;
    term = readdir(context, dir);
    if(term != null)
    { 
      term = filter_1_0.instance.invoke(context, term, lifted997.instance);
      if(term != null)
      { 
        lifted998 removeEntry = new lifted998();
        removeEntry.c_350 = new TermReference(dir);
        term = map_1_0.instance.invoke(context, term, removeEntry);
        if(term != null)
        { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = readdir(context, dir);
    if(term != null)
    { 
      term = filter_1_0.instance.invoke(context, term, lifted1002.instance);
      if(term != null)
      { 
        lifted1003 removeEntry = new lifted1003();
        removeEntry.u_348 = new TermReference(dir);
        term = map_1_0.instance.invoke(context, term, removeEntry);
        if(term != null)
        { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  // readdir: the entry names of a directory as a list of strings; null if it cannot be listed
  private static IStrategoTerm readdir(Context context, IStrategoTerm dir)
  { 
    if(dir.getTermType() != IStrategoTerm.STRING)
      return null;
    String[] names = new File(((IStrategoString)dir).stringValue()).list();
    if(names == null)
      return null;
    ITermFactory termFactory = context.getFactory();
    List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
    for(String name : names)
      entries.add(termFactory.makeString(name));
    return termFactory.makeList(entries);
  }
}
