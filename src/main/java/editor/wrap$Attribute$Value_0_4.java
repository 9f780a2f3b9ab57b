/*
 * Builds a new object from a value and applies set$Att_0_3 to an existing object with the new
 * object's id. An input pair (value, (obj, target)) becomes a constructor application over value.
 * That term is handed with target, env and state to new$Object_0_3, and the resulting object's id
 * is passed with attr and value to set$Att_0_3 on obj. Up to three passes run this same pipeline
 * from the restored input, differing only in the message strategy given to debug_1_0. The first
 * success returns (set$Att result, updated target); otherwise null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  /**
   * Shared instance for callers; invoke keeps all of its state in locals, so one instance serves
   * every call.
   */
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attr, IStrategoTerm env, IStrategoTerm constructor, IStrategoTerm state) { 
    ITermFactory termFactory = context.getFactory();
    
    // Pushes a trace frame; each exit below pops it exactly once, with popOnSuccess on a return or
    // popOnFailure at the end.
    context.push("wrapAttributeValue_0_4");
    // The original input is kept because term is overwritten step by step, and each later pass
    // must restart from the untouched tuple.
    IStrategoTerm input = term;
    IStrategoTerm newTarget = null;
    IStrategoTerm newObject = null;
    IStrategoTerm obj = null;
    IStrategoTerm value = null;
    IStrategoTerm target = null;
    IStrategoTerm saved = null;
    // expects a tuple (value, (obj, target)); three alternatives are tried in turn, each with its own debug message
    firstAttempt: do {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        value = term.getSubterm(0);
        IStrategoTerm pair = term.getSubterm(1);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) {
          obj = pair.getSubterm(0);
          target = pair.getSubterm(1);
          term = target;
          // SSL_mkterm applies the constructor named by constructor to the single argument value,
          // so a constructor Foo and value 3 give Foo(3); null abandons this pass.
          term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, termFactory.makeListCons(value, editor_2.constNil0) });
          if(term != null) {
            // new$Object_0_3 expects the built term wrapped in a one-element list.
            term = termFactory.makeListCons(term, editor_2.constNil0);
            // target is the current term here; the result must be a 2-tuple of (new object,
            // updated target) or the pass fails at the next check.
            term = new$Object_0_3.instance.invoke(context, target, env, term, state);
            if(term != null) {
              if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                newObject = term.getSubterm(0);
                newTarget = term.getSubterm(1);
                // fst selects newObject only so debug_1_0 can print it; term is reset to newObject
                // right afterwards.
                term = fst_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = debug_1_0.instance.invoke(context, term, lifted922.instance);
                  if(term != null) {
                    term = newObject;
                    // saved holds newObject because term is replaced by the id lookup result.
                    saved = term;
                    term = get$Object$Id_0_0.instance.invoke(context, term);
                    if(term == null) {
                      // When no id is found, errf_0_1 is called on the saved object with const145;
                      // the pass ends only if that also fails, otherwise its result is used as the
                      // id.
                      term = errf_0_1.instance.invoke(context, saved, editor_2.const145);
                      if(term == null) {
                        break firstAttempt;
                      }
                    }
                    // obj becomes the current term, with attr, value and the id passed as term
                    // arguments.
                    term = set$Att_0_3.instance.invoke(context, obj, attr, value, term);
                    if(term != null) {
                      // The result pairs set$Att's output with newTarget from new$Object_0_3, not
                      // the original target.
                      term = termFactory.makeTuple(new IStrategoTerm[] { term, newTarget });
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    
      // The do/while(true) body runs once; reaching here without returning falls through to the
      // next pass.
      break;
    } while(true);
    // Restores term and clears every local so the second pass starts from the original input.
    term = input;
    value = null;
    saved = null;
    obj = null;
    target = null;
    newObject = null;
    newTarget = null;
    secondAttempt: do {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        value = term.getSubterm(0);
        IStrategoTerm pair = term.getSubterm(1);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) {
          obj = pair.getSubterm(0);
          target = pair.getSubterm(1);
          term = target;
          term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, termFactory.makeListCons(value, editor_2.constNil0) });
          if(term != null) {
            term = termFactory.makeListCons(term, editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, target, env, term, state);
            if(term != null) {
              if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                newObject = term.getSubterm(0);
                newTarget = term.getSubterm(1);
                term = fst_0_0.instance.invoke(context, term);
                if(term != null) {
                  // The only difference from the first pass is lifted923 as debug_1_0's argument.
                  term = debug_1_0.instance.invoke(context, term, lifted923.instance);
                  if(term != null) {
                    term = newObject;
                    saved = term;
                    term = get$Object$Id_0_0.instance.invoke(context, term);
                    if(term == null) {
                      term = errf_0_1.instance.invoke(context, saved, editor_2.const145);
                      if(term == null) {
                        break secondAttempt;
                      }
                    }
                    term = set$Att_0_3.instance.invoke(context, obj, attr, value, term);
                    if(term != null) {
                      term = termFactory.makeTuple(new IStrategoTerm[] { term, newTarget });
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    
      break;
    } while(true);
    // Same reset before the final pass.
    term = input;
    value = null;
    saved = null;
    obj = null;
    target = null;
    newObject = null;
    newTarget = null;
    // The do/while(false) lets each failing check break straight to the failure exit.
    do {
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        break;
      }
      value = term.getSubterm(0);
      IStrategoTerm pair = term.getSubterm(1);
      if(pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) {
        break;
      }
      obj = pair.getSubterm(0);
      target = pair.getSubterm(1);
      term = target;
      term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, termFactory.makeListCons(value, editor_2.constNil0) });
      if(term == null) {
        break;
      }
      term = termFactory.makeListCons(term, editor_2.constNil0);
      term = new$Object_0_3.instance.invoke(context, target, env, term, state);
      if(term == null) {
        break;
      }
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        break;
      }
      newObject = term.getSubterm(0);
      newTarget = term.getSubterm(1);
      term = fst_0_0.instance.invoke(context, term);
      if(term == null) {
        break;
      }
      // The final pass uses lifted924 as the debug message strategy.
      term = debug_1_0.instance.invoke(context, term, lifted924.instance);
      if(term == null) {
        break;
      }
      term = newObject;
      saved = term;
      term = get$Object$Id_0_0.instance.invoke(context, term);
      if(term == null) {
        term = errf_0_1.instance.invoke(context, saved, editor_2.const145);
        if(term == null) {
          break;
        }
      }
      term = set$Att_0_3.instance.invoke(context, obj, attr, value, term);
      if(term == null) {
        break;
      }
      term = termFactory.makeTuple(new IStrategoTerm[] { term, newTarget });
      context.popOnSuccess();
      return term;
    } while(false);
    // All three passes failed, so the trace frame is popped and null is returned.
    context.popOnFailure();
    return null;
  } 
}
