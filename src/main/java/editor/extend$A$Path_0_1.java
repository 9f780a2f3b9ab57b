/*
 * Extends the path inside an APath term by one step, handing its single subterm to
 * extend$A$Path$Expr_0_1 and wrapping the result in a new APath. Only APath applications are
 * accepted; any other term fails. When the inner extension fails, report_failure is called with
 * the stack frame names as its term and lifted1204 holding the whole path. If that call returns,
 * the attempt is made once more, with lifted1205 for its report, before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
public class extend$A$Path_0_1 extends Strategy
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step)
  {
    final ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm input = term;
    // cons is null for terms that are not applications, so they fail the constructor check below
    // like any other constructor.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)(term)).getConstructor() : null;
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      IStrategoTerm path = null;
      expr = term.getSubterm(0);
      path = term;
      // Example: APath(Step(a, b)) with step s extends the subterm to Step(a, Step(b, s)) and
      // returns APath(Step(a, Step(b, s))).
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, step);
      failed:
      {
        if (term == null)
        {
          // The whole APath, not its inner subterm, is bound as the failed term and handed to the
          // report.
          term = path;
          TermReference failedPath = new TermReference();
          if (failedPath.value == null)
            failedPath.value = term;
          else if (failedPath.value == term || failedPath.value.match(term))
          {
          }
          else
            break failed;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break failed;
          lifted1204 lifted = new lifted1204();
          lifted.failedPath = failedPath;
          term = report_failure_1_0.instance.invoke(context, term, lifted);
          if (term == null)
            break failed;
        }
        else
          extended = term;
        term = path;
        if (extended != null)
        {
          term = factory.makeAppl(editor_2._consAPath_1, extended);
          context.popOnSuccess();
          return term;
        }
      }
      // Reached only when the first attempt gave no extension; term is reset so the second attempt
      // reads the same subterm.
      term = input;
    }
    // Input that is not an APath fails here, whether or not the first block ran.
    if (cons != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm expr2 = null;
    IStrategoTerm extended2 = null;
    IStrategoTerm path2 = null;
    expr2 = term.getSubterm(0);
    path2 = term;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, expr2, step);
    if (term == null)
    {
      term = path2;
      TermReference failedPath = new TermReference();
      if (failedPath.value == null)
        failedPath.value = term;
      else if (failedPath.value == term || failedPath.value.match(term))
      {
      }
      else
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1205 lifted2 = new lifted1205();
      lifted2.failedPath = failedPath;
      term = report_failure_1_0.instance.invoke(context, term, lifted2);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
      extended2 = term;
    term = path2;
    // When report_failure returned but no extension exists, the strategy still fails, since a
    // report never becomes a result.
    if (extended2 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consAPath_1, extended2);
    context.popOnSuccess();
    return term;
  }
}
