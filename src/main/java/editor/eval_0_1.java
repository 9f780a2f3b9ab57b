/*
 * Evaluates a path-expression term against a context node k and returns either a list of selected
 * nodes or a single value. The invoke method tries one alternative per expression constructor in a
 * fixed order: Step, RootPath, AbsPath, the FwdStep axes, Predicate, the node tests, the
 * comparisons, Or and And, and then arithmetic. When an alternative fails, term is reset to the
 * saved input before the next one is tried; the first success leaves the labelled block, and
 * eval_0_1_fragment_1 is the last alternative. Subexpressions are evaluated by recursive invoke
 * calls. The lifted helper objects get their operand and k through TermReference fields before
 * library strategies such as map, filter, collect_all and split call them.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Strategy with one term argument, k, which is the node an expression is evaluated against; the
 * expression itself arrives as the current term.
 */
public class eval_0_1 extends Strategy 
{ 
 /**
  * Shared instance used by callers; the recursive calls below run through this same invoke method.
  */
 public static eval_0_1 instance = new eval_0_1(); 

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm k_584) 
 {
  ITermFactory termFactory = context.getFactory();
  // k is wrapped in a TermReference so that the lifted helpers and the final fragment can share it
  // by reference.
  final TermReference k_5841 = new TermReference(k_584);
  // Names this strategy on the context's call stack; each exit pops it again, with popOnSuccess or
  // popOnFailure matching the outcome.
  context.push("eval_0_1");
  // the input term; every failed alternative restores it
  IStrategoTerm o50 = term;
  IStrategoTerm x_472 = null;
  TermReference y_472 = new TermReference();
  IStrategoTerm y_4721 = null;
  // Every success leaves comb0 with a break, so the code after the block sees only a result term.
  comb0:
  {
   // Step(e, f): evaluate e, then f on the result (or on each element of a list result)
   comb35971:
   {
    // Step(e, f): e is evaluated against k first, and the shape of its result decides how f runs.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) 
    {
     x_472 = term.getSubterm(0);
     // y_472 starts empty on each call, so this binds f to the second subterm.
     if (y_472.value == null) y_472.value = term.getSubterm(1); else if (y_472.value != term.getSubterm(1) && !y_472.value.match(term.getSubterm(1))) break comb35971;
     // Recursion on e with the same node k.
     term = invoke(context, x_472, k_5841.value);
     if (term != null)
     {
      IStrategoTerm x_473 = term;
      // is_list decides the mode; a single non-list result becomes the node for f directly.
      term = is_list_0_0.instance.invoke(context, term);
      if (term == null)
      {
       // is_list failed, so term is restored to the single result, which then becomes f's node.
       term = x_473;
       y_4721 = x_473;
       if (y_472.value != null)
       {
        // If f fails here, control falls through to the next alternative.
        term = invoke(context, y_472.value, y_4721);
        if (term != null) break comb0;
       }
      }
      else
      {
       // For a list result, the helper holding f is mapped over each element, and map fails as a
       // whole if the helper fails on any element; concat then flattens the per-element lists, so
       // [a1] and [b1, b2] end as [a1, b1, b2].
       lifted1252 lifted12520 = new lifted1252();
       lifted12520.f_472 = y_472;
       term = map_1_0.instance.invoke(context, term, lifted12520);
       if (term != null)
       {
        term = concat_0_0.instance.invoke(context, term);
        if (term != null) break comb0;
       }
      }
     }
    }
   }
   // Resets term before the next alternative. cons is read once here and reused by later
   // constructor checks, which works because every failed branch restores term to o50.
   term = o50;
   IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
   // RootPath yields the one-element list [k]; without a node the alternative fails.
   if (cons == editor_2._consRootPath_0)
   {
    if (k_5841.value != null)
    {
     term = termFactory.makeListCons(k_5841.value, editor_2.constNil0);
     break comb0;
    }
    term = o50;
   }
   // AbsPath only unwraps p and evaluates it against the same k.
   if (cons == editor_2._consAbsPath_1)
   {
    IStrategoTerm x_474 = term.getSubterm(0);
    term = invoke(context, x_474, k_5841.value);
    if (term != null) break comb0;
    term = o50;
   }
   // FwdStep(AxisSelf, t): t is tested on k itself, and a failure gives the empty list instead of
   // failing, so this alternative succeeds once it matches.
   if (cons == editor_2._consFwdStep_2)
   {
    IStrategoTerm o52 = term.getSubterm(0);
    if (o52.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)o52).getConstructor()) 
    {
     IStrategoTerm x_475 = term.getSubterm(1);
     term = invoke(context, x_475, k_5841.value);
     if (term == null)
     {
      term = editor_2.constNil0;
      break comb0;
     }
     // A success wraps the single result as [result], which keeps the list shape that the other
     // axes produce.
     term = termFactory.makeListCons(term, editor_2.constNil0);
     break comb0;
    }
    term = o50;
   }
   TermReference x_476 = new TermReference();
   comb35968:
   {
    // FwdStep(AxisDescendant, t): each child of k goes through the helper holding t, and the
    // per-child lists are concatenated.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
    {
     IStrategoTerm o54 = term.getSubterm(0);
     if (o54.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)o54).getConstructor()) 
     {
      if (x_476.value == null) x_476.value = term.getSubterm(1); else if (x_476.value != term.getSubterm(1) && !x_476.value.match(term.getSubterm(1))) break comb35968;
      // With no node there is nothing to descend into, so the alternative fails.
      if (k_5841.value != null)
      {
       term = k_5841.value;
       lifted1253 lifted12530 = new lifted1253();
       lifted12530.u_471 = x_476;
       // map_1_0 runs over the children of k, so k itself is not among the results.
       term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
       term = map_1_0.instance.invoke(context, term, lifted12530);
       if (term != null)
       {
        // concat merges the per-child lists; for example, children yielding [x] and [] give [x].
        term = concat_0_0.instance.invoke(context, term);
        if (term != null) break comb0;
       }
      }
     }
    }
   }
   term = o50;
   TermReference x_478 = new TermReference();
   comb35953:
   {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
    {
     IStrategoTerm o55 = term.getSubterm(0);
     // FwdStep(AxisDescendantOrSelf, t): collect_all applies the helper holding t to k and to its
     // subterms, and gathers the results of the successful applications into one list.
     if (o55.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)o55).getConstructor()) 
     {
      if (x_478.value == null) x_478.value = term.getSubterm(1); else if (x_478.value != term.getSubterm(1) && !x_478.value.match(term.getSubterm(1))) break comb35953;
      if (k_5841.value != null)
      {
       term = k_5841.value;
       lifted1255 lifted12550 = new lifted1255();
       lifted12550.r_471 = x_478;
       term = collect_all_1_0.instance.invoke(context, term, lifted12550);
       if (term != null) break comb0;
      }
     }
    }
   }
   term = o50;
   TermReference x_480 = new TermReference();
   comb35948:
   {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
    {
     IStrategoTerm o56 = term.getSubterm(0);
     // FwdStep(AxisChild, t): filter keeps the helper's result for each child of k it succeeds on
     // and drops the rest, so an empty list still counts as success.
     if (o56.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)o56).getConstructor()) 
     {
      if (x_480.value == null) x_480.value = term.getSubterm(1); else if (x_480.value != term.getSubterm(1) && !x_480.value.match(term.getSubterm(1))) break comb35948;
      if (k_5841.value != null)
      {
       term = k_5841.value;
       // SSL_get_arguments returns the subterms of k as a list.
       IStrategoTerm x_481 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
       term = x_481;
       lifted1256 lifted12560 = new lifted1256();
       lifted12560.o_471 = x_480;
       term = filter_1_0.instance.invoke(context, term, lifted12560);
       if (term != null) break comb0;
      }
     }
    }
   }
   term = o50;
   if (cons == editor_2._consFwdStep_2)
   {
    IStrategoTerm o57 = term.getSubterm(0);
    // FwdStep(AxisAnnotation, t): every path through this branch succeeds. It yields [] when k is
    // absent, when k has no annotations, or when t fails on them.
    if (o57.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)o57).getConstructor()) 
    {
     IStrategoTerm x_482 = term.getSubterm(1);
     if (k_5841.value != null)
     {
      // A term without annotations short-circuits to the empty list.
      term = has_annos_0_0.instance.invoke(context, k_5841.value);
      if (term == null)
      {
       term = editor_2.constNil0;
       break comb0;
      }
     }
     if (k_5841.value != null)
     {
      term = get_annotations_0_0.instance.invoke(context, k_5841.value);
      if (term != null)
      {
       // t is evaluated with the whole annotation list as its node, not with each annotation in
       // turn.
       term = invoke(context, x_482, term);
       if (term != null)
       {
        term = termFactory.makeListCons(term, editor_2.constNil0);
        break comb0;
       }
      }
     }
     term = editor_2.constNil0;
     break comb0;
    }
    term = o50;
   }
   if (cons == editor_2._consFwdStep_2)
   {
    IStrategoTerm o59 = term.getSubterm(0);
    // FwdStep(AxisChildIndexed(i), _): selects one child of k by position; the step's own second
    // subterm is not consulted.
    if (o59.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)o59).getConstructor()) 
    {
     IStrategoTerm x_487 = o59.getSubterm(0);
     if (k_5841.value != null)
     {
      term = k_5841.value;
      IStrategoTerm x_489 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // i goes through make_int_0_0 before it is used as a position; if that call fails, the
      // result is the empty list.
      term = make_int_0_0.instance.invoke(context, x_487);
      if (term != null)
      {
       // index takes the pair (position, list) and counts from 1, so i = 2 on F(a, b, c) gives
       // [b]; a position outside the list makes index fail, which also yields [].
       term = termFactory.makeTuple(new IStrategoTerm[]{term, x_489});
       term = index_0_0.instance.invoke(context, term);
       if (term != null)
       {
        term = termFactory.makeListCons(term, editor_2.constNil0);
        break comb0;
       }
      }
      term = editor_2.constNil0;
      break comb0;
     }
    }
    // Only a missing k leads here, so the alternative fails.
    term = o50;
   }
   IStrategoTerm x_491 = null;
   TermReference x_492 = new TermReference();
   comb35665:
   {
    // Predicate(e, p): the results of e are filtered by the helper holding p, keeping whatever it
    // yields for each element it succeeds on.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
    {
     x_491 = term.getSubterm(0);
     if (x_492.value == null) x_492.value = term.getSubterm(1); else if (x_492.value != term.getSubterm(1) && !x_492.value.match(term.getSubterm(1))) break comb35665;
     // e must evaluate to a list for filter to succeed.
     term = invoke(context, x_491, k_5841.value);
     if (term != null)
     {
      lifted1257 lifted12570 = new lifted1257();
      lifted12570.v_470 = x_492;
      term = filter_1_0.instance.invoke(context, term, lifted12570);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   // NameTest(n): SSL_get_constructor gives k's constructor name; on a match, k itself is returned
   // because term already holds k.
   if (cons == editor_2._consNameTest_1)
   {
    IStrategoTerm x_493 = term.getSubterm(0);
    if (k_5841.value != null)
    {
     term = k_5841.value;
     IStrategoTerm o61 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
     if (o61 == x_493 || x_493.match(o61)) break comb0;
    }
    term = o50;
   }
   // Wildcard accepts any node that is present and returns it.
   if (cons == editor_2._consWildcard_0)
   {
    if (k_5841.value != null)
    {
     term = k_5841.value;
     break comb0;
    }
    term = o50;
   }
   if (cons == editor_2._consConsTest_0)
   {
    // succeeds on terms that are no string, int, tuple or list
    if (k_5841.value != null)
    {
     // Each failed type check restores x_497 before the next one. If any check succeeds, the
     // branch ends without a result, so ConsTest fails.
     term = k_5841.value;
     IStrategoTerm x_497 = term;
     term = is_string_0_0.instance.invoke(context, term);
     if (term == null)
     {
      term = x_497;
      term = is_int_0_0.instance.invoke(context, term);
      if (term == null)
      {
       term = x_497;
       term = is_tuple_0_0.instance.invoke(context, term);
       if (term == null)
       {
        term = x_497;
        term = is_list_0_0.instance.invoke(context, term);
        if (term == null)
        {
         term = x_497;
         break comb0;
        }
       }
      }
     }
    }
    term = o50;
   }
   // AnnotationTest returns whatever has_annotation_0_0 yields for k.
   if (cons == editor_2._consAnnotationTest_0)
   {
    if (k_5841.value != null)
    {
     term = has_annotation_0_0.instance.invoke(context, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   // The list, tuple, string and int tests each succeed with the value their library check returns
   // for k; a missing k makes them fail.
   if (cons == editor_2._consListTest_0)
   {
    if (k_5841.value != null)
    {
     term = is_list_0_0.instance.invoke(context, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   if (cons == editor_2._consTupleTest_0)
   {
    if (k_5841.value != null)
    {
     term = is_tuple_0_0.instance.invoke(context, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   if (cons == editor_2._consStringTest_0)
   {
    if (k_5841.value != null)
    {
     term = is_string_0_0.instance.invoke(context, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   if (cons == editor_2._consIntTest_0)
   {
    if (k_5841.value != null)
    {
     term = is_int_0_0.instance.invoke(context, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   TermReference x_513 = new TermReference();
   TermReference y_519 = new TermReference();
   comb33916:
   {
    // Eq(a, b): split applies two helpers to this same term, each holding one operand and k, and
    // pairs their results; eq then requires the two elements to be equal.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
    {
     // Both references are fresh, so these lines bind the two operands.
     if (x_513.value == null) x_513.value = term.getSubterm(0); else if (x_513.value != term.getSubterm(0) && !x_513.value.match(term.getSubterm(0))) break comb33916;
     if (y_519.value == null) y_519.value = term.getSubterm(1); else if (y_519.value != term.getSubterm(1) && !y_519.value.match(term.getSubterm(1))) break comb33916;
     lifted1259 lifted12590 = new lifted1259();
     lifted1258 lifted12580 = new lifted1258();
     lifted12590.h_470 = y_519;
     lifted12590.k_584 = k_5841;
     lifted12580.g_470 = x_513;
     lifted12580.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12580, lifted12590);
     if (term != null)
     {
      term = eq_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_517 = new TermReference();
   TermReference y_523 = new TermReference();
   comb32231:
   {
    // Neq(a, b) builds the same pair, but it succeeds only when eq fails on it.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_517.value == null) x_517.value = term.getSubterm(0); else if (x_517.value != term.getSubterm(0) && !x_517.value.match(term.getSubterm(0))) break comb32231;
     if (y_523.value == null) y_523.value = term.getSubterm(1); else if (y_523.value != term.getSubterm(1) && !y_523.value.match(term.getSubterm(1))) break comb32231;
     lifted1261 lifted12610 = new lifted1261();
     lifted1260 lifted12600 = new lifted1260();
     lifted12610.c_470 = y_523;
     lifted12610.k_584 = k_5841;
     lifted12600.b_470 = x_517;
     lifted12600.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12600, lifted12610);
     if (term != null)
     {
      IStrategoTerm o62 = term;
      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
       // The pair itself, saved in o62 before eq ran, is the Neq result.
       term = o62;
       break comb0;
      }
     }
    }
   }
   term = o50;
   TermReference x_519 = new TermReference();
   TermReference y_525 = new TermReference();
   comb32240:
   {
    // Gt, Geq, Lt and Leq follow the Eq pattern, with a library comparison deciding; if the
    // helpers yield 3 and 2, the pair passes gt and geq but fails lt and leq.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_519.value == null) x_519.value = term.getSubterm(0); else if (x_519.value != term.getSubterm(0) && !x_519.value.match(term.getSubterm(0))) break comb32240;
     if (y_525.value == null) y_525.value = term.getSubterm(1); else if (y_525.value != term.getSubterm(1) && !y_525.value.match(term.getSubterm(1))) break comb32240;
     lifted1263 lifted12630 = new lifted1263();
     lifted1262 lifted12620 = new lifted1262();
     lifted12630.x_469 = y_525;
     lifted12630.k_584 = k_5841;
     lifted12620.w_469 = x_519;
     lifted12620.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12620, lifted12630);
     if (term != null)
     {
      term = gt_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_521 = new TermReference();
   TermReference y_527 = new TermReference();
   comb31850:
   {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_521.value == null) x_521.value = term.getSubterm(0); else if (x_521.value != term.getSubterm(0) && !x_521.value.match(term.getSubterm(0))) break comb31850;
     if (y_527.value == null) y_527.value = term.getSubterm(1); else if (y_527.value != term.getSubterm(1) && !y_527.value.match(term.getSubterm(1))) break comb31850;
     lifted1265 lifted12650 = new lifted1265();
     lifted1264 lifted12640 = new lifted1264();
     lifted12650.s_469 = y_527;
     lifted12650.k_584 = k_5841;
     lifted12640.r_469 = x_521;
     lifted12640.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12640, lifted12650);
     if (term != null)
     {
      term = geq_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_525 = new TermReference();
   TermReference y_531 = new TermReference();
   comb30044:
   {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_525.value == null) x_525.value = term.getSubterm(0); else if (x_525.value != term.getSubterm(0) && !x_525.value.match(term.getSubterm(0))) break comb30044;
     if (y_531.value == null) y_531.value = term.getSubterm(1); else if (y_531.value != term.getSubterm(1) && !y_531.value.match(term.getSubterm(1))) break comb30044;
     lifted1267 lifted12670 = new lifted1267();
     lifted1266 lifted12660 = new lifted1266();
     lifted12670.n_469 = y_531;
     lifted12670.k_584 = k_5841;
     lifted12660.m_469 = x_525;
     lifted12660.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12660, lifted12670);
     if (term != null)
     {
      term = lt_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_529 = new TermReference();
   TermReference y_535 = new TermReference();
   comb28237:
   {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_529.value == null) x_529.value = term.getSubterm(0); else if (x_529.value != term.getSubterm(0) && !x_529.value.match(term.getSubterm(0))) break comb28237;
     if (y_535.value == null) y_535.value = term.getSubterm(1); else if (y_535.value != term.getSubterm(1) && !y_535.value.match(term.getSubterm(1))) break comb28237;
     lifted1269 lifted12690 = new lifted1269();
     lifted1268 lifted12680 = new lifted1268();
     lifted12690.i_469 = y_535;
     lifted12690.k_584 = k_5841;
     lifted12680.h_469 = x_529;
     lifted12680.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12680, lifted12690);
     if (term != null)
     {
      term = leq_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   // Or(a, b): b is tried only if a fails, both against k, and the first success is the result.
   if (cons == editor_2._consOr_2)
   {
    IStrategoTerm x_530 = term.getSubterm(0);
    IStrategoTerm y_536 = term.getSubterm(1);
    term = invoke(context, x_530, k_5841.value);
    if (term != null) break comb0;
    term = invoke(context, y_536, k_5841.value);
    if (term != null) break comb0;
    term = o50;
   }
   // And(a, b) fails as soon as a fails, without evaluating b.
   if (cons == editor_2._consAnd_2)
   {
    IStrategoTerm x_531 = term.getSubterm(0);
    IStrategoTerm y_537 = term.getSubterm(1);
    term = invoke(context, x_531, k_5841.value);
    if (term != null)
    {
     // Both operands are evaluated against k, and the right result is returned.
     term = invoke(context, y_537, k_5841.value);
     if (term != null) break comb0;
    }
    term = o50;
   }
   TermReference x_533 = new TermReference();
   TermReference y_539 = new TermReference();
   comb26260:
   {
    // Minus pairs both operand results and subtracts them with subt, so 7 and 3 give 4.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_533.value == null) x_533.value = term.getSubterm(0); else if (x_533.value != term.getSubterm(0) && !x_533.value.match(term.getSubterm(0))) break comb26260;
     if (y_539.value == null) y_539.value = term.getSubterm(1); else if (y_539.value != term.getSubterm(1) && !y_539.value.match(term.getSubterm(1))) break comb26260;
     lifted1271 lifted12710 = new lifted1271();
     lifted1270 lifted12700 = new lifted1270();
     lifted12710.s_468 = y_539;
     lifted12710.k_584 = k_5841;
     lifted12700.r_468 = x_533;
     lifted12700.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12700, lifted12710);
     if (term != null)
     {
      term = subt_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_535 = new TermReference();
   comb25659:
   {
    // UMinus(a) reuses subt. The first pair element comes from the shared lifted1272 instance,
    // which gets neither an operand nor k, and the second comes from the helper holding a.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_535.value == null) x_535.value = term.getSubterm(0); else if (x_535.value != term.getSubterm(0) && !x_535.value.match(term.getSubterm(0))) break comb25659;
     lifted1273 lifted12730 = new lifted1273();
     lifted12730.l_468 = x_535;
     lifted12730.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted1272.instance, lifted12730);
     if (term != null)
     {
      term = subt_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   TermReference x_537 = new TermReference();
   TermReference y_541 = new TermReference();
   comb25683:
   {
    // Plus adds the pair with add, so 2 and 5 give 7.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
    {
     if (x_537.value == null) x_537.value = term.getSubterm(0); else if (x_537.value != term.getSubterm(0) && !x_537.value.match(term.getSubterm(0))) break comb25683;
     if (y_541.value == null) y_541.value = term.getSubterm(1); else if (y_541.value != term.getSubterm(1) && !y_541.value.match(term.getSubterm(1))) break comb25683;
     lifted1275 lifted12750 = new lifted1275();
     lifted1274 lifted12740 = new lifted1274();
     lifted12750.h_468 = y_541;
     lifted12750.k_584 = k_5841;
     lifted12740.g_468 = x_537;
     lifted12740.k_584 = k_5841;
     term = split_2_0.instance.invoke(context, term, lifted12740, lifted12750);
     if (term != null)
     {
      term = add_0_0.instance.invoke(context, term);
      if (term != null) break comb0;
     }
    }
   }
   term = o50;
   // Anything not handled above goes to eval_0_1_fragment_1, which receives k through its node
   // field.
   eval_0_1_fragment_1 eval_0_1_fragment_10 = new eval_0_1_fragment_1();
   eval_0_1_fragment_10.node = k_5841;
   term = eval_0_1_fragment_10.invoke(context, term);
   // A failure here makes the whole evaluation fail; the frame is popped and null is returned.
   if (term == null)
   {
    context.popOnFailure();
    return null;
   }
  }
  // Reached only through a break from comb0, with term holding the result.
  context.popOnSuccess();
  return term;
 } 
}
