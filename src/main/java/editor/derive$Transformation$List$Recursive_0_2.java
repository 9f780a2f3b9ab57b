/*
 * Derives the transformations between two lists by recursion over the pair (old, new). invoke
 * wraps the path and the weight bound in TermReferences, hands them to a fresh Rules object and
 * brackets the work with a context frame. Rules tries its rules in order: equal heads, then
 * removal of a left head, then addition of a right head, then differing heads. The first three
 * call invoke again through the shared instance with a shorter pair, a new path and, after a
 * removal or addition, a reduced bound, and prepend any new Transformation to the list that comes
 * back. For differing heads, lifted strategies gather alternatives into a list and
 * get$Simplest_0_0 picks the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Derives the transformations between two lists given as a pair (old elements, new elements).
 * t_584 is the path before the current element and u_584 the weight bound; the rules are in
 * Rules below.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy
{
	/**
	 * The single instance used by every recursive call in Rules, so each level goes through invoke
	 * and pushes a frame of its own.
	 */
	public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_t_584, IStrategoTerm ref_u_584)
	{
		// Rules and the lifted strategies read these references through .value. A null path leaves
		// t_584.value unbound, and then only the empty-lists rule can succeed.
		final TermReference t_584 = new TermReference(ref_t_584);
		final TermReference u_584 = new TermReference(ref_u_584);
		// The frame is popped exactly once on each exit: popOnFailure when Rules gives null,
		// popOnSuccess otherwise.
		context.push("deriveTransformationListRecursive_0_2");
		// A new Rules for each call, because each recursion level gets its own path and bound. One
		// shared object would let a deeper call overwrite its caller's references while the caller
		// still needs them.
		Rules rules = new Rules();
		rules.t_584 = t_584;
		rules.u_584 = u_584;
		// Rules gives null when none of its rules matches the pair. Otherwise it gives the list of
		// Transformation terms for the remaining elements.
		term = rules.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}

	/**
	 * Tries, in order, the rules for deriving transformations between two lists given as a pair. The
	 * first rule that succeeds gives the result, a list of Transformation terms. A rule that fails
	 * restores term from the saved input before the next rule runs. No frame is pushed here, so
	 * failure is a plain null.
	 */
	static final class Rules extends Strategy
	{
		/**
		 * Shared with the enclosing strategy. t_584 holds the current path and u_584 the bound checked
		 * by bound$On$Weight_0_1. Every rule except the empty-lists one fails while t_584 is unbound.
		 */
		TermReference t_584;
		/**
		 * Rules reads u_584.value but never assigns it. A smaller bound reaches deeper levels only
		 * as the argument of the recursive call.
		 */
		TermReference u_584;

		@Override
		public IStrategoTerm invoke(Context context, IStrategoTerm term)
		{
			// Builds the tuples passed to the recursion, the Transformation, Removal and Addition
			// terms, and the list cells that prepend each new transformation.
			final ITermFactory termFactory = context.getFactory();
			// Saved so the next rule sees the untouched pair.
			IStrategoTerm term1355 = term;
			// Both lists empty: nothing to do
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				// The base case. Every other rule that recurses shortens at least one list, so any
				// chain of calls ends here. For example, ([a],[a]) goes to the equal-heads rule,
				// which calls again with ([],[]) and gets [].
				IStrategoTerm arg1430 = term.getSubterm(0);
				if (arg1430.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1430).isEmpty())
				{
					IStrategoTerm arg1431 = term.getSubterm(1);
					if (arg1431.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1431).isEmpty())
					{
						term = editor_2.constNil0;
						return term;
					}
				}
			}
			// Each rule starts from the pair saved before it, so a rule that fails part way never
			// leaves a changed term for the next one.
			term = term1355;
			IStrategoTerm term1356 = term;
			IStrategoTerm w_482 = null;
			IStrategoTerm y_482 = null;
			IStrategoTerm z_482 = null;
			IStrategoTerm a_483 = null;
			IStrategoTerm d_483 = null;
			// Equal heads: continue with both tails
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				// For example, ([a,b],[a,c]) matches here with w_482 = a, y_482 = [b] and z_482 =
				// [c].
				IStrategoTerm arg1432 = term.getSubterm(0);
				if (arg1432.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1432).isEmpty())
				{
					// Head and tail of the left list are read before the right list is checked. The
					// rule needs the right head to match the left head.
					w_482 = ((IStrategoList) arg1432).head();
					y_482 = ((IStrategoList) arg1432).tail();
					IStrategoTerm arg1433 = term.getSubterm(1);
					if (arg1433.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1433).isEmpty()
							&& (((IStrategoList) arg1433).head() == w_482 || w_482.match(((IStrategoList) arg1433).head())))
					{
						z_482 = ((IStrategoList) arg1433).tail();
						// Without a bound path this rule fails and the pair goes on to the next
						// rules.
						if (t_584.value != null)
						{
							d_483 = t_584.value;
							// The path gets an index step, merged by combine$Index$Step_0_0, before
							// the recursion on both tails.
							term = extend$A$Path_0_1.instance.invoke(context, d_483, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									a_483 = term;
									// The result of the recursion on the tails is returned as it
									// is, so equal heads add nothing to the list.
									term = termFactory.makeTuple(new IStrategoTerm[]{y_482, z_482});
									// Equal heads add no transformation, so u_584 is passed on
									// unchanged.
									term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, a_483, u_584.value);
									if (term != null)
									{
										// If the recursion fails, the pair falls through. The
										// removal and addition rules need one empty side, and the
										// differing-heads rule leaves at once because eq_0_0
										// succeeds on equal heads.
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = term1356;
			IStrategoTerm term1357 = term;
			IStrategoTerm h_482 = null;
			IStrategoTerm l_482 = null;
			IStrategoTerm m_482 = null;
			IStrategoTerm n_482 = null;
			IStrategoTerm o_482 = null;
			IStrategoTerm r_482 = null;
			IStrategoTerm s_482 = null;
			IStrategoTerm t_482 = null;
			// Only the left list has elements left: remove its head
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1434 = term.getSubterm(0);
				if (arg1434.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1434).isEmpty())
				{
					// l_482 is the element that will be removed, and h_482 is what is left of the
					// old list.
					l_482 = ((IStrategoList) arg1434).head();
					h_482 = ((IStrategoList) arg1434).tail();
					IStrategoTerm arg1435 = term.getSubterm(1);
					if (arg1435.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1435).isEmpty())
					{
						o_482 = term;
						if (t_584.value != null)
						{
							r_482 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, r_482, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									// One removal of the left head at the combined path, e.g.
									// Transformation(path, Removal(l_482), []), with its weight put in
									// an annotation.
									term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{l_482}), editor_2.constNil0});
									// Built first and then annotated, so m_482 holds the annotated
									// term. That same term is checked against the bound,
									// subtracted from it and prepended to the result.
									term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
									if (term != null)
									{
										m_482 = term;
										// Only a check: the rule fails if the removal does not fit the
										// bound. Its result is discarded on the next line.
										term = bound$On$Weight_0_1.instance.invoke(context, term, u_584.value);
										if (term != null)
										{
											// The bound left after this removal goes to the recursion,
											// so later removals and additions are checked against what
											// remains.
											term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, m_482, u_584.value);
											if (term != null)
											{
												n_482 = term;
												t_482 = o_482;
												// The right side stays [], so the recursion comes
												// back to this rule until the left list is used up
												// and the empty-lists rule ends it. For example,
												// ([p,q],[]) gives [Removal of p, Removal of q],
												// provided each one passes the bound.
												term = termFactory.makeTuple(new IStrategoTerm[]{h_482, editor_2.constNil0});
												// The recursion gets t_584.value, not the combined
												// path, so every remaining removal is recorded at the
												// same position.
												term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_584.value, n_482);
												if (term != null)
												{
													s_482 = term;
													term = t_482;
													// Fails the rule when the recursive result is not a
													// list. Otherwise this removal is prepended, which
													// keeps left-to-right order.
													IStrategoList list90 = Term.checkListTail(s_482);
													if (list90 != null)
													{
														// The new removal goes in front of the removals from
														// the recursion, so the result follows the order of
														// the old list.
														term = termFactory.makeListCons(m_482, list90);
														return term;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = term1357;
			IStrategoTerm term1358 = term;
			IStrategoTerm u_481 = null;
			IStrategoTerm v_481 = null;
			IStrategoTerm x_481 = null;
			IStrategoTerm y_481 = null;
			IStrategoTerm z_481 = null;
			IStrategoTerm a_482 = null;
			IStrategoTerm c_482 = null;
			IStrategoTerm d_482 = null;
			IStrategoTerm e_482 = null;
			// Only the right list has elements left: add its head
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1436 = term.getSubterm(0);
				if (arg1436.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1436).isEmpty())
				{
					IStrategoTerm arg1437 = term.getSubterm(1);
					if (arg1437.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1437).isEmpty())
					{
						// x_481 is the element to add, and u_481 is the rest of the new list that
						// is still to be consumed.
						x_481 = ((IStrategoList) arg1437).head();
						u_481 = ((IStrategoList) arg1437).tail();
						a_482 = term;
						if (t_584.value != null)
						{
							c_482 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, c_482, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									v_481 = term;
									// The addition is placed at the combined path with its last step
									// removed. The recursion below gets the full combined path v_481,
									// so the path advances with each added element.
									term = remove$Last$Step_0_0.instance.invoke(context, term);
									if (term != null)
									{
										// The Addition wraps the new element x_481. It is placed
										// at the path with its last step removed, not at v_481.
										term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{x_481}), editor_2.constNil0});
										term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
										if (term != null)
										{
											y_481 = term;
											// Same bound check and subtraction as for a removal.
											term = bound$On$Weight_0_1.instance.invoke(context, term, u_584.value);
											if (term != null)
											{
												term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, y_481, u_584.value);
												if (term != null)
												{
													// z_481 is the bound after this addition. Each later
													// addition is checked against what is left, so a
													// long new list can fail part way once the bound
													// runs out.
													z_481 = term;
													e_482 = a_482;
													term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, u_481});
													// The left side stays empty while the right tail is
													// consumed one element per call.
													term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, v_481, z_481);
													if (term != null)
													{
														d_482 = term;
														term = e_482;
														IStrategoList list91 = Term.checkListTail(d_482);
														if (list91 != null)
														{
															// For example, ([],[y,z]) gives the Addition of y
															// followed by the result for ([],[z]), which holds
															// the Addition of z.
															term = termFactory.makeListCons(y_481, list91);
															return term;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = term1358;
			IStrategoTerm term1359 = term;
			// These references start unbound, and the first match binds each one. A later match
			// against a bound reference must be equal, or the rule gives up through break l1. They are
			// shared with the lifted strategies below.
			TermReference j_480 = new TermReference();
			TermReference k_480 = new TermReference();
			TermReference l_480 = new TermReference();
			TermReference n_480 = new TermReference();
			TermReference o_480 = new TermReference();
			TermReference p_480 = new TermReference();
			TermReference q_480 = new TermReference();
			TermReference r_480 = new TermReference();
			TermReference s_480 = new TermReference();
			TermReference t_480 = new TermReference();
			// These references are created anew each time Rules.invoke runs, so no binding carries
			// over from an earlier call or an earlier rule.
			TermReference u_480 = new TermReference();
			TermReference v_480 = new TermReference();
			TermReference w_480 = new TermReference();
			TermReference x_480 = new TermReference();
			TermReference y_480 = new TermReference();
			IStrategoTerm a_481 = null;
			IStrategoTerm h_481 = null;
			IStrategoTerm j_481 = null;
			// break l1 leaves this rule without returning. Control then goes to the restore after
			// the block and on to the repeated rules.
			l1:
			{
				// Differing heads: collect the alternatives and keep the simplest
				if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
				{
					IStrategoTerm arg1438 = term.getSubterm(0);
					if (arg1438.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1438).isEmpty())
					{
						// Fresh references, so s_480 and u_480 bind here to the left head and tail,
						// and v_480 and w_480 bind to the right ones.
						if (s_480.value == null)
						{
							s_480.value = ((IStrategoList) arg1438).head();
						}
						else if (s_480.value != ((IStrategoList) arg1438).head() && !s_480.value.match(((IStrategoList) arg1438).head()))
						{
							break l1;
						}
						if (u_480.value == null)
						{
							u_480.value = ((IStrategoList) arg1438).tail();
						}
						else if (u_480.value != ((IStrategoList) arg1438).tail() && !u_480.value.match(((IStrategoList) arg1438).tail()))
						{
							break l1;
						}
						IStrategoTerm arg1439 = term.getSubterm(1);
						if (arg1439.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1439).isEmpty())
						{
							if (v_480.value == null)
							{
								v_480.value = ((IStrategoList) arg1439).head();
							}
							else if (v_480.value != ((IStrategoList) arg1439).head() && !v_480.value.match(((IStrategoList) arg1439).head()))
							{
								break l1;
							}
							if (w_480.value == null)
							{
								w_480.value = ((IStrategoList) arg1439).tail();
							}
							else if (w_480.value != ((IStrategoList) arg1439).tail() && !w_480.value.match(((IStrategoList) arg1439).tail()))
							{
								break l1;
							}
							// a_481 keeps the matched pair, because eq_0_0 below replaces term
							// with its own result.
							a_481 = term;
							IStrategoTerm term1360 = term;
							// This rule is only for heads that differ; equal heads were handled by an
							// earlier rule.
							if (s_480.value != null && v_480.value != null)
							{
								// For example, heads a and b make eq_0_0 fail, so the rule goes on
								// from the pair. Heads a and a make it succeed, and the rule is
								// left.
								term = termFactory.makeTuple(new IStrategoTerm[]{s_480.value, v_480.value});
								term = eq_0_0.instance.invoke(context, term);
								if (term != null)
								{
									break l1;
								}
							}
							term = term1360;
							term = a_481;
							// Like the other rules, this one needs a bound path, because both
							// r_480 and j_480 are built from it.
							if (t_584.value != null)
							{
								h_481 = t_584.value;
								term = extend$A$Path_0_1.instance.invoke(context, h_481, editor_2.constAbbrIndexStep0);
								if (term != null)
								{
									term = combine$Index$Step_0_0.instance.invoke(context, term);
									if (term != null)
									{
										// r_480 binds the combined index path, and j_480 binds that
										// path with a consume step added.
										if (r_480.value == null)
										{
											r_480.value = term;
										}
										else if (r_480.value != term && !r_480.value.match(term))
										{
											break l1;
										}
										if (r_480.value != null)
										{
											j_481 = r_480.value;
											term = extend$A$Path_0_1.instance.invoke(context, j_481, editor_2.constAbbrConsumeStep0);
											if (term != null)
											{
												if (j_480.value == null)
												{
													j_480.value = term;
												}
												else if (j_480.value != term && !j_480.value.match(term))
												{
													break l1;
												}
												// Alternatives are gathered into a list that starts
												// empty. try_1_0 keeps the current list when the
												// lifted strategy fails.
												term = editor_2.constNil0;
												lifted1372 lifted13720 = new lifted1372();
												lifted13720.s_480 = s_480;
												lifted13720.v_480 = v_480;
												lifted13720.j_480 = j_480;
												lifted13720.u_584 = u_584;
												lifted13720.u_480 = u_480;
												lifted13720.w_480 = w_480;
												lifted13720.r_480 = r_480;
												lifted13720.k_480 = k_480;
												lifted13720.n_480 = n_480;
												lifted13720.l_480 = l_480;
												// The references are shared objects, so bindings
												// made inside lifted1372, such as n_480, can be seen
												// here once it returns.
												term = try_1_0.instance.invoke(context, term, lifted13720);
												if (term != null)
												{
													// n_480 is handed to lifted1372 above. While it is
													// unbound, the single-alternative shortcut is not
													// taken and further alternatives are gathered.
													IStrategoTerm term1361 = term;
													IStrategoTerm c_481 = null;
													c_481 = term;
													IStrategoTerm arg1440;
													// A single alternative of weight 1.0 is kept as it is
													if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
															&& (arg1440 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
															&& ((IStrategoList) arg1440).isEmpty() && n_480.value != null
															&& (term = weight_0_0.instance.invoke(context, n_480.value)) != null
															&& term.getTermType() == IStrategoTerm.REAL
															&& 1.0 == ((IStrategoReal) term).realValue())
													{
														// Puts back the one-element list that the weight
														// test overwrote.
														term = c_481;
													}
													else
													{
														term = term1361;
														// lifted1373 and then lifted1374 each get the list
														// built so far, and try_1_0 keeps that list when
														// either one fails. The rule is left only if try_1_0
														// itself gives null.
														lifted1373 lifted13730 = new lifted1373();
														lifted13730.v_480 = v_480;
														lifted13730.u_584 = u_584;
														lifted13730.s_480 = s_480;
														lifted13730.u_480 = u_480;
														lifted13730.w_480 = w_480;
														lifted13730.r_480 = r_480;
														lifted13730.o_480 = o_480;
														lifted13730.p_480 = p_480;
														lifted13730.q_480 = q_480;
														term = try_1_0.instance.invoke(context, term, lifted13730);
														if (term == null)
														{
															break l1;
														}
														lifted1374 lifted13740 = new lifted1374();
														lifted13740.r_480 = r_480;
														lifted13740.s_480 = s_480;
														lifted13740.u_584 = u_584;
														lifted13740.u_480 = u_480;
														lifted13740.v_480 = v_480;
														lifted13740.w_480 = w_480;
														// Of the three lifted strategies in this rule, only
														// lifted1374 is given t_584, the path before the
														// current element.
														lifted13740.t_584 = t_584;
														lifted13740.t_480 = t_480;
														lifted13740.x_480 = x_480;
														lifted13740.y_480 = y_480;
														term = try_1_0.instance.invoke(context, term, lifted13740);
														if (term == null)
														{
															break l1;
														}
													}
													// get$Simplest_0_0 needs at least one alternative;
													// an empty list makes the rule fail.
													if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
													{
														// If get$Simplest_0_0 fails, this rule fails, and
														// the pair goes on to the repeated rules.
														term = get$Simplest_0_0.instance.invoke(context, term);
														if (term != null)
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
						}
					}
				}
			}
			// Restarts from the saved input for the repeated rules.
			term = term1359;
			// Each repeated rule saves the pair first, just as in the first pass.
			IStrategoTerm term1362 = term;
			// The same rules are tried once more
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1443 = term.getSubterm(0);
				if (arg1443.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1443).isEmpty())
				{
					IStrategoTerm arg1444 = term.getSubterm(1);
					if (arg1444.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1444).isEmpty())
					{
						term = editor_2.constNil0;
						return term;
					}
				}
			}
			term = term1362;
			IStrategoTerm term1363 = term;
			IStrategoTerm y_479 = null;
			IStrategoTerm z_479 = null;
			IStrategoTerm a_480 = null;
			IStrategoTerm b_480 = null;
			IStrategoTerm e_480 = null;
			// Equal heads again, with the same steps as the first equal-heads rule. The tails go
			// to the recursion with the merged path and the bound unchanged.
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1445 = term.getSubterm(0);
				if (arg1445.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1445).isEmpty())
				{
					y_479 = ((IStrategoList) arg1445).head();
					z_479 = ((IStrategoList) arg1445).tail();
					IStrategoTerm arg1446 = term.getSubterm(1);
					if (arg1446.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1446).isEmpty()
							&& (((IStrategoList) arg1446).head() == y_479 || y_479.match(((IStrategoList) arg1446).head())))
					{
						a_480 = ((IStrategoList) arg1446).tail();
						if (t_584.value != null)
						{
							e_480 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, e_480, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									b_480 = term;
									term = termFactory.makeTuple(new IStrategoTerm[]{z_479, a_480});
									// As in the first pass, a failed recursion makes this rule
									// fail, and the pair goes on to the next rule.
									term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, b_480, u_584.value);
									if (term != null)
									{
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = term1363;
			IStrategoTerm term1364 = term;
			IStrategoTerm m_479 = null;
			IStrategoTerm o_479 = null;
			IStrategoTerm p_479 = null;
			IStrategoTerm q_479 = null;
			IStrategoTerm r_479 = null;
			IStrategoTerm t_479 = null;
			IStrategoTerm u_479 = null;
			IStrategoTerm v_479 = null;
			// Only the left list has elements: the same removal steps as in the first pass.
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1447 = term.getSubterm(0);
				if (arg1447.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1447).isEmpty())
				{
					o_479 = ((IStrategoList) arg1447).head();
					m_479 = ((IStrategoList) arg1447).tail();
					IStrategoTerm arg1448 = term.getSubterm(1);
					if (arg1448.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1448).isEmpty())
					{
						r_479 = term;
						if (t_584.value != null)
						{
							t_479 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, t_479, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{o_479}), editor_2.constNil0});
									term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
									if (term != null)
									{
										p_479 = term;
										term = bound$On$Weight_0_1.instance.invoke(context, term, u_584.value);
										if (term != null)
										{
											term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, p_479, u_584.value);
											if (term != null)
											{
												q_479 = term;
												v_479 = r_479;
												term = termFactory.makeTuple(new IStrategoTerm[]{m_479, editor_2.constNil0});
												// Again the recursion gets t_584.value rather than
												// the merged path, and q_479 is the bound after this
												// removal.
												term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_584.value, q_479);
												if (term != null)
												{
													u_479 = term;
													term = v_479;
													IStrategoList list99 = Term.checkListTail(u_479);
													if (list99 != null)
													{
														// Prepends the removal, keeping the order of the old
														// list.
														term = termFactory.makeListCons(p_479, list99);
														return term;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			term = term1364;
			IStrategoTerm term1365 = term;
			IStrategoTerm z_478 = null;
			IStrategoTerm a_479 = null;
			IStrategoTerm c_479 = null;
			IStrategoTerm d_479 = null;
			IStrategoTerm e_479 = null;
			IStrategoTerm f_479 = null;
			IStrategoTerm h_479 = null;
			IStrategoTerm i_479 = null;
			IStrategoTerm j_479 = null;
			// Only the right list has elements: the same addition steps as in the first pass.
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1449 = term.getSubterm(0);
				if (arg1449.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1449).isEmpty())
				{
					IStrategoTerm arg1450 = term.getSubterm(1);
					if (arg1450.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1450).isEmpty())
					{
						c_479 = ((IStrategoList) arg1450).head();
						z_478 = ((IStrategoList) arg1450).tail();
						f_479 = term;
						if (t_584.value != null)
						{
							h_479 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, h_479, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									a_479 = term;
									term = remove$Last$Step_0_0.instance.invoke(context, term);
									if (term != null)
									{
										term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{c_479}), editor_2.constNil0});
										term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
										if (term != null)
										{
											d_479 = term;
											term = bound$On$Weight_0_1.instance.invoke(context, term, u_584.value);
											if (term != null)
											{
												term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, d_479, u_584.value);
												if (term != null)
												{
													e_479 = term;
													j_479 = f_479;
													term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, z_478});
													// The recursion gets the full merged path a_479 and
													// the reduced bound e_479, while the Addition itself
													// sits at that path with its last step removed.
													term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, a_479, e_479);
													if (term != null)
													{
														i_479 = term;
														term = j_479;
														IStrategoList list100 = Term.checkListTail(i_479);
														if (list100 != null)
														{
															// Prepends the addition, keeping the order of the
															// new list.
															term = termFactory.makeListCons(d_479, list100);
															return term;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// In this last rule a failed binding returns null at once, because no rule is left to try.
			term = term1365;
			// A fresh set of references for the final rule, unbound at the start, and shared with
			// lifted1375, lifted1376 and lifted1377 below.
			TermReference o_477 = new TermReference();
			TermReference p_477 = new TermReference();
			TermReference q_477 = new TermReference();
			TermReference s_477 = new TermReference();
			TermReference t_477 = new TermReference();
			TermReference u_477 = new TermReference();
			TermReference v_477 = new TermReference();
			TermReference w_477 = new TermReference();
			TermReference x_477 = new TermReference();
			TermReference y_477 = new TermReference();
			TermReference z_477 = new TermReference();
			TermReference a_478 = new TermReference();
			TermReference b_478 = new TermReference();
			TermReference c_478 = new TermReference();
			TermReference d_478 = new TermReference();
			IStrategoTerm f_478 = null;
			IStrategoTerm m_478 = null;
			IStrategoTerm o_478 = null;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				IStrategoTerm arg1451 = term.getSubterm(0);
				if (arg1451.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1451).isEmpty())
				{
					if (x_477.value == null)
					{
						x_477.value = ((IStrategoList) arg1451).head();
					}
					else if (x_477.value != ((IStrategoList) arg1451).head() && !x_477.value.match(((IStrategoList) arg1451).head()))
					{
						return null;
					}
					if (z_477.value == null)
					{
						z_477.value = ((IStrategoList) arg1451).tail();
					}
					else if (z_477.value != ((IStrategoList) arg1451).tail() && !z_477.value.match(((IStrategoList) arg1451).tail()))
					{
						return null;
					}
					IStrategoTerm arg1452 = term.getSubterm(1);
					if (arg1452.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1452).isEmpty())
					{
						if (a_478.value == null)
						{
							a_478.value = ((IStrategoList) arg1452).head();
						}
						else if (a_478.value != ((IStrategoList) arg1452).head() && !a_478.value.match(((IStrategoList) arg1452).head()))
						{
							return null;
						}
						if (b_478.value == null)
						{
							b_478.value = ((IStrategoList) arg1452).tail();
						}
						else if (b_478.value != ((IStrategoList) arg1452).tail() && !b_478.value.match(((IStrategoList) arg1452).tail()))
						{
							return null;
						}
						f_478 = term;
						IStrategoTerm term1366 = term;
						// This rule is only for differing heads. For example, the pair ([a],[a])
						// ends in null here rather than with an alternative.
						if (x_477.value != null && a_478.value != null)
						{
							term = termFactory.makeTuple(new IStrategoTerm[]{x_477.value, a_478.value});
							term = eq_0_0.instance.invoke(context, term);
							if (term != null)
							{
								// Equal heads end the whole Rules call with null here, since no
								// rule follows this one.
								return null;
							}
						}
						term = term1366;
						term = f_478;
						// Rules also gives null when t_584 is unbound, once this last rule fails
						// to match.
						if (t_584.value != null)
						{
							m_478 = t_584.value;
							term = extend$A$Path_0_1.instance.invoke(context, m_478, editor_2.constAbbrIndexStep0);
							if (term != null)
							{
								term = combine$Index$Step_0_0.instance.invoke(context, term);
								if (term != null)
								{
									if (w_477.value == null)
									{
										w_477.value = term;
									}
									else if (w_477.value != term && !w_477.value.match(term))
									{
										return null;
									}
									if (w_477.value != null)
									{
										o_478 = w_477.value;
										term = extend$A$Path_0_1.instance.invoke(context, o_478, editor_2.constAbbrConsumeStep0);
										if (term != null)
										{
											if (o_477.value == null)
											{
												o_477.value = term;
											}
											else if (o_477.value != term && !o_477.value.match(term))
											{
												return null;
											}
											term = editor_2.constNil0;
											lifted1375 lifted13750 = new lifted1375();
											lifted13750.x_477 = x_477;
											lifted13750.a_478 = a_478;
											lifted13750.o_477 = o_477;
											lifted13750.u_584 = u_584;
											lifted13750.z_477 = z_477;
											lifted13750.b_478 = b_478;
											lifted13750.w_477 = w_477;
											lifted13750.p_477 = p_477;
											lifted13750.s_477 = s_477;
											lifted13750.q_477 = q_477;
											// The list of alternatives starts as [], and try_1_0
											// keeps it when lifted1375 fails. Bindings that
											// lifted1375 makes, such as s_477, can be seen here
											// afterwards.
											term = try_1_0.instance.invoke(context, term, lifted13750);
											if (term != null)
											{
												IStrategoTerm term1367 = term;
												IStrategoTerm h_478 = null;
												h_478 = term;
												IStrategoTerm arg1453;
												// The same one-alternative shortcut as in the first
												// pass, tested here on s_477. The condition can
												// overwrite term, so both branches set it again.
												if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
														&& (arg1453 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
														&& ((IStrategoList) arg1453).isEmpty() && s_477.value != null
														&& (term = weight_0_0.instance.invoke(context, s_477.value)) != null
														&& term.getTermType() == IStrategoTerm.REAL
														&& 1.0 == ((IStrategoReal) term).realValue())
												{
													term = h_478;
												}
												else
												{
													term = term1367;
													lifted1376 lifted13760 = new lifted1376();
													lifted13760.a_478 = a_478;
													lifted13760.u_584 = u_584;
													lifted13760.x_477 = x_477;
													lifted13760.z_477 = z_477;
													lifted13760.b_478 = b_478;
													lifted13760.w_477 = w_477;
													lifted13760.t_477 = t_477;
													lifted13760.u_477 = u_477;
													lifted13760.v_477 = v_477;
													// Adds alternatives from lifted1376, keeping the
													// list as it was if that strategy fails.
													term = try_1_0.instance.invoke(context, term, lifted13760);
													if (term == null)
													{
														return null;
													}
													lifted1377 lifted13770 = new lifted1377();
													lifted13770.w_477 = w_477;
													lifted13770.x_477 = x_477;
													lifted13770.u_584 = u_584;
													lifted13770.z_477 = z_477;
													lifted13770.a_478 = a_478;
													lifted13770.b_478 = b_478;
													lifted13770.t_584 = t_584;
													lifted13770.y_477 = y_477;
													lifted13770.c_478 = c_478;
													lifted13770.d_478 = d_478;
													// lifted1377 is the only lifted strategy in this
													// rule that is given t_584. Its alternatives are
													// added to the list in the same way.
													term = try_1_0.instance.invoke(context, term, lifted13770);
													if (term == null)
													{
														return null;
													}
												}
												if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
												{
													// Picks the result from the gathered alternatives.
													// If this fails, or the list is empty, the whole
													// call gives null.
													term = get$Simplest_0_0.instance.invoke(context, term);
													if (term != null)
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
					}
				}
			}
			// No rule applied.
			return null;
		}
	}
}
