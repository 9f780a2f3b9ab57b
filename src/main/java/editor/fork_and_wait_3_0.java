package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait(s1, s2, s3): runs s1; s2 in a child (lifted1226), waits for it, and if it exited
 * with status 0 applies s3 to the term in the parent.
 */
public class fork_and_wait_3_0 extends Strategy 
{ 
  public static fork_and_wait_3_0 instance = new fork_and_wait_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    context.push("fork_and_wait_3_0");
    lifted1226 child = new lifted1226();
    child.u_583 = s1;
    child.v_583 = s2;
    IStrategoTerm status = context.waitpid(context.forkChild(child, term));
    // WaitStatus(code, -1, -1)
    if(status != null && status.getSubtermCount() > 0 && status.getSubterm(0).getTermType() == IStrategoTerm.INT
      && ((IStrategoInt)status.getSubterm(0)).intValue() == 0)
    {
      IStrategoTerm result = s3.invoke(context, term);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
