/*
 * Evaluates one node of a query expression tree against a context node, returning the resulting
 * term or null when the expression fails. The expression arrives as the current term, and the
 * context node sits in the shared reference k_584. Recursive cases call eval_0_1 with a
 * sub-expression and the node to use as its context, such as each item produced by a Step's
 * source. Cases are tried in a fixed order, and a case that produces no result restores the
 * original expression into term before the next one runs. Binary operators pass both operands,
 * plus the same k_584 reference, to lifted helper strategies through split, then combine the pair
 * with a library strategy such as add, eq or union.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Evaluates a query expression (the current term) against the context term held in {@code k_584}.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
  /**
   * Holds the context node the expression is evaluated against. The comparison and arithmetic
   * cases hand this same reference object to their lifted helpers, so those helpers read whatever
   * node it holds when they run.
   */
  TermReference k_584;

  /**
   * Null signals failure, the same convention the library calls here follow: each of their results
   * is tested against null. A non-null result is the value of the expression. Many cases read
   * k_584.value and skip themselves when it is null, so an expression that needs a context fails
   * without one.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // The factory builds the singleton result lists and the tuple passed to index further down;
    // editor_2.constNil0 supplies the empty list used as a tail and as the empty result.
    ITermFactory termFactory = context.getFactory();
    // saved is the restore point: each case works on term, and a case that gives up resets term
    // from saved so the next case sees the original expression again.
    IStrategoTerm saved = term;
    // strings and integers evaluate to themselves
    term = is_string_0_0.instance.invoke(context, saved);
    // is_string returns its argument on success, so returning saved hands back the same term.
    // These checks need no context node, which is why they run before any read of k_584.
    if(term != null)
    {
      return saved;
    }
    // The failed test left term null, so it has to be reset before the next test reads it.
    term = saved;
    term = is_int_0_0.instance.invoke(context, saved);
    if(term != null)
    {
      return saved;
    }
    term = saved;
    // For any term other than a constructor application callCons stays null and
    // none of the Call alternatives apply.
    IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Call("value", []) yields the context node itself, but only when that node is a string or an
    // integer; any other kind of node lets the case fall through.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      // The function name must be exactly "value" and
      // the argument list must be empty.
      if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
        {
          // A null context makes this case fail quietly; term is reset below and the next Call
          // case is tried.
          if(k_584.value != null)
          {
            term = k_584.value;
            IStrategoTerm current = term;
            // current keeps the context node because the failed string test overwrites term with
            // null before the integer test needs it. Example: a context node 42 fails is_string,
            // passes is_int, and 42 is returned.
            term = is_string_0_0.instance.invoke(context, term);
            if(term != null)
            {
              return term;
            }
            term = is_int_0_0.instance.invoke(context, current);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
      // Reached when the name, the arity or the context's kind did not fit; the restore lets the
      // following Call cases inspect the same term.
      term = saved;
    }
    // Call("term", []) returns the context node whatever its kind, unlike "value", which accepts
    // only strings and integers.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
        {
          if(k_584.value != null)
          {
            term = k_584.value;
            return term;
          }
        }
      }
      term = saved;
    }
    // Call("not", [e]) inverts success: it recursively evaluates e against the context node and
    // succeeds only when that evaluation fails.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm operand = null;
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        {
          operand = ((IStrategoList)args).head();
          IStrategoTerm rest = ((IStrategoList)args).tail();
          // Together with the non-empty test above, an empty tail means the argument list has
          // exactly one element.
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            // The Call term is kept so it can serve as the result of the negation; a failed
            // operand leaves term null, so without this copy there would be nothing to return.
            IStrategoTerm beforeNot = term;
            term = eval_0_1.instance.invoke(context, operand, k_584.value);
            if(term == null)
            {
              term = beforeNot;
              return term;
            }
          }
        }
      }
      // Also reached when e succeeded: the negation then fails, and the remaining cases are tried
      // on the original Call term.
      term = saved;
    }
    // Call("true", []) behaves like Call("term", []): with a context present it returns that node,
    // and with none it fails.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
        {
          if(k_584.value != null)
          {
            term = k_584.value;
            return term;
          }
        }
      }
      term = saved;
    }
    // This case yields no result for any argument list: the inner block is empty, and term is
    // restored afterwards so the later cases still see the Call.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        {
        }
      }
      term = saved;
    }
    // Call("string-length", []) measures the context node. The node must be a string,
    // explode_string turns it into a list of character codes, and length counts them. Example: a
    // context "abc" becomes a three-element list, so the result is 3.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
        {
          if(k_584.value != null)
          {
            term = is_string_0_0.instance.invoke(context, k_584.value);
            if(term != null)
            {
              term = explode_string_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = length_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
      term = saved;
    }
    // The one-argument form measures the value of its argument instead: e is evaluated against the
    // context node, and the string it yields is exploded and counted the same way.
    if(callCons == editor_2._consCall_2)
    {
      IStrategoTerm operand = null;
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
      {
        IStrategoTerm args = term.getSubterm(1);
        if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        {
          operand = ((IStrategoList)args).head();
          IStrategoTerm rest = ((IStrategoList)args).tail();
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            term = eval_0_1.instance.invoke(context, operand, k_584.value);
            if(term != null)
            {
              // A result that is not a string, such as an integer or a list, makes the case fail;
              // it is not converted.
              term = is_string_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = explode_string_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = length_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = saved;
    }
    // term equals saved again here, because each Call case above that did not return restored it.
    // saved is re-taken as the restore point for the path cases that follow.
    saved = term;
    IStrategoTerm source = null;
    // Step(source, target) evaluates source against the context node, then evaluates target once
    // per resulting node. target is held in a TermReference so that it can be handed to the
    // lifted1316 helper.
    TermReference stepTarget = new TermReference();
    IStrategoTerm node = null;
    stepMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        source = term.getSubterm(0);
        // The null test binds target on first sight; the else branch compares against an earlier
        // binding and leaves the labelled block on a mismatch.
        if(stepTarget.value == null)
        {
          stepTarget.value = term.getSubterm(1);
        }
        else if(stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
        {
          break stepMatch;
        }
        // A failure here leaves term null and skips the rest of the block, falling through to the
        // restore after it.
        term = eval_0_1.instance.invoke(context, source, k_584.value);
        if(term != null)
        {
          IStrategoTerm evaluated = term;
          // The shape of the source result decides the route: a single node becomes target's
          // context directly, while a list is handled item by item. Example: a RootPath source
          // yields a one-element list, so it takes the list route.
          term = is_list_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = evaluated;
            node = evaluated;
            if(stepTarget.value != null)
            {
              // Here the context changes: target is evaluated with the source's result as its
              // context node, not with k_584.
              term = eval_0_1.instance.invoke(context, stepTarget.value, node);
              if(term != null)
              {
                return term;
              }
            }
          }
          else
          {
            // apply the next step to every node of the list and flatten the results
            lifted1316 mapStep = new lifted1316();
            // lifted1316 receives the reference holding target, so each list item is processed
            // with the same step expression.
            mapStep.u_460 = stepTarget;
            // map fails as a whole when the helper fails on any single item, so one failing item
            // makes the whole Step case fail.
            term = map_1_0.instance.invoke(context, term, mapStep);
            if(term != null)
            {
              // concat expects a list of lists and joins them in order; per-item results [a] and
              // [b, c] become [a, b, c].
              term = concat_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    // The path cases RootPath, AbsPath and FwdStep are dispatched on a constructor read once into
    // pathCons.
    term = saved;
    IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // RootPath wraps the context node in a one-element list, so a path result is a list even at
    // the root.
    if(pathCons == editor_2._consRootPath_0)
    {
      if(k_584.value != null)
      {
        term = termFactory.makeListCons(k_584.value, editor_2.constNil0);
        return term;
      }
      term = saved;
    }
    // AbsPath(p) evaluates p with the unchanged context node and adds no list wrapping of its own.
    if(pathCons == editor_2._consAbsPath_1)
    {
      IStrategoTerm subPath = null;
      subPath = term.getSubterm(0);
      term = eval_0_1.instance.invoke(context, subPath, k_584.value);
      if(term != null)
      {
        return term;
      }
      term = saved;
    }
    // FwdStep with the self axis evaluates the node test against the context node. A failing test
    // gives the empty list rather than failure, so a non-matching node yields [] and the enclosing
    // query can still succeed.
    if(pathCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm nodeTest = null;
      IStrategoTerm axis = term.getSubterm(0);
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
      {
        nodeTest = term.getSubterm(1);
        term = eval_0_1.instance.invoke(context, nodeTest, k_584.value);
        if(term == null)
        {
          term = editor_2.constNil0;
          return term;
        }
        // A passing test's result is wrapped in a singleton list; for example, a Wildcard test on
        // node n yields [n].
        term = termFactory.makeListCons(term, editor_2.constNil0);
        return term;
      }
      term = saved;
    }
    // The FwdStep cases that follow bind the node test through TermReference objects for their
    // lifted helpers; term still holds the original expression here.
    saved = term;
    TermReference descendantTest = new TermReference();
    descendantMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        // The descendant axis maps over the context's children. The per-child results are then
        // concatenated into one list.
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
        {
          if(descendantTest.value == null)
          {
            descendantTest.value = term.getSubterm(1);
          }
          else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
          {
            break descendantMatch;
          }
          if(k_584.value != null)
          {
            term = k_584.value;
            // SSL_get_arguments returns the subterms of the context node as a list; these are the
            // children the descendant helper is mapped over.
            term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            // lifted1317 receives the node test through descendantTest. As with Step, a failure on
            // any child makes the map fail, and the case is skipped.
            lifted1317 mapDescendants = new lifted1317();
            mapDescendants.j_460 = descendantTest;
            term = map_1_0.instance.invoke(context, term, mapDescendants);
            if(term != null)
            {
              term = concat_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    term = saved;
    TermReference descendantOrSelfTest = new TermReference();
    descendantOrSelfMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        // Unlike the descendant axis, descendant-or-self starts from the context node itself:
        // collect_all walks the tree rooted at k_584 and gathers the subterms, the root included,
        // on which lifted1319 succeeds.
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
        {
          if(descendantOrSelfTest.value == null)
          {
            descendantOrSelfTest.value = term.getSubterm(1);
          }
          else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
          {
            break descendantOrSelfMatch;
          }
          if(k_584.value != null)
          {
            term = k_584.value;
            lifted1319 collectMatching = new lifted1319();
            collectMatching.g_460 = descendantOrSelfTest;
            // collect_all yields a list that may be empty, so this case can return [] instead of
            // failing when nothing matches.
            term = collect_all_1_0.instance.invoke(context, term, collectMatching);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
    }
    term = saved;
    TermReference childTest = new TermReference();
    childMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm axis = term.getSubterm(0);
        // The child axis keeps the children of the context node on which lifted1320 succeeds.
        // filter drops the failing items instead of failing as map would, so a node with no
        // matching children gives [].
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
        {
          if(childTest.value == null)
          {
            childTest.value = term.getSubterm(1);
          }
          else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
          {
            break childMatch;
          }
          if(k_584.value != null)
          {
            term = k_584.value;
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            term = arguments;
            lifted1320 filterChildren = new lifted1320();
            filterChildren.d_460 = childTest;
            term = filter_1_0.instance.invoke(context, term, filterChildren);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
    }
    term = saved;
    IStrategoConstructor stepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(stepCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm annotationTest = null;
      IStrategoTerm axis = term.getSubterm(0);
      // The annotation axis applies the node test to the annotation list of the context node, not
      // to its children.
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
      {
        annotationTest = term.getSubterm(1);
        if(k_584.value != null)
        {
          term = k_584.value;
          // A context without annotations short-circuits to the empty list before the annotations
          // are fetched.
          term = has_annos_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = editor_2.constNil0;
            return term;
          }
        }
        if(k_584.value != null)
        {
          term = get_annotations_0_0.instance.invoke(context, k_584.value);
          if(term != null)
          {
            // The whole annotation list becomes the context for the test, so the test sees a list
            // term; a ListTest step, for example, would return that list, which is then wrapped
            // below as [list].
            term = eval_0_1.instance.invoke(context, annotationTest, term);
            if(term != null)
            {
              term = termFactory.makeListCons(term, editor_2.constNil0);
              return term;
            }
          }
        }
        // Any failure after the has_annos check, including a failing test, also ends in [] rather
        // than failure. With a null context, both guarded blocks are skipped and this [] is
        // returned too.
        term = editor_2.constNil0;
        return term;
      }
      term = saved;
    }
    if(stepCons == editor_2._consFwdStep_2)
    {
      IStrategoTerm position = null;
      IStrategoTerm arguments = null;
      IStrategoTerm axis = term.getSubterm(0);
      // AxisChildIndexed(n) picks one child by position: make_int turns n into an integer, which
      // is paired with the children list, and index selects the element.
      if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
      {
        position = axis.getSubterm(0);
        if(k_584.value != null)
        {
          term = k_584.value;
          arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          term = make_int_0_0.instance.invoke(context, position);
          if(term != null)
          {
            // index takes a tuple (position, list), which is why the integer and the children are
            // packed with makeTuple first.
            term = termFactory.makeTuple(new IStrategoTerm[]{term, arguments});
            term = index_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeListCons(term, editor_2.constNil0);
              return term;
            }
          }
          // A position that cannot be converted, or that lies outside the children list, gives []
          // instead of failure. With a null context the case falls through to the restore instead.
          term = editor_2.constNil0;
          return term;
        }
      }
      term = saved;
    }
    // Predicate(base, p) evaluates base against the context node and keeps the items of the result
    // on which lifted1321, holding p, succeeds.
    saved = term;
    IStrategoTerm predicateBase = null;
    TermReference predicate = new TermReference();
    predicateMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
      {
        predicateBase = term.getSubterm(0);
        if(predicate.value == null)
        {
          predicate.value = term.getSubterm(1);
        }
        else if(predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1)))
        {
          break predicateMatch;
        }
        term = eval_0_1.instance.invoke(context, predicateBase, k_584.value);
        if(term != null)
        {
          lifted1321 filterPredicate = new lifted1321();
          filterPredicate.k_459 = predicate;
          // filter walks a list, so base must yield one; any other result makes filter fail, and
          // this case is skipped.
          term = filter_1_0.instance.invoke(context, term, filterPredicate);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    // The node tests below check the context node and, on success, return that node or the library
    // test's result rather than a boolean.
    term = saved;
    IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // NameTest(name) compares the constructor of the context node with name. The identity check is
    // a fast path; match then compares structurally, so an equal but separately built name term
    // still matches.
    if(testCons == editor_2._consNameTest_1)
    {
      IStrategoTerm expectedName = null;
      expectedName = term.getSubterm(0);
      if(k_584.value != null)
      {
        term = k_584.value;
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        if(constructor == expectedName || expectedName.match(constructor))
        {
          return term;
        }
      }
      term = saved;
    }
    // Wildcard accepts any context node and returns it; it fails only when no context is set.
    if(testCons == editor_2._consWildcard_0)
    {
      if(k_584.value != null)
      {
        term = k_584.value;
        return term;
      }
      term = saved;
    }
    if(testCons == editor_2._consConsTest_0)
    {
      // matches only constructor applications: not a string, int, tuple or list
      if(k_584.value != null)
      {
        // Each failed is_* test overwrites term with null, so candidate carries the node from one
        // test to the next, and the node is returned only when all four tests fail. Example: a
        // tuple context passes is_tuple, so this case fails.
        term = k_584.value;
        IStrategoTerm candidate = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = candidate;
          term = is_int_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = candidate;
            term = is_tuple_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = candidate;
              term = is_list_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = candidate;
                return term;
              }
            }
          }
        }
      }
      term = saved;
    }
    // AnnotationTest, ListTest, TupleTest, StringTest and IntTest each return the library test's
    // result on the context node and fall through when it fails.
    if(testCons == editor_2._consAnnotationTest_0)
    {
      if(k_584.value != null)
      {
        term = has_annotation_0_0.instance.invoke(context, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    if(testCons == editor_2._consListTest_0)
    {
      if(k_584.value != null)
      {
        term = is_list_0_0.instance.invoke(context, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    if(testCons == editor_2._consTupleTest_0)
    {
      if(k_584.value != null)
      {
        term = is_tuple_0_0.instance.invoke(context, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    if(testCons == editor_2._consStringTest_0)
    {
      if(k_584.value != null)
      {
        term = is_string_0_0.instance.invoke(context, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    if(testCons == editor_2._consIntTest_0)
    {
      if(k_584.value != null)
      {
        term = is_int_0_0.instance.invoke(context, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    // The comparison cases share one pattern: both operands are bound through TermReferences, each
    // is handed to a lifted helper together with k_584, and split builds the pair of the two
    // helper results from the same input term.
    saved = term;
    TermReference eqLeft = new TermReference();
    TermReference eqRight = new TermReference();
    eqMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(eqLeft.value == null)
        {
          eqLeft.value = term.getSubterm(0);
        }
        else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
        {
          break eqMatch;
        }
        if(eqRight.value == null)
        {
          eqRight.value = term.getSubterm(1);
        }
        else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
        {
          break eqMatch;
        }
        lifted1323 evalRight = new lifted1323();
        lifted1322 evalLeft = new lifted1322();
        evalRight.w_458 = eqRight;
        evalRight.k_584 = k_584;
        evalLeft.v_458 = eqLeft;
        evalLeft.k_584 = k_584;
        // split applies evalLeft and evalRight to the Eq term itself and returns a two-element
        // tuple of their results; if either helper fails, split fails and the case is skipped.
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // eq succeeds only on a pair of equal terms, and its result, not a boolean, is what the
          // case returns. A pair such as (1, 2) makes it fail, and the next case is tried.
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference neqLeft = new TermReference();
    TermReference neqRight = new TermReference();
    neqMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(neqLeft.value == null)
        {
          neqLeft.value = term.getSubterm(0);
        }
        else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
        {
          break neqMatch;
        }
        if(neqRight.value == null)
        {
          neqRight.value = term.getSubterm(1);
        }
        else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
        {
          break neqMatch;
        }
        lifted1325 evalRight = new lifted1325();
        lifted1324 evalLeft = new lifted1324();
        evalRight.r_458 = neqRight;
        evalRight.k_584 = k_584;
        evalLeft.q_458 = neqLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          IStrategoTerm pair = term;
          // Neq reuses eq and inverts it: pair is kept because a failed eq leaves term null, and
          // the unequal pair is returned. An equal pair makes Neq fail.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = pair;
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference gtLeft = new TermReference();
    TermReference gtRight = new TermReference();
    gtMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(gtLeft.value == null)
        {
          gtLeft.value = term.getSubterm(0);
        }
        else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
        {
          break gtMatch;
        }
        if(gtRight.value == null)
        {
          gtRight.value = term.getSubterm(1);
        }
        else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
        {
          break gtMatch;
        }
        lifted1327 evalRight = new lifted1327();
        lifted1326 evalLeft = new lifted1326();
        evalRight.m_458 = gtRight;
        evalRight.k_584 = k_584;
        evalLeft.l_458 = gtLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // gt succeeds only when the left value is strictly greater, as in (5, 2); the library
          // strategy's result is what the case returns.
          term = gt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference geqLeft = new TermReference();
    TermReference geqRight = new TermReference();
    geqMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(geqLeft.value == null)
        {
          geqLeft.value = term.getSubterm(0);
        }
        else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
        {
          break geqMatch;
        }
        if(geqRight.value == null)
        {
          geqRight.value = term.getSubterm(1);
        }
        else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
        {
          break geqMatch;
        }
        lifted1329 evalRight = new lifted1329();
        lifted1328 evalLeft = new lifted1328();
        evalRight.h_458 = geqRight;
        evalRight.k_584 = k_584;
        evalLeft.g_458 = geqLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // geq also accepts equal values: (4, 4) passes here, while gt would reject it.
          term = geq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference ltLeft = new TermReference();
    TermReference ltRight = new TermReference();
    ltMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(ltLeft.value == null)
        {
          ltLeft.value = term.getSubterm(0);
        }
        else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
        {
          break ltMatch;
        }
        if(ltRight.value == null)
        {
          ltRight.value = term.getSubterm(1);
        }
        else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
        {
          break ltMatch;
        }
        lifted1331 evalRight = new lifted1331();
        lifted1330 evalLeft = new lifted1330();
        evalRight.c_458 = ltRight;
        evalRight.k_584 = k_584;
        evalLeft.b_458 = ltLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // lt succeeds when the left value is below the right: (2, 5) passes and (5, 2) fails.
          term = lt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference leqLeft = new TermReference();
    TermReference leqRight = new TermReference();
    leqMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(leqLeft.value == null)
        {
          leqLeft.value = term.getSubterm(0);
        }
        else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
        {
          break leqMatch;
        }
        if(leqRight.value == null)
        {
          leqRight.value = term.getSubterm(1);
        }
        else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
        {
          break leqMatch;
        }
        lifted1333 evalRight = new lifted1333();
        lifted1332 evalLeft = new lifted1332();
        evalRight.x_457 = leqRight;
        evalRight.k_584 = k_584;
        evalLeft.w_457 = leqLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // leq accepts (3, 3), which lt would reject.
          term = leq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Or returns the first side that succeeds: the left is evaluated first and the right only when
    // the left fails, both against the same context node. The winning side's result is returned
    // unchanged.
    if(logicCons == editor_2._consOr_2)
    {
      IStrategoTerm leftExpr = null;
      IStrategoTerm rightExpr = null;
      leftExpr = term.getSubterm(0);
      rightExpr = term.getSubterm(1);
      term = eval_0_1.instance.invoke(context, leftExpr, k_584.value);
      if(term != null)
      {
        return term;
      }
      term = eval_0_1.instance.invoke(context, rightExpr, k_584.value);
      if(term != null)
      {
        return term;
      }
      term = saved;
    }
    if(logicCons == editor_2._consAnd_2)
    {
      IStrategoTerm leftExpr = null;
      IStrategoTerm rightExpr = null;
      leftExpr = term.getSubterm(0);
      rightExpr = term.getSubterm(1);
      // And evaluates both sides with the same context and returns the right side's result.
      term = eval_0_1.instance.invoke(context, leftExpr, k_584.value);
      // A failing left side stops the case before the right is evaluated; when both succeed, the
      // left's value is discarded.
      if(term != null)
      {
        term = eval_0_1.instance.invoke(context, rightExpr, k_584.value);
        if(term != null)
        {
          return term;
        }
      }
      term = saved;
    }
    // The arithmetic and set operators follow, using the same split pattern as the comparisons;
    // term is still the original expression.
    saved = term;
    TermReference minusLeft = new TermReference();
    TermReference minusRight = new TermReference();
    minusMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(minusLeft.value == null)
        {
          minusLeft.value = term.getSubterm(0);
        }
        else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
        {
          break minusMatch;
        }
        if(minusRight.value == null)
        {
          minusRight.value = term.getSubterm(1);
        }
        else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
        {
          break minusMatch;
        }
        lifted1335 evalRight = new lifted1335();
        lifted1334 evalLeft = new lifted1334();
        evalRight.h_457 = minusRight;
        evalRight.k_584 = k_584;
        evalLeft.g_457 = minusLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // subt subtracts the second component from the first: a pair (7, 3) gives 4.
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference negated = new TermReference();
    unaryMinusMatch:
    {
      // UMinus(e) needs only one bound operand: the first half of the pair comes from the shared
      // lifted1336 instance, which takes no bindings, and the second from evaluating e.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
      {
        if(negated.value == null)
        {
          negated.value = term.getSubterm(0);
        }
        else if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0)))
        {
          break unaryMinusMatch;
        }
        lifted1337 evalOperand = new lifted1337();
        evalOperand.c_457 = negated;
        evalOperand.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, lifted1336.instance, evalOperand);
        if(term != null)
        {
          // subt computes first minus second, so the operand's value is subtracted from whatever
          // lifted1336 produces.
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference plusLeft = new TermReference();
    TermReference plusRight = new TermReference();
    plusMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(plusLeft.value == null)
        {
          plusLeft.value = term.getSubterm(0);
        }
        else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
        {
          break plusMatch;
        }
        if(plusRight.value == null)
        {
          plusRight.value = term.getSubterm(1);
        }
        else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
        {
          break plusMatch;
        }
        lifted1339 evalRight = new lifted1339();
        lifted1338 evalLeft = new lifted1338();
        evalRight.y_456 = plusRight;
        evalRight.k_584 = k_584;
        evalLeft.x_456 = plusLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // add sums the pair: (2, 3) gives 5.
          term = add_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference mulLeft = new TermReference();
    TermReference mulRight = new TermReference();
    mulMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(mulLeft.value == null)
        {
          mulLeft.value = term.getSubterm(0);
        }
        else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
        {
          break mulMatch;
        }
        if(mulRight.value == null)
        {
          mulRight.value = term.getSubterm(1);
        }
        else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
        {
          break mulMatch;
        }
        lifted1341 evalRight = new lifted1341();
        lifted1340 evalLeft = new lifted1340();
        evalRight.t_456 = mulRight;
        evalRight.k_584 = k_584;
        evalLeft.s_456 = mulLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // mul multiplies the pair: (4, 3) gives 12.
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference divLeft = new TermReference();
    TermReference divRight = new TermReference();
    divMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(divLeft.value == null)
        {
          divLeft.value = term.getSubterm(0);
        }
        else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
        {
          break divMatch;
        }
        if(divRight.value == null)
        {
          divRight.value = term.getSubterm(1);
        }
        else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
        {
          break divMatch;
        }
        lifted1343 evalRight = new lifted1343();
        lifted1342 evalLeft = new lifted1342();
        evalRight.o_456 = divRight;
        evalRight.k_584 = k_584;
        evalLeft.n_456 = divLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // div divides the first component by the second: (8, 2) gives 4.
          term = div_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference modLeft = new TermReference();
    TermReference modRight = new TermReference();
    modMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(modLeft.value == null)
        {
          modLeft.value = term.getSubterm(0);
        }
        else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
        {
          break modMatch;
        }
        if(modRight.value == null)
        {
          modRight.value = term.getSubterm(1);
        }
        else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
        {
          break modMatch;
        }
        lifted1345 evalRight = new lifted1345();
        lifted1344 evalLeft = new lifted1344();
        evalRight.j_456 = modRight;
        evalRight.k_584 = k_584;
        evalLeft.i_456 = modLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // mod gives the remainder of the first component divided by the second: (7, 3) gives 1.
          term = mod_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    term = saved;
    TermReference unionLeft = new TermReference();
    TermReference unionRight = new TermReference();
    unionMatch:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(unionLeft.value == null)
        {
          unionLeft.value = term.getSubterm(0);
        }
        else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
        {
          break unionMatch;
        }
        if(unionRight.value == null)
        {
          unionRight.value = term.getSubterm(1);
        }
        else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
        {
          break unionMatch;
        }
        lifted1347 evalRight = new lifted1347();
        lifted1346 evalLeft = new lifted1346();
        evalRight.e_456 = unionRight;
        evalRight.k_584 = k_584;
        evalLeft.d_456 = unionLeft;
        evalLeft.k_584 = k_584;
        term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
        if(term != null)
        {
          // union combines two lists, so each operand must evaluate to a list for this case to
          // succeed.
          term = union_0_0.instance.invoke(context, term);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    // The value cases close the chain. Unlike the cases above, Literal does not return at once; it
    // sets term and leaves through the final return.
    term = saved;
    IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(valueCons == editor_2._consLiteral_1)
    {
      IStrategoTerm literalValue = null;
      literalValue = term.getSubterm(0);
      // The wrapped value is returned as it is, without evaluation: Literal("x") yields "x".
      term = literalValue;
    }
    else
    {
      // Numeric(s) converts a numeral string: Numeric("12") yields the integer 12. A subterm that
      // is not a string is returned unchanged.
      if(valueCons == editor_2._consNumeric_1)
      {
        IStrategoTerm numeral = null;
        numeral = term.getSubterm(0);
        term = is_string_0_0.instance.invoke(context, numeral);
        if(term == null)
        {
          term = numeral;
          return term;
        }
        // string_to_int fails on text that is not a number, such as "1a". term is then restored to
        // the Numeric term, which none of the checks below accept, so the call ends in null.
        term = string_to_int_0_0.instance.invoke(context, term);
        if(term != null)
        {
          return term;
        }
        term = saved;
      }
      saved = term;
      // The remaining checks repeat the opening ones. A string or integer leaves through the final
      // return unchanged; anything else is run through the Call cases again, and if none of them
      // returns, the evaluation fails with null.
      term = is_string_0_0.instance.invoke(context, saved);
      if(term == null)
      {
        term = saved;
        term = is_int_0_0.instance.invoke(context, saved);
        if(term == null)
        {
          term = saved;
          IStrategoConstructor fallbackCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          // These Call cases apply the same names, arities and results as the ones near the top of
          // the method.
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
              {
                if(k_584.value != null)
                {
                  term = k_584.value;
                  IStrategoTerm current = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                  term = is_int_0_0.instance.invoke(context, current);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
              {
                if(k_584.value != null)
                {
                  term = k_584.value;
                  return term;
                }
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm operand = null;
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
              {
                operand = ((IStrategoList)args).head();
                IStrategoTerm rest = ((IStrategoList)args).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  IStrategoTerm beforeNot = term;
                  // As before, a succeeding operand makes not fail; since only the other Call
                  // cases follow, such a call then ends in null unless one of them returns.
                  term = eval_0_1.instance.invoke(context, operand, k_584.value);
                  if(term == null)
                  {
                    term = beforeNot;
                    return term;
                  }
                }
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
              {
                if(k_584.value != null)
                {
                  term = k_584.value;
                  return term;
                }
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
              {
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty())
              {
                if(k_584.value != null)
                {
                  term = is_string_0_0.instance.invoke(context, k_584.value);
                  if(term != null)
                  {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = length_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        return term;
                      }
                    }
                  }
                }
              }
            }
            term = saved;
          }
          if(fallbackCons == editor_2._consCall_2)
          {
            IStrategoTerm operand = null;
            IStrategoTerm name = term.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
            {
              IStrategoTerm args = term.getSubterm(1);
              if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
              {
                operand = ((IStrategoList)args).head();
                IStrategoTerm rest = ((IStrategoList)args).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  term = eval_0_1.instance.invoke(context, operand, k_584.value);
                  if(term != null)
                  {
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = length_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Any expression that no case accepted ends here, so an unknown constructor fails
          // instead of returning itself.
          return null;
        }
        // A string or integer restored here is returned by the final statement.
        term = saved;
      }
      else
      {
        term = saved;
      }
    }
    // Returns the Literal's value, or the original string or integer.
    return term;
  }
}
