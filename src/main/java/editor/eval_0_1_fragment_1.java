/*
 * Evaluates one expression term of a path-and-predicate language against a context term held in
 * the node reference, and returns the resulting term or null for failure. invoke tries the
 * expression's constructors in a fixed order; the first case that yields a non-null term wins, and
 * a case that fails restores the expression so the next case sees it unchanged. Binary arithmetic,
 * comparison and union cases bind both operands into TermReferences, hand them with node to a pair
 * of lifted strategies, pair the two results with split_2_0 and pass that pair to a library
 * operator. Path, axis and node-test cases read node.value directly and recurse through
 * eval_0_1.instance, and whatever no case here settles is passed to eval_0_1_fragment_0 with the
 * same node reference.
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
 * A Strategy whose only state is the node reference; node must be assigned before invoke runs,
 * because many branches read node.value directly and the same reference object is passed on to
 * every helper strategy and to eval_0_1_fragment_0.
 */
final class eval_0_1_fragment_1 extends Strategy {
    /**
     * Holds the context node the expression is evaluated against. Branches that need a context
     * test node.value for null and, when it is unset, fall through to later alternatives instead
     * of producing a result.
     */
    TermReference node;

    /**
     * Receives the expression as term and returns its value, or null as the Stratego failure
     * signal. Order matters: a constructor handled by an earlier case reaches a later one only
     * when the earlier case fails. For example, a Mul expression whose first attempt fails gets a
     * second attempt much further down with a different pair of strategies. cntxt is passed to
     * every library strategy and primitive call.
     */
    @Override
    public IStrategoTerm invoke(Context cntxt, IStrategoTerm term) {
        // The factory is needed only where a result must be built: the list cells returned by the
        // path and axis cases and the position-and-children tuple of the indexed-child axis; every
        // other case returns terms it already has.
        ITermFactory factory = cntxt.getFactory();
        // Each case saves the expression before it starts, because matching and library calls
        // overwrite term and a failed call leaves it null; the saved term is what the following
        // case inspects.
        IStrategoTerm savedMul = term;
        // Both references are created fresh on each call, so they start with a null value and the
        // matching below binds the operands rather than comparing them.
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        mul: {
            // Only an application whose constructor is the very object editor_2._consMul_2 enters;
            // constructors are compared by identity. Any other term skips the whole block and goes
            // straight to the restore that follows it.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                if (mulLeft.value == null) {
                    // An empty reference binds the subterm; a reference that already holds a term
                    // must be the same object or match it, or the block is left through break and
                    // the case fails without a result.
                    mulLeft.value = term.getSubterm(0);
                } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
                    break mul;
                }
                if (mulRight.value == null) {
                    mulRight.value = term.getSubterm(1);
                } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
                    break mul;
                }
                lifted1277 rightStrategy = new lifted1277();
                lifted1276 leftStrategy = new lifted1276();
                // The operand references and the shared node reference are handed to the two
                // strategies. split applies both to the same term and pairs their results, left
                // first.
                rightStrategy.c_468 = mulRight;
                // The reference node itself is shared, not its current value, so both strategies
                // read whatever context the reference holds at the moment split runs them.
                rightStrategy.k_584 = node;
                leftStrategy.b_468 = mulLeft;
                leftStrategy.k_584 = node;
                // split_2_0 receives the whole Mul term. If either strategy fails, split fails as
                // well, term becomes null and control drops out of the block to the restore below.
                term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                if (term != null) {
                    // mul_0_0 multiplies the two components of the pair, so a pair (6, 7) yields
                    // 42. Components that are not numbers make it fail, which also sends control
                    // on to the Div case.
                    term = mul_0_0.instance.invoke(cntxt, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        // Restoring is required here: after a failed split or mul term may be null or a pair, and
        // the Div test below must see the original expression.
        term = savedMul;
        IStrategoTerm savedDiv = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        div: {
            // Same shape as the Mul case, with its own pair of references and strategies; only an
            // application of editor_2._consDiv_2 enters.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                if (divLeft.value == null) {
                    divLeft.value = term.getSubterm(0);
                } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
                    break div;
                }
                if (divRight.value == null) {
                    divRight.value = term.getSubterm(1);
                } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
                    break div;
                }
                lifted1279 rightStrategy = new lifted1279();
                lifted1278 leftStrategy = new lifted1278();
                rightStrategy.x_467 = divRight;
                rightStrategy.k_584 = node;
                leftStrategy.w_467 = divLeft;
                leftStrategy.k_584 = node;
                term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                if (term != null) {
                    // div_0_0 divides the first component by the second; with integers the
                    // quotient is truncated, so a pair (7, 2) yields 3. Non-numeric components
                    // make it fail and the Mod case is tried next.
                    term = div_0_0.instance.invoke(cntxt, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        term = savedDiv;
        IStrategoTerm savedMod = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        mod: {
            // Mod application: the same binding and split steps as Mul and Div, followed by a
            // remainder computation on the pair.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                if (modLeft.value == null) {
                    modLeft.value = term.getSubterm(0);
                } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
                    break mod;
                }
                if (modRight.value == null) {
                    modRight.value = term.getSubterm(1);
                } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
                    break mod;
                }
                lifted1281 rightStrategy = new lifted1281();
                lifted1280 leftStrategy = new lifted1280();
                rightStrategy.s_467 = modRight;
                rightStrategy.k_584 = node;
                leftStrategy.r_467 = modLeft;
                leftStrategy.k_584 = node;
                term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                if (term != null) {
                    // mod_0_0 gives the remainder of the first component divided by the second, so
                    // a pair (7, 2) yields 1.
                    term = mod_0_0.instance.invoke(cntxt, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        term = savedMod;
        IStrategoTerm savedUnion = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        union: {
            // Union application: both operands are bound and handed on, and the paired results are
            // then merged as lists.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                if (unionLeft.value == null) {
                    unionLeft.value = term.getSubterm(0);
                } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
                    break union;
                }
                if (unionRight.value == null) {
                    unionRight.value = term.getSubterm(1);
                } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
                    break union;
                }
                lifted1283 rightStrategy = new lifted1283();
                lifted1282 leftStrategy = new lifted1282();
                rightStrategy.n_467 = unionRight;
                rightStrategy.k_584 = node;
                leftStrategy.m_467 = unionLeft;
                leftStrategy.k_584 = node;
                term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                if (term != null) {
                    // union_0_0 merges the two lists of the pair and keeps a single copy of
                    // elements found in both, so ([a, b], [b, c]) gives a list holding a, b and c.
                    // Components that are not lists make it fail.
                    term = union_0_0.instance.invoke(cntxt, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        term = savedUnion;
        IStrategoTerm savedLiteral = term;
        // The constructor is read once and used by both the Literal and the Numeric test; for
        // strings, integers, lists and tuples it is null, so neither test matches and control
        // moves on to the bare string and integer checks.
        IStrategoConstructor literalConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // A Literal evaluates to its single subterm exactly as it stands, with no type check;
        // control then skips the whole else branch and reaches the final return.
        if (literalConstructor == editor_2._consLiteral_1) {
            IStrategoTerm literalValue = null;
            literalValue = term.getSubterm(0);
            term = literalValue;
        } else {
            // A Numeric holds either a number already or a string of digits; both become a number
            // here, and anything the conversion cannot handle falls through to the checks below.
            if (literalConstructor == editor_2._consNumeric_1) {
                IStrategoTerm numericValue = null;
                numericValue = term.getSubterm(0);
                // is_string_0_0 returns its argument when it is a string and null otherwise, so
                // null here means the subterm is not a string and is returned unchanged.
                term = is_string_0_0.instance.invoke(cntxt, numericValue);
                if (term == null) {
                    // already a number: return it unchanged
                    term = numericValue;
                    return term;
                }
                // string_to_int_0_0 parses the string, so Numeric("42") yields the integer 42. A
                // string that does not parse as an integer makes it return null, and the Numeric
                // term is restored for the checks that follow.
                term = string_to_int_0_0.instance.invoke(cntxt, term);
                if (term != null) {
                    return term;
                }
                term = savedLiteral;
            }
            IStrategoTerm savedString = term;
            IStrategoTerm stringCandidate = null;
            stringCandidate = term;
            // A bare string expression is its own value: when is_string_0_0 accepts it, control
            // jumps to the branch near the end that restores stringCandidate for the final return.
            term = is_string_0_0.instance.invoke(cntxt, stringCandidate);
            if (term == null) {
                term = savedString;
                IStrategoTerm savedInt = term;
                IStrategoTerm intCandidate = null;
                intCandidate = term;
                // A bare integer likewise evaluates to itself; only a term that is neither a
                // string nor an integer enters the long chain of cases below.
                term = is_int_0_0.instance.invoke(cntxt, intCandidate);
                if (term == null) {
                    term = savedInt;
                    IStrategoTerm savedCall = term;
                    // callConstructor is computed once and shared by every Call case; each of
                    // those cases restores savedCall before the next one, so all of them test the
                    // same Call term.
                    IStrategoConstructor callConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // Call("value", []) yields the context itself, but only when the context is a
                    // string or an integer; any other context falls through.
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm valueName = term.getSubterm(0);
                        // The call name is compared by string content; a name subterm that is not
                        // a string simply skips this case.
                        if (valueName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) valueName).stringValue())) {
                            IStrategoTerm valueArgs = term.getSubterm(1);
                            // The argument list must be empty and the context must be set; with an
                            // unset context this case, like the other context-reading cases,
                            // produces nothing and later cases are tried.
                            if (valueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) valueArgs).isEmpty() && node.value != null) {
                                term = node.value;
                                IStrategoTerm savedValue = term;
                                term = is_string_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                                // The integer test is applied to the saved context because the
                                // failed string test just left term null.
                                term = is_int_0_0.instance.invoke(cntxt, savedValue);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                        term = savedCall;
                    }
                    // Call("term", []) returns the context whatever its type, unlike the value
                    // case above, which requires a string or integer.
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm termName = term.getSubterm(0);
                        if (termName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) termName).stringValue())) {
                            IStrategoTerm termArgs = term.getSubterm(1);
                            if (termArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) termArgs).isEmpty() && node.value != null) {
                                term = node.value;
                                return term;
                            }
                        }
                        term = savedCall;
                    }
                    if (callConstructor == editor_2._consCall_2) {
                        // Call("not", [e]) succeeds exactly when e fails, and its result is then
                        // the Call term itself rather than a separate truth value.
                        IStrategoTerm negated = null;
                        IStrategoTerm notName = term.getSubterm(0);
                        if (notName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) notName).stringValue())) {
                            IStrategoTerm notArgs = term.getSubterm(1);
                            if (notArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) notArgs).isEmpty()) {
                                negated = ((IStrategoList) notArgs).head();
                                IStrategoTerm notRest = ((IStrategoList) notArgs).tail();
                                // The tail must be empty, so only a one-argument not qualifies; a
                                // not with no or several arguments falls through.
                                if (notRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) notRest).isEmpty()) {
                                    IStrategoTerm savedNot = term;
                                    // The operand is evaluated against the current context
                                    // node.value, which is passed on as it is even when unset.
                                    term = eval_0_1.instance.invoke(cntxt, negated, node.value);
                                    // A failed operand is the success of not, so the saved Call
                                    // term is restored and returned; a succeeding operand makes
                                    // this case fall through.
                                    if (term == null) {
                                        term = savedNot;
                                        return term;
                                    }
                                }
                            }
                        }
                        term = savedCall;
                    }
                    // Call("true", []) returns the context when one is set, so with an unset
                    // context it does not succeed here.
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm trueName = term.getSubterm(0);
                        if (trueName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) trueName).stringValue())) {
                            IStrategoTerm trueArgs = term.getSubterm(1);
                            if (trueArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) trueArgs).isEmpty() && node.value != null) {
                                term = node.value;
                                return term;
                            }
                        }
                        term = savedCall;
                    }
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm falseName = term.getSubterm(0);
                        if (falseName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) falseName).stringValue())) {
                            IStrategoTerm falseArgs = term.getSubterm(1);
                            if (falseArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) falseArgs).isEmpty()) {}
                        }
                        term = savedCall;
                    }
                    // Call("string-length", []) measures the context itself, which must be a
                    // string; any other context falls through to the one-argument form.
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm selfLengthName = term.getSubterm(0);
                        if (selfLengthName.getTermType() == IStrategoTerm.STRING
                                && "string-length".equals(((IStrategoString) selfLengthName).stringValue())) {
                            IStrategoTerm selfLengthArgs = term.getSubterm(1);
                            if (selfLengthArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) selfLengthArgs).isEmpty() && node.value != null) {
                                term = is_string_0_0.instance.invoke(cntxt, node.value);
                                if (term != null) {
                                    // explode_string_0_0 turns the string into a list of character
                                    // codes and length_0_0 counts them, so a context "abc" yields
                                    // 3 and an empty string yields 0.
                                    term = explode_string_0_0.instance.invoke(cntxt, term);
                                    if (term != null) {
                                        term = length_0_0.instance.invoke(cntxt, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                        term = savedCall;
                    }
                    // The one-argument form measures the value of its argument, evaluated against
                    // the current context; a result that is not a string makes the case fail and
                    // control moves on to Step.
                    if (callConstructor == editor_2._consCall_2) {
                        IStrategoTerm lengthArgument = null;
                        IStrategoTerm lengthName = term.getSubterm(0);
                        if (lengthName.getTermType() == IStrategoTerm.STRING
                                && "string-length".equals(((IStrategoString) lengthName).stringValue())) {
                            IStrategoTerm lengthArgs = term.getSubterm(1);
                            if (lengthArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) lengthArgs).isEmpty()) {
                                lengthArgument = ((IStrategoList) lengthArgs).head();
                                IStrategoTerm lengthRest = ((IStrategoList) lengthArgs).tail();
                                if (lengthRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) lengthRest).isEmpty()) {
                                    term = eval_0_1.instance.invoke(cntxt, lengthArgument, node.value);
                                    if (term != null) {
                                        term = is_string_0_0.instance.invoke(cntxt, term);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(cntxt, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(cntxt, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        term = savedCall;
                    }
                    // Step(source, target): the source is evaluated against the current context,
                    // then the target against the source's result, which may be one term or a list
                    // of terms.
                    IStrategoTerm savedStep = term;
                    IStrategoTerm stepSource = null;
                    TermReference stepTarget = new TermReference();
                    IStrategoTerm stepContext = null;
                    step: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            // Only the target needs a reference, because the list branch hands it
                            // to lifted1284; the source is used once, directly.
                            stepSource = term.getSubterm(0);
                            if (stepTarget.value == null) {
                                stepTarget.value = term.getSubterm(1);
                            } else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1))) {
                                break step;
                            }
                            term = eval_0_1.instance.invoke(cntxt, stepSource, node.value);
                            if (term != null) {
                                IStrategoTerm savedStepResult = term;
                                // is_list_0_0 decides between the two branches below; on success
                                // it returns the list itself, which map then walks.
                                term = is_list_0_0.instance.invoke(cntxt, term);
                                if (term == null) {
                                    // single context: evaluate the next step on it
                                    term = savedStepResult;
                                    stepContext = savedStepResult;
                                    // stepTarget was bound to the Step's second subterm just
                                    // above, so this test passes whenever the Step matched.
                                    if (stepTarget.value != null) {
                                        // Unlike most recursive calls here, the context passed is
                                        // the source's result instead of node.value; this is how a
                                        // step moves the context along.
                                        term = eval_0_1.instance.invoke(cntxt, stepTarget.value, stepContext);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                } else {
                                    // list of contexts: evaluate the next step on each and concatenate
                                    lifted1284 stepStrategy = new lifted1284();
                                    // lifted1284 receives only the target reference and not node.
                                    stepStrategy.n_466 = stepTarget;
                                    term = map_1_0.instance.invoke(cntxt, term, stepStrategy);
                                    if (term != null) {
                                        // concat_0_0 flattens a list of lists, so [[a], [b, c]]
                                        // becomes [a, b, c]; if map produced elements that are not
                                        // lists, concat fails and the Step case fails with it.
                                        term = concat_0_0.instance.invoke(cntxt, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = savedStep;
                    IStrategoTerm savedPath = term;
                    // pathConstructor is shared by the RootPath, AbsPath and self-axis cases; the
                    // later axis cases test the constructor again themselves.
                    IStrategoConstructor pathConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // RootPath returns the current context consed onto constNil0, matching the
                    // list results the axis cases produce; an unset context falls through.
                    if (pathConstructor == editor_2._consRootPath_0) {
                        if (node.value != null) {
                            term = factory.makeListCons(node.value, editor_2.constNil0);
                            return term;
                        }
                        term = savedPath;
                    }
                    // AbsPath(e) evaluates e against the current context and returns the result
                    // unchanged; a failure restores the term and falls through.
                    if (pathConstructor == editor_2._consAbsPath_1) {
                        IStrategoTerm absExpression = null;
                        absExpression = term.getSubterm(0);
                        term = eval_0_1.instance.invoke(cntxt, absExpression, node.value);
                        if (term != null) {
                            return term;
                        }
                        term = savedPath;
                    }
                    // FwdStep(AxisSelf, test) applies the test to the context itself rather than
                    // to any child.
                    if (pathConstructor == editor_2._consFwdStep_2) {
                        IStrategoTerm selfTest = null;
                        IStrategoTerm selfAxis = term.getSubterm(0);
                        if (selfAxis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
                            selfTest = term.getSubterm(1);
                            term = eval_0_1.instance.invoke(cntxt, selfTest, node.value);
                            // A failing test does not fail the step: it yields constNil0, while a
                            // passing test yields its result consed onto constNil0, so this case
                            // always returns once the axis matches.
                            if (term == null) {
                                term = editor_2.constNil0;
                                return term;
                            }
                            term = factory.makeListCons(term, editor_2.constNil0);
                            return term;
                        }
                        term = savedPath;
                    }
                    IStrategoTerm savedDescendant = term;
                    TermReference descendantTest = new TermReference();
                    // FwdStep(AxisDescendant, test) gathers results over the children of the
                    // context rather than over the context itself.
                    descendant: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm descendantAxis = term.getSubterm(0);
                            if (descendantAxis.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
                                if (descendantTest.value == null) {
                                    descendantTest.value = term.getSubterm(1);
                                } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                                    break descendant;
                                }
                                // map runs over the children of the context. Each child's result
                                // is a list, and concat flattens them into one.
                                if (node.value != null) {
                                    term = node.value;
                                    // The SSL_get_arguments primitive returns the subterms of the
                                    // context as a list; for a context Add(1, 2) that list is [1,
                                    // 2].
                                    term = cntxt.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                    lifted1285 descendantStrategy = new lifted1285();
                                    descendantStrategy.c_466 = descendantTest;
                                    term = map_1_0.instance.invoke(cntxt, term, descendantStrategy);
                                    if (term != null) {
                                        term = concat_0_0.instance.invoke(cntxt, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = savedDescendant;
                    IStrategoTerm savedDescendantOrSelf = term;
                    TermReference descendantOrSelfTest = new TermReference();
                    // FwdStep(AxisDescendantOrSelf, test) covers the context and everything
                    // beneath it, unlike the descendant axis above.
                    descendantOrSelf: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
                            if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0
                                    == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
                                if (descendantOrSelfTest.value == null) {
                                    descendantOrSelfTest.value = term.getSubterm(1);
                                } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                                    break descendantOrSelf;
                                }
                                if (node.value != null) {
                                    term = node.value;
                                    lifted1287 collectStrategy = new lifted1287();
                                    collectStrategy.y_465 = descendantOrSelfTest;
                                    // collect_all_1_0 traverses the context top-down, the context
                                    // itself included, and gathers the results of the subterms for
                                    // which lifted1287 succeeds; when nothing matches it returns
                                    // an empty list rather than failing.
                                    term = collect_all_1_0.instance.invoke(cntxt, term, collectStrategy);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = savedDescendantOrSelf;
                    IStrategoTerm savedChild = term;
                    TermReference childTest = new TermReference();
                    // FwdStep(AxisChild, test) keeps the direct children of the context that the
                    // test accepts, one level only.
                    child: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm childAxis = term.getSubterm(0);
                            if (childAxis.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
                                if (childTest.value == null) {
                                    childTest.value = term.getSubterm(1);
                                } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                                    break child;
                                }
                                if (node.value != null) {
                                    term = node.value;
                                    IStrategoTerm childArguments = cntxt.invokePrimitive("SSL_get_arguments", term,
                                            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                    term = childArguments;
                                    lifted1288 childStrategy = new lifted1288();
                                    childStrategy.v_465 = childTest;
                                    // filter_1_0 applies lifted1288 to each child, keeps the
                                    // results where it succeeds and drops the rest, so a context
                                    // with no accepted children yields an empty list rather than a
                                    // failure.
                                    term = filter_1_0.instance.invoke(cntxt, term, childStrategy);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = savedChild;
                    IStrategoTerm savedAxis = term;
                    // axisConstructor is shared by the annotation axis and the indexed-child axis
                    // below.
                    IStrategoConstructor axisConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // FwdStep(AxisAnnotation, test) evaluates the test against the context's
                    // annotation list instead of the context.
                    if (axisConstructor == editor_2._consFwdStep_2) {
                        IStrategoTerm annotationTest = null;
                        IStrategoTerm annotationAxis = term.getSubterm(0);
                        if (annotationAxis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
                            annotationTest = term.getSubterm(1);
                            if (node.value != null) {
                                term = node.value;
                                // has_annos_0_0 fails when the context carries no annotations;
                                // that case yields constNil0 at once.
                                term = has_annos_0_0.instance.invoke(cntxt, term);
                                if (term == null) {
                                    term = editor_2.constNil0;
                                    return term;
                                }
                            }
                            if (node.value != null) {
                                // get_annotations_0_0 yields the annotation list, which becomes
                                // the context of the recursive evaluation; a success is consed
                                // onto constNil0.
                                term = get_annotations_0_0.instance.invoke(cntxt, node.value);
                                if (term != null) {
                                    term = eval_0_1.instance.invoke(cntxt, annotationTest, term);
                                    if (term != null) {
                                        term = factory.makeListCons(term, editor_2.constNil0);
                                        return term;
                                    }
                                }
                            }
                            // Once the axis matches, this case returns whatever happens: a failing
                            // test and an unset context both give constNil0, so no later case ever
                            // sees an annotation step.
                            term = editor_2.constNil0;
                            return term;
                        }
                        term = savedAxis;
                    }
                    // FwdStep(AxisChildIndexed(i), ...) picks one child of the context by its
                    // position i, which is read from the axis term.
                    if (axisConstructor == editor_2._consFwdStep_2) {
                        IStrategoTerm childIndex = null;
                        IStrategoTerm children = null;
                        IStrategoTerm indexedAxis = term.getSubterm(0);
                        if (indexedAxis.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
                            childIndex = indexedAxis.getSubterm(0);
                            if (node.value != null) {
                                term = node.value;
                                IStrategoTerm indexedChildren = cntxt.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                children = indexedChildren;
                                // make_int_0_0 is applied to the position subterm; if it fails,
                                // the step still returns constNil0 instead of failing.
                                term = make_int_0_0.instance.invoke(cntxt, childIndex);
                                if (term != null) {
                                    // index_0_0 expects a pair of position and list, so the tuple
                                    // is built in that order with the children second.
                                    term = factory.makeTuple(new IStrategoTerm[]{term, children});
                                    // A position outside the children makes index_0_0 fail, and
                                    // the result is constNil0 as well; a found child is consed
                                    // onto constNil0.
                                    term = index_0_0.instance.invoke(cntxt, term);
                                    if (term != null) {
                                        term = factory.makeListCons(term, editor_2.constNil0);
                                        return term;
                                    }
                                }
                                // Only a set context reaches this return; with an unset context
                                // the case falls through to the predicate case.
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        term = savedAxis;
                    }
                    IStrategoTerm savedPredicate = term;
                    IStrategoTerm predicatePath = null;
                    TermReference predicateTest = new TermReference();
                    // Predicate(path, test) evaluates the path and keeps the items of its result
                    // that the test accepts.
                    predicate: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                            predicatePath = term.getSubterm(0);
                            if (predicateTest.value == null) {
                                predicateTest.value = term.getSubterm(1);
                            } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
                                break predicate;
                            }
                            // The path is evaluated against the current context; its result goes
                            // to filter_1_0 and so must be a list, otherwise filter fails and the
                            // case falls through.
                            term = eval_0_1.instance.invoke(cntxt, predicatePath, node.value);
                            if (term != null) {
                                lifted1289 predicateStrategy = new lifted1289();
                                predicateStrategy.c_465 = predicateTest;
                                term = filter_1_0.instance.invoke(cntxt, term, predicateStrategy);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedPredicate;
                    IStrategoTerm savedTest = term;
                    // testConstructor is shared by all the node tests below; each returns the
                    // context, or a library result, when it passes, and restores the term and
                    // falls through otherwise.
                    IStrategoConstructor testConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // NameTest(name) compares the constructor name of the context with name.
                    if (testConstructor == editor_2._consNameTest_1) {
                        IStrategoTerm expectedName = null;
                        expectedName = term.getSubterm(0);
                        if (node.value != null) {
                            term = node.value;
                            // SSL_get_constructor gives the constructor name of an application as
                            // a string, so a context Add(1, 2) gives "Add" and passes
                            // NameTest("Add").
                            IStrategoTerm actualConstructor = cntxt.invokePrimitive("SSL_get_constructor", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            // The identity check is a shortcut; otherwise match decides whether
                            // the two terms are structurally equal.
                            if (actualConstructor == expectedName || expectedName.match(actualConstructor)) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    // Wildcard accepts any set context and returns it unchanged.
                    if (testConstructor == editor_2._consWildcard_0) {
                        if (node.value != null) {
                            term = node.value;
                            return term;
                        }
                        term = savedTest;
                    }
                    // ConsTest accepts a context that fails the string, integer, tuple and list
                    // tests, tried in that order, with the context restored after each failure.
                    if (testConstructor == editor_2._consConsTest_0) {
                        if (node.value != null) {
                            term = node.value;
                            IStrategoTerm savedConsString = term;
                            term = is_string_0_0.instance.invoke(cntxt, term);
                            if (term == null) {
                                term = savedConsString;
                                IStrategoTerm savedConsInt = term;
                                term = is_int_0_0.instance.invoke(cntxt, term);
                                if (term == null) {
                                    term = savedConsInt;
                                    IStrategoTerm savedConsTuple = term;
                                    term = is_tuple_0_0.instance.invoke(cntxt, term);
                                    if (term == null) {
                                        term = savedConsTuple;
                                        IStrategoTerm savedConsList = term;
                                        term = is_list_0_0.instance.invoke(cntxt, term);
                                        if (term == null) {
                                            // a constructor application: none of string, int, tuple or list
                                            term = savedConsList;
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                        term = savedTest;
                    }
                    // AnnotationTest returns the result of has_annotation_0_0 rather than the
                    // context, and needs a set context.
                    if (testConstructor == editor_2._consAnnotationTest_0) {
                        if (node.value != null) {
                            term = has_annotation_0_0.instance.invoke(cntxt, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    // ListTest, TupleTest, StringTest and IntTest each return the context when the
                    // matching is_ strategy accepts it, since those strategies return their
                    // argument on success.
                    if (testConstructor == editor_2._consListTest_0) {
                        if (node.value != null) {
                            term = is_list_0_0.instance.invoke(cntxt, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    if (testConstructor == editor_2._consTupleTest_0) {
                        if (node.value != null) {
                            term = is_tuple_0_0.instance.invoke(cntxt, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    if (testConstructor == editor_2._consStringTest_0) {
                        if (node.value != null) {
                            term = is_string_0_0.instance.invoke(cntxt, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    if (testConstructor == editor_2._consIntTest_0) {
                        if (node.value != null) {
                            term = is_int_0_0.instance.invoke(cntxt, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedTest;
                    }
                    IStrategoTerm savedEq = term;
                    TermReference eqLeft = new TermReference();
                    TermReference eqRight = new TermReference();
                    // Eq(a, b) pairs the two evaluated sides and compares them as terms.
                    equal: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (eqLeft.value == null) {
                                eqLeft.value = term.getSubterm(0);
                            } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
                                break equal;
                            }
                            if (eqRight.value == null) {
                                eqRight.value = term.getSubterm(1);
                            } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
                                break equal;
                            }
                            lifted1291 rightStrategy = new lifted1291();
                            lifted1290 leftStrategy = new lifted1290();
                            rightStrategy.m_464 = eqRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.l_464 = eqLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                // eq_0_0 succeeds on a pair whose components are equal terms and
                                // returns that pair, so an equality's result is the pair itself,
                                // for example (3, 3).
                                term = eq_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedEq;
                    IStrategoTerm savedNeq = term;
                    TermReference neqLeft = new TermReference();
                    TermReference neqRight = new TermReference();
                    // Neq(a, b) succeeds with the pair exactly when eq_0_0 rejects it.
                    notEqual: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (neqLeft.value == null) {
                                neqLeft.value = term.getSubterm(0);
                            } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
                                break notEqual;
                            }
                            if (neqRight.value == null) {
                                neqRight.value = term.getSubterm(1);
                            } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
                                break notEqual;
                            }
                            lifted1293 rightStrategy = new lifted1293();
                            lifted1292 leftStrategy = new lifted1292();
                            rightStrategy.h_464 = neqRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.g_464 = neqLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                IStrategoTerm savedNeqPair = term;
                                term = eq_0_0.instance.invoke(cntxt, term);
                                // The pair is restored because the failed eq left term null, so a
                                // pair such as (3, 4) is returned as it is.
                                if (term == null) {
                                    term = savedNeqPair;
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedNeq;
                    IStrategoTerm savedGt = term;
                    TermReference gtLeft = new TermReference();
                    TermReference gtRight = new TermReference();
                    // Gt, Geq, Lt and Leq share this pattern and hand the pair to gt_0_0, geq_0_0,
                    // lt_0_0 and leq_0_0; with a pair (5, 3) the Gt and Geq cases succeed and the
                    // Lt and Leq cases fail.
                    greater: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (gtLeft.value == null) {
                                gtLeft.value = term.getSubterm(0);
                            } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
                                break greater;
                            }
                            if (gtRight.value == null) {
                                gtRight.value = term.getSubterm(1);
                            } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
                                break greater;
                            }
                            lifted1295 rightStrategy = new lifted1295();
                            lifted1294 leftStrategy = new lifted1294();
                            rightStrategy.c_464 = gtRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.b_464 = gtLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = gt_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedGt;
                    IStrategoTerm savedGeq = term;
                    TermReference geqLeft = new TermReference();
                    TermReference geqRight = new TermReference();
                    // Geq: same binding and split steps as Gt; geq_0_0 also accepts equal
                    // components, so (3, 3) passes here though it fails in Gt.
                    greaterOrEqual: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (geqLeft.value == null) {
                                geqLeft.value = term.getSubterm(0);
                            } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
                                break greaterOrEqual;
                            }
                            if (geqRight.value == null) {
                                geqRight.value = term.getSubterm(1);
                            } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
                                break greaterOrEqual;
                            }
                            lifted1297 rightStrategy = new lifted1297();
                            lifted1296 leftStrategy = new lifted1296();
                            rightStrategy.x_463 = geqRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.w_463 = geqLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = geq_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedGeq;
                    IStrategoTerm savedLt = term;
                    TermReference ltLeft = new TermReference();
                    TermReference ltRight = new TermReference();
                    // Lt: the first component must be smaller, so (3, 5) passes and (5, 5) does
                    // not.
                    lesser: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (ltLeft.value == null) {
                                ltLeft.value = term.getSubterm(0);
                            } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
                                break lesser;
                            }
                            if (ltRight.value == null) {
                                ltRight.value = term.getSubterm(1);
                            } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
                                break lesser;
                            }
                            lifted1299 rightStrategy = new lifted1299();
                            lifted1298 leftStrategy = new lifted1298();
                            rightStrategy.s_463 = ltRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.r_463 = ltLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = lt_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedLt;
                    IStrategoTerm savedLeq = term;
                    TermReference leqLeft = new TermReference();
                    TermReference leqRight = new TermReference();
                    // Leq: equal components pass as well, so (5, 5) succeeds here though it fails
                    // in Lt.
                    lesserOrEqual: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (leqLeft.value == null) {
                                leqLeft.value = term.getSubterm(0);
                            } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
                                break lesserOrEqual;
                            }
                            if (leqRight.value == null) {
                                leqRight.value = term.getSubterm(1);
                            } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
                                break lesserOrEqual;
                            }
                            lifted1301 rightStrategy = new lifted1301();
                            lifted1300 leftStrategy = new lifted1300();
                            rightStrategy.n_463 = leqRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.m_463 = leqLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = leq_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedLeq;
                    IStrategoTerm savedLogic = term;
                    // logicConstructor serves Or and And; both evaluate their sides directly
                    // through eval_0_1.instance against the current context rather than through
                    // split.
                    IStrategoConstructor logicConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // Or(a, b) returns the first side that succeeds, trying a first; b is
                    // evaluated only when a fails.
                    if (logicConstructor == editor_2._consOr_2) {
                        IStrategoTerm orLeft = null;
                        IStrategoTerm orRight = null;
                        orLeft = term.getSubterm(0);
                        orRight = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(cntxt, orLeft, node.value);
                        if (term != null) {
                            return term;
                        }
                        term = eval_0_1.instance.invoke(cntxt, orRight, node.value);
                        if (term != null) {
                            return term;
                        }
                        term = savedLogic;
                    }
                    // And(a, b) needs both sides to succeed and returns the right side's result; b
                    // is not evaluated when a fails.
                    if (logicConstructor == editor_2._consAnd_2) {
                        IStrategoTerm andLeft = null;
                        IStrategoTerm andRight = null;
                        andLeft = term.getSubterm(0);
                        andRight = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(cntxt, andLeft, node.value);
                        if (term != null) {
                            // The right side is evaluated with the same context, and its result
                            // is returned.
                            term = eval_0_1.instance.invoke(cntxt, andRight, node.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = savedLogic;
                    }
                    IStrategoTerm savedMinus = term;
                    TermReference minusLeft = new TermReference();
                    TermReference minusRight = new TermReference();
                    // Minus(a, b) subtracts the evaluated right side from the evaluated left side.
                    minus: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (minusLeft.value == null) {
                                minusLeft.value = term.getSubterm(0);
                            } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
                                break minus;
                            }
                            if (minusRight.value == null) {
                                minusRight.value = term.getSubterm(1);
                            } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
                                break minus;
                            }
                            lifted1303 rightStrategy = new lifted1303();
                            lifted1302 leftStrategy = new lifted1302();
                            rightStrategy.x_462 = minusRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.w_462 = minusLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                // subt_0_0 computes the first component minus the second, so a
                                // pair (10, 4) yields 6.
                                term = subt_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedMinus;
                    IStrategoTerm savedUMinus = term;
                    TermReference uMinusOperand = new TermReference();
                    // UMinus(a) has a single operand, yet it reuses the same split and subtraction
                    // as Minus.
                    uminus: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                            if (uMinusOperand.value == null) {
                                uMinusOperand.value = term.getSubterm(0);
                            } else if (uMinusOperand.value != term.getSubterm(0) && !uMinusOperand.value.match(term.getSubterm(0))) {
                                break uminus;
                            }
                            lifted1305 operandStrategy = new lifted1305();
                            operandStrategy.s_462 = uMinusOperand;
                            operandStrategy.k_584 = node;
                            // The first strategy is the shared lifted1304.instance, which receives
                            // no bindings; only the operand strategy gets the operand and node,
                            // and subt_0_0 then subtracts the operand's result, the second
                            // component, from the first.
                            term = split_2_0.instance.invoke(cntxt, term, lifted1304.instance, operandStrategy);
                            if (term != null) {
                                term = subt_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedUMinus;
                    IStrategoTerm savedPlus = term;
                    TermReference plusLeft = new TermReference();
                    TermReference plusRight = new TermReference();
                    // Plus(a, b) adds the two evaluated sides.
                    plus: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (plusLeft.value == null) {
                                plusLeft.value = term.getSubterm(0);
                            } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
                                break plus;
                            }
                            if (plusRight.value == null) {
                                plusRight.value = term.getSubterm(1);
                            } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
                                break plus;
                            }
                            lifted1307 rightStrategy = new lifted1307();
                            lifted1306 leftStrategy = new lifted1306();
                            rightStrategy.o_462 = plusRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.n_462 = plusLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                // add_0_0 sums the pair, so (2, 3) yields 5; non-numeric
                                // components make it fail.
                                term = add_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedPlus;
                    IStrategoTerm savedTimes = term;
                    TermReference timesLeft = new TermReference();
                    TermReference timesRight = new TermReference();
                    // A Mul term reaches this point only when the first Mul case failed; it is
                    // tried again with lifted1308 and lifted1309.
                    times: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (timesLeft.value == null) {
                                timesLeft.value = term.getSubterm(0);
                            } else if (timesLeft.value != term.getSubterm(0) && !timesLeft.value.match(term.getSubterm(0))) {
                                break times;
                            }
                            if (timesRight.value == null) {
                                timesRight.value = term.getSubterm(1);
                            } else if (timesRight.value != term.getSubterm(1) && !timesRight.value.match(term.getSubterm(1))) {
                                break times;
                            }
                            lifted1309 rightStrategy = new lifted1309();
                            lifted1308 leftStrategy = new lifted1308();
                            rightStrategy.j_462 = timesRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.i_462 = timesLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = mul_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedTimes;
                    IStrategoTerm savedDivided = term;
                    TermReference dividedLeft = new TermReference();
                    TermReference dividedRight = new TermReference();
                    // Likewise a second attempt at Div, with lifted1310 and lifted1311.
                    divided: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (dividedLeft.value == null) {
                                dividedLeft.value = term.getSubterm(0);
                            } else if (dividedLeft.value != term.getSubterm(0) && !dividedLeft.value.match(term.getSubterm(0))) {
                                break divided;
                            }
                            if (dividedRight.value == null) {
                                dividedRight.value = term.getSubterm(1);
                            } else if (dividedRight.value != term.getSubterm(1) && !dividedRight.value.match(term.getSubterm(1))) {
                                break divided;
                            }
                            lifted1311 rightStrategy = new lifted1311();
                            lifted1310 leftStrategy = new lifted1310();
                            rightStrategy.e_462 = dividedRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.d_462 = dividedLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = div_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedDivided;
                    IStrategoTerm savedRemainder = term;
                    TermReference remainderLeft = new TermReference();
                    TermReference remainderRight = new TermReference();
                    // A second attempt at Mod, with lifted1312 and lifted1313.
                    remainder: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (remainderLeft.value == null) {
                                remainderLeft.value = term.getSubterm(0);
                            } else if (remainderLeft.value != term.getSubterm(0) && !remainderLeft.value.match(term.getSubterm(0))) {
                                break remainder;
                            }
                            if (remainderRight.value == null) {
                                remainderRight.value = term.getSubterm(1);
                            } else if (remainderRight.value != term.getSubterm(1) && !remainderRight.value.match(term.getSubterm(1))) {
                                break remainder;
                            }
                            lifted1313 rightStrategy = new lifted1313();
                            lifted1312 leftStrategy = new lifted1312();
                            rightStrategy.z_461 = remainderRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.y_461 = remainderLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = mod_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedRemainder;
                    IStrategoTerm savedSetUnion = term;
                    TermReference setUnionLeft = new TermReference();
                    TermReference setUnionRight = new TermReference();
                    // A second attempt at Union, with lifted1314 and lifted1315.
                    setUnion: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (setUnionLeft.value == null) {
                                setUnionLeft.value = term.getSubterm(0);
                            } else if (setUnionLeft.value != term.getSubterm(0) && !setUnionLeft.value.match(term.getSubterm(0))) {
                                break setUnion;
                            }
                            if (setUnionRight.value == null) {
                                setUnionRight.value = term.getSubterm(1);
                            } else if (setUnionRight.value != term.getSubterm(1) && !setUnionRight.value.match(term.getSubterm(1))) {
                                break setUnion;
                            }
                            lifted1315 rightStrategy = new lifted1315();
                            lifted1314 leftStrategy = new lifted1314();
                            rightStrategy.u_461 = setUnionRight;
                            rightStrategy.k_584 = node;
                            leftStrategy.t_461 = setUnionLeft;
                            leftStrategy.k_584 = node;
                            term = split_2_0.instance.invoke(cntxt, term, leftStrategy, rightStrategy);
                            if (term != null) {
                                term = union_0_0.instance.invoke(cntxt, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = savedSetUnion;
                    IStrategoTerm savedLastLiteral = term;
                    // Literal and Numeric are tested again under the same rules as before; a
                    // Numeric whose string does not parse is restored and handed on below.
                    IStrategoConstructor lastLiteralConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    if (lastLiteralConstructor == editor_2._consLiteral_1) {
                        IStrategoTerm lastLiteralValue = null;
                        lastLiteralValue = term.getSubterm(0);
                        term = lastLiteralValue;
                    } else {
                        if (lastLiteralConstructor == editor_2._consNumeric_1) {
                            IStrategoTerm lastNumericValue = null;
                            lastNumericValue = term.getSubterm(0);
                            term = is_string_0_0.instance.invoke(cntxt, lastNumericValue);
                            if (term == null) {
                                term = lastNumericValue;
                                return term;
                            }
                            term = string_to_int_0_0.instance.invoke(cntxt, term);
                            if (term != null) {
                                return term;
                            }
                            term = savedLastLiteral;
                        }
                        // remaining cases are handled by the other fragment
                        eval_0_1_fragment_0 remainingCases = new eval_0_1_fragment_0();
                        // The delegate receives the same node reference, so it evaluates against
                        // the same context.
                        remainingCases.k_584 = node;
                        term = remainingCases.invoke(cntxt, term);
                        // A null from eval_0_1_fragment_0 is the failure of the whole evaluation;
                        // any other result goes to the final return.
                        if (term == null) {
                            return null;
                        }
                    }
                } else {
                    // is_int_0_0 returned its argument, so this names the same integer as the
                    // result.
                    term = intCandidate;
                }
            } else {
                // is_string_0_0 returned its argument, so this names the same string as the
                // result.
                term = stringCandidate;
            }
        }
        // Reached by the Literal cases, the bare string and integer cases and a success from
        // eval_0_1_fragment_0; every other success returns earlier.
        return term;
    }
}
