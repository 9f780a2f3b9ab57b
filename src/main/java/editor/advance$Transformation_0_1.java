/*
 * Rewrites the head of a list of Transformation terms into a Move and replaces the rest of the
 * list with a filtered copy. Four attempts run in order, each starting again from the saved input:
 * the first and third need a head Transformation(target, Addition(element), _), the second and
 * fourth a head Transformation(target, Removal(element), _). In each attempt, getfirst_1_0
 * searches the tail with a lifted strategy holding target and element, and the first child of the
 * Transformation it returns becomes found. filter_1_0 with a sibling lifted strategy builds the
 * new tail, and a Move Transformation is consed onto it. If all four attempts fail, the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
   public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldModel) {
      ITermFactory termFactory = context.getFactory();
      context.push("advanceTransformation_0_1");
      // Every attempt that breaks out resets term to this saved input, so a partial match in one
      // attempt never feeds the next.
      IStrategoTerm input = term;
      // [Transformation(target, Addition(element), _) | rest]
      attempt1:
      {
        IStrategoTerm list = null;
        // Fresh references for each attempt; they are handed to both lifted strategies, so the
        // search and the filter receive the values bound from the head.
        TermReference target = new TermReference();
        TermReference element = new TermReference();
        IStrategoTerm head = null;
        IStrategoTerm change = null;
        IStrategoTerm rest = null;
        IStrategoTerm found = null;
        IStrategoTerm filtered = null;
        list = term;
        // An empty list or a non-list cannot match and moves on to the next
        // attempt.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          break attempt1;
        }
        head = ((IStrategoList) term).head();
        if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
        {
          break attempt1;
        }
        // A newly created reference has no value yet, so the head's first child is simply bound as
        // target.
        if (target.value == null)
        {
          target.value = head.getSubterm(0);
        } 
        else
        {
          if (target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
          {
            break attempt1;
          }
        }
        change = head.getSubterm(1);
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) change).getConstructor())
        {
          break attempt1;
        }
        if (element.value == null)
        {
          element.value = change.getSubterm(0);
        } 
        else
        {
          if (element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
          {
            break attempt1;
          }
        }
        // rest keeps the tail so that the filter below starts from the same list the search did,
        // not from the search result.
        rest = term = ((IStrategoList) term).tail();
        lifted1242 findStrategy = new lifted1242();
        findStrategy.p_452 = target;
        findStrategy.q_452 = element;
        term = getfirst_1_0.instance.invoke(context, term, findStrategy);
        // The search must return a Transformation; its first child, not its change, becomes found.
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
        {
          break attempt1;
        }
        found = term.getSubterm(0);
        // Move reads the element before the addition is made: a removal after it in its list is one place earlier then
        found = beforeAddition(context, target.value, found);
        lifted1243 filterStrategy = new lifted1243();
        filterStrategy.p_452 = target;
        filterStrategy.q_452 = element;
        term = rest;
        // A null from the filter ends this attempt and hands control to the next one.
        term = filter_1_0.instance.invoke(context, term, filterStrategy);
        if (term == null)
        {
          break attempt1;
        }
        filtered = term;
        // term is reset to the full list, but only the cons built below is returned.
        term = list;
        if(target.value != null)
        {
          // checkListTail yields null when the filtered result is not a proper list; the attempt
          // then ends and the next one is tried.
          IStrategoList certainTail = Term.checkListTail(filtered);
          if(certainTail != null)
          {
            // For an addition head, the Move stays on the head's target and carries the possibly
            // adjusted found path: head Transformation(t, Addition(e), _) with found p gives
            // Transformation(t, Move(p), editor_2.constNil0) in front of the filtered tail.
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{target.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{found}), editor_2.constNil0}), certainTail);
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
      // [Transformation(target, Removal(element), _) | rest]
      attempt2:
      {
        IStrategoTerm list = null;
        TermReference target = new TermReference();
        TermReference element = new TermReference();
        IStrategoTerm head = null;
        IStrategoTerm change = null;
        IStrategoTerm rest = null;
        IStrategoTerm found = null;
        IStrategoTerm filtered = null;
        list = term;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          break attempt2;
        }
        head = ((IStrategoList) term).head();
        if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
        {
          break attempt2;
        }
        if (target.value == null)
        {
          target.value = head.getSubterm(0);
        } 
        else
        {
          if (target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
          {
            break attempt2;
          }
        }
        change = head.getSubterm(1);
        // Differs from the first attempt only in requiring Removal here, in the lifted strategies
        // it uses and in the shape of its result.
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
        {
          break attempt2;
        }
        if (element.value == null)
        {
          element.value = change.getSubterm(0);
        } 
        else
        {
          if (element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
          {
            break attempt2;
          }
        }
        rest = term = ((IStrategoList) term).tail();
        lifted1244 findStrategy = new lifted1244();
        findStrategy.i_452 = target;
        findStrategy.j_452 = element;
        term = getfirst_1_0.instance.invoke(context, term, findStrategy);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
        {
          break attempt2;
        }
        // Unlike the addition attempts, found is used as returned, with no pass through
        // beforeAddition.
        found = term.getSubterm(0);
        lifted1245 filterStrategy = new lifted1245();
        filterStrategy.i_452 = target;
        filterStrategy.j_452 = element;
        term = rest;
        term = filter_1_0.instance.invoke(context, term, filterStrategy);
        if (term == null)
        {
          break attempt2;
        }
        filtered = term;
        term = list;
        if(target.value != null)
        {
          IStrategoList certainTail = Term.checkListTail(filtered);
          if(certainTail != null)
          {
            // The roles are swapped compared with the addition case: found becomes the
            // Transformation target and the head's target goes inside Move, so head
            // Transformation(t, Removal(e), _) with found p gives Transformation(p, Move(t),
            // editor_2.constNil0).
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{found, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target.value}), editor_2.constNil0}), certainTail);
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
      // Repeats the first attempt's matching and rewriting, but searches and filters with
      // lifted1246 and lifted1247.
      attempt3:
      {
        IStrategoTerm list = null;
        TermReference target = new TermReference();
        TermReference element = new TermReference();
        IStrategoTerm head = null;
        IStrategoTerm change = null;
        IStrategoTerm rest = null;
        IStrategoTerm found = null;
        IStrategoTerm filtered = null;
        list = term;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          break attempt3;
        }
        head = ((IStrategoList) term).head();
        if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
        {
          break attempt3;
        }
        if (target.value == null)
        {
          target.value = head.getSubterm(0);
        } 
        else
        {
          if (target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
          {
            break attempt3;
          }
        }
        change = head.getSubterm(1);
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) change).getConstructor())
        {
          break attempt3;
        }
        if (element.value == null)
        {
          element.value = change.getSubterm(0);
        } 
        else
        {
          if (element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
          {
            break attempt3;
          }
        }
        rest = term = ((IStrategoList) term).tail();
        lifted1246 findStrategy = new lifted1246();
        findStrategy.b_452 = target;
        findStrategy.c_452 = element;
        term = getfirst_1_0.instance.invoke(context, term, findStrategy);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
        {
          break attempt3;
        }
        found = term.getSubterm(0);
        // Move reads the element before the addition is made: a removal after it in its list is one place earlier then
        found = beforeAddition(context, target.value, found);
        lifted1247 filterStrategy = new lifted1247();
        filterStrategy.b_452 = target;
        filterStrategy.c_452 = element;
        term = rest;
        term = filter_1_0.instance.invoke(context, term, filterStrategy);
        if (term == null)
        {
          break attempt3;
        }
        filtered = term;
        term = list;
        if(target.value != null)
        {
          IStrategoList certainTail = Term.checkListTail(filtered);
          if(certainTail != null)
          {
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{target.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{found}), editor_2.constNil0}), certainTail);
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
      // Repeats the second attempt, with lifted1248 and lifted1249 for the search and the filter.
      attempt4:
      {
        IStrategoTerm list = null;
        TermReference target = new TermReference();
        TermReference element = new TermReference();
        IStrategoTerm head = null;
        IStrategoTerm change = null;
        IStrategoTerm rest = null;
        IStrategoTerm found = null;
        IStrategoTerm filtered = null;
        list = term;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          break attempt4;
        }
        head = ((IStrategoList) term).head();
        if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
        {
          break attempt4;
        }
        if (target.value == null)
        {
          target.value = head.getSubterm(0);
        } 
        else
        {
          if (target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
          {
            break attempt4;
          }
        }
        change = head.getSubterm(1);
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
        {
          break attempt4;
        }
        if (element.value == null)
        {
          element.value = change.getSubterm(0);
        } 
        else
        {
          if (element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
          {
            break attempt4;
          }
        }
        rest = term = ((IStrategoList) term).tail();
        lifted1248 findStrategy = new lifted1248();
        findStrategy.u_451 = target;
        findStrategy.v_451 = element;
        term = getfirst_1_0.instance.invoke(context, term, findStrategy);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
        {
          break attempt4;
        }
        found = term.getSubterm(0);
        lifted1249 filterStrategy = new lifted1249();
        filterStrategy.u_451 = target;
        filterStrategy.v_451 = element;
        term = rest;
        term = filter_1_0.instance.invoke(context, term, filterStrategy);
        if (term == null)
        {
          break attempt4;
        }
        filtered = term;
        term = list;
        if(target.value != null)
        {
          IStrategoList certainTail = Term.checkListTail(filtered);
          if(certainTail != null)
          {
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{found, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target.value}), editor_2.constNil0}), certainTail);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Reached only when all four attempts have broken out.
      context.popOnFailure();
      return null;
   } 

   /** The removal path less one in its last index step when the addition path is an earlier index in the same list. */
   static IStrategoTerm beforeAddition(Context context, IStrategoTerm addition, IStrategoTerm removal)
   {
      // last$Index$Difference_0_0 is applied to the pair (addition, removal) and must yield two
      // integers. Unless the first is at least 1 and below the second, the removal path comes back
      // unchanged. For example, a result of (1, 3) leads to the decrement, while (0, 3), (3, 3) or
      // a failed call keep the path as given.
      IStrategoTerm indices = last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(addition, removal));
      if (indices == null || indices.getSubterm(0).getTermType() != IStrategoTerm.INT || indices.getSubterm(1).getTermType() != IStrategoTerm.INT
            || ((IStrategoInt) indices.getSubterm(0)).intValue() < 1 || ((IStrategoInt) indices.getSubterm(0)).intValue() >= ((IStrategoInt) indices.getSubterm(1)).intValue())
         return removal;
      return lastIndexLess(context.getFactory(), removal);
   }

   /**
    * Walks down the chain of last children until it reaches an AbbrIndexStep and rebuilds that
    * step with its integer lowered by one, so X(a, AbbrIndexStep(3)) becomes X(a,
    * AbbrIndexStep(2)). Every level must be an application with at least one child, and the step's
    * child must be an integer, or the casts or the last-index lookup throw.
    */
   static IStrategoTerm lastIndexLess(ITermFactory factory, IStrategoTerm path)
   {
      if (((IStrategoAppl) path).getConstructor() == editor_2._consAbbrIndexStep_1)
         return factory.makeAppl(editor_2._consAbbrIndexStep_1, factory.makeInt(((IStrategoInt) path.getSubterm(0)).intValue() - 1));
      // Cloned so that the replacement of the last child goes into a copy, leaving the array
      // returned by getAllSubterms untouched.
      IStrategoTerm[] kids = path.getAllSubterms().clone();
      kids[kids.length - 1] = lastIndexLess(factory, kids[kids.length - 1]);
      // Rebuilt with the same constructor, so every level above the changed step keeps its other
      // children in place.
      return factory.makeAppl(((IStrategoAppl) path).getConstructor(), kids);
   }
}
