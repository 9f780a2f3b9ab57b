package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork(s1, s2, s3): starts a child that runs s1; s2 and exits (lifted1224) and returns the
 * parent's (pid, term) without waiting. s3 is not used by the child.
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("fork_3_0");
    lifted1224 child = new lifted1224();
    child.r_583 = s1;
    child.s_583 = s2;
    int pid = context.forkChild(child, term);
    context.popOnSuccess();
    return factory.makeTuple(factory.makeInt(pid), term);
  }
}
