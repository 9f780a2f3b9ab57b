/*
 * Appends a step to the end of a right-nested chain of Step terms: a Step(head, rest) is rebuilt
 * with rest extended recursively, and any other term t becomes Step(t, step). Example: Step(a,
 * Step(b, c)) extended with s gives Step(a, Step(b, Step(c, s))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class extend$A$Path$Expr_0_1 extends Strategy
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step)
  {
    final ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm input = term;
    IStrategoTerm head = null;
    IStrategoTerm rest = null;
    // Step(head, rest): extend the rest of the path
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)(term)).getConstructor())
    {
      head = term.getSubterm(0);
      rest = term.getSubterm(1);
      // Recursion ends at the first rest that is not a Step, which the else branch always wraps,
      // so each level rebuilds its Step around the extended tail.
      term = invoke(context, rest, step);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consStep_2, head, term);
        context.popOnSuccess();
        return term;
      }
    }
    // If the recursive call returned null, the match is tried again from the saved input.
    term = input;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)(term)).getConstructor())
    {
      IStrategoTerm input4 = term;
      IStrategoTerm head2 = null;
      IStrategoTerm rest2 = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)(term)).getConstructor())
      {
        head2 = term.getSubterm(0);
        rest2 = term.getSubterm(1);
        term = invoke(context, rest2, step);
        if (term != null)
        {
          term = factory.makeAppl(editor_2._consStep_2, head2, term);
          context.popOnSuccess();
          return term;
        }
      }
      term = input4;
      // A Step whose tail could not be extended fails here rather than being wrapped.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)(term)).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consStep_2, input4, step);
    }
    else
    {
      // not a Step: append the new step after it
      term = factory.makeAppl(editor_2._consStep_2, input, step);
    }
    context.popOnSuccess();
    return term;
  }
}
