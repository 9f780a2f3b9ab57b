/*
 * Looks up the newest value of the CfwProcesses rule set, stored under one fixed key, and returns
 * the second part of a tagged pair. The input term is not read, and each exit balances the push
 * with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Rule CfwProcesses: the pids recorded by conditional$Fork$And$Wait. Fails while undefined.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    IStrategoTerm key = editor_2.constCons24;
    IStrategoList values = context.drLookupRule(((IStrategoString)editor_2.const323).stringValue(), key);
    if(values != null && !values.isEmpty())
    {
      // Only the newest definition, the head of the list, is inspected.
      IStrategoTerm value = values.head();
      if(value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
        && value.getSubterm(0).match(editor_2.const324))
      {
        context.popOnSuccess();
        return value.getSubterm(1);
      }
    }
    context.popOnFailure();
    return null;
  }
}
