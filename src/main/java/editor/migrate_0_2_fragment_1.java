/*
 * Tries an ordered series of migration rules on one Transformation term. Each rule checks the
 * term's shape and looks up related elements in the term held by v_577 with the get$...Location
 * strategies. On a match, it runs a migration of the term held by u_577 between report$Start_0_1
 * and report$End_0_0. Any null step makes that rule fail, resets term to originalTerm and moves on
 * to the next rule; the first rule to finish returns its result. When no rule here matches, both
 * references go unchanged to migrate_0_2_fragment_0, whose null result becomes this strategy's
 * failure.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

// Part of the migrate strategy: tries the migrations for inverses, removals,
// substitutions and moves, and hands every other term on to migrate_0_2_fragment_0.
final class migrate_0_2_fragment_1 extends Strategy
{
	/**
	 * Holds the term that every location lookup in this class searches. It is read through .value,
	 * and a null value makes each rule that needs it fail instead of throwing.
	 */
	TermReference v_577;
	/**
	 * Holds the term that each migration strategy and object$Conveyor_4_4 work on. Like v_577, it
	 * is passed by reference to the lifted closures and to fragment_0, so they all see the same
	 * cell.
	 */
	TermReference u_577;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory termFactory = context.getFactory();
		final IStrategoTerm originalTerm = term;
		IStrategoTerm innerResult;
		// The constructor is read once. It is null for any non-application term, so every cons
		// test below fails for such terms; the two conveyor rules test term directly and fail the
		// same way, so those terms reach fragment_0.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// inverse of an addition: identity migration
		if(cons == editor_2._consTransformation_3)
		{
		    // innerResult stays null unless every step succeeds. The do/while(false) lets any
		    // failed check leave the block with break.
		    innerResult = null;
		    do {
		        IStrategoTerm t;
		        // Subterm 0 of a Transformation is the location and subterm 1 is the change. This
		        // rule needs the change to be Addition with an Inverse as the added element.
		        t = term.getSubterm(1);
		        if (t.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)t).getConstructor())
		            break;
		        IStrategoTerm added = t.getSubterm(0);
		        if (added.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)added).getConstructor())
		            break;
		        // The whole Transformation is the subject reported with const132, and report$Start
		        // must succeed before the migration runs.
		        t = report$Start_0_1.instance.invoke(context, term, editor_2.const132);
		        if (t == null || u_577.value == null) break;
		        // The migration runs on u_577.value, not on term, so the result comes from the
		        // shared reference rather than from the matched Transformation.
		        t = identity_migration_0_0.instance.invoke(context, u_577.value);
		        if (t == null) break;
		        t = report$End_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        innerResult = t;
		    }
		    while (false);
		    if (innerResult != null) return innerResult;
		    // Resetting term makes the next rule match against the original input.
		    term = originalTerm;
		}
		// removal of an inverse: identity migration
		if(cons == editor_2._consTransformation_3)
		{
		    innerResult = null;
		    do {
		        IStrategoTerm t;
		        // Only the change is inspected directly; the location is used to look up the
		        // removed element in v_577.value.
		        IStrategoTerm location = term.getSubterm(0);
		        t = term.getSubterm(1);
		        if (t.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)t).getConstructor())
		            break;
		        if (v_577.value == null) break;
		        // The element at location must be an Inverse. That found element, not the
		        // Transformation, is what report$Start receives with const133.
		        t = get$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)t).getConstructor()) break;
		        t = report$Start_0_1.instance.invoke(context, t, editor_2.const133);
		        if (t == null || u_577.value == null) break;
		        t = identity_migration_0_0.instance.invoke(context, u_577.value);
		        if (t == null) break;
		        t = report$End_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        innerResult = t;
		    }
		    while (false);
		    if (innerResult != null) return innerResult;
		    term = originalTerm;
		}
		// larger length of a primitive attribute type: identity migration
		if(cons == editor_2._consTransformation_3)
		{
		    innerResult = null;
		    do {
		        IStrategoTerm t;
		        IStrategoTerm location = term.getSubterm(0);
		        t = term.getSubterm(1);
		        if (t.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t).getConstructor())
		            break;
		        IStrategoTerm newLength = t.getSubterm(0);
		        if (v_577.value == null) break;
		        // The parent of the substituted location must be Length(oldLength), so this rule
		        // covers a substituted length value.
		        t = get$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consLength_1 != ((IStrategoAppl)t).getConstructor()) break;
		        IStrategoTerm oldLength = t.getSubterm(0);
		        // Both lengths are turned into integers and compared as the tuple (new, old).
		        // gt_0_0 succeeds only when new is larger: 20 over 10 passes, but 10 over 20 or 10
		        // over 10 fails, and the substitution is left to the later rules.
		        t = make_int_0_0.instance.invoke(context, newLength);
		        if (t == null) break;
		        IStrategoTerm newLengthInt = t;
		        t = make_int_0_0.instance.invoke(context, oldLength);
		        if (t == null) break;
		        t = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, t});
		        t = gt_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        if (v_577.value == null) break;
		        // The node from get$Grand$Grand$Parent$Location_0_1 must be an Att whose type is
		        // PrimType, so only primitive attributes qualify. Its name is checked only for
		        // shape.
		        t = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break;
		        IStrategoTerm attName = t.getSubterm(0);
		        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor()) break;
		        IStrategoTerm attType = t.getSubterm(1);
		        if(attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor()) break;
		        if (v_577.value == null) break;
		        // The node found by get$Grand$Grand$Grand$Grand$Parent$Location_0_1 is the
		        // reported subject. It needs only to be found.
		        t = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break;
		        t = report$Start_0_1.instance.invoke(context, t, editor_2.const134);
		        if (t == null || u_577.value == null) break;
		        t = identity_migration_0_0.instance.invoke(context, u_577.value);
		        if (t == null) break;
		        t = report$End_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        innerResult = t;
		    }
		    while (false);
		    if (innerResult != null) return innerResult;
		    term = originalTerm;
		}
		// type change of a primitive attribute
		if(cons == editor_2._consTransformation_3)
		{
		    // migrated holds the migration's own output, and that is what this rule returns. The
		    // labelled block lets the nested attempt block leave the whole rule with break
		    // matched.
		    IStrategoTerm migrated = null;
		    matched:
		    {
		        IStrategoTerm t;
		        IStrategoTerm location = term.getSubterm(0);
		        t = term.getSubterm(1);
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm newType = t.getSubterm(0);
		        if(v_577.value == null) break matched;
		        // Here the parent must be Name(oldType), unlike the Length parent in the rule
		        // above, so substitutions are sorted by the node they sit under.
		        t = get$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm oldType = t.getSubterm(0);
		        if(v_577.value == null) break matched;
		        t = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm attName = t.getSubterm(0);
		        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor()) break matched;
		        IStrategoTerm attNameValue = attName.getSubterm(0);
		        IStrategoTerm attType = t.getSubterm(1);
		        if(attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor()) break matched;
		        IStrategoTerm primTypeName = attType.getSubterm(0);
		        if(primTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primTypeName).getConstructor()) break matched;
		        // The attribute's primitive type name must be the same term as oldType or match it
		        // structurally. This ties the substituted name to that attribute's type; any other
		        // Name substitution fails here and is tried by the later rules.
		        if(primTypeName.getSubterm(0) != oldType && !oldType.match(primTypeName.getSubterm(0))) break matched;
		        if(v_577.value == null) break matched;
		        t = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        IStrategoTerm owner = t;
		        t = report$Start_0_1.instance.invoke(context, owner, editor_2.const115);
		        attempt:
		        {
		            if(t != null && u_577.value != null)
		            {
		                // Besides u_577.value, the migration gets the attribute name, the old and
		                // new type, the owner found above and v_577.value.
		                t = attribute_type_change_migration_0_5.instance.invoke(context, u_577.value, attNameValue, oldType, newType, owner, v_577.value);
		                if(t != null)
		                {
		                    migrated = t;
		                    t = report$End_0_0.instance.invoke(context, t);
		                    // If the migration succeeds but report$End fails, migrated is already
		                    // set. The failure report below then runs, and the migration output is
		                    // still returned if report_failure_1_0 succeeds.
		                    if(t != null) break attempt;
		                }
		            }
		            // report the failure with the current stack trace
		            TermReference failedTerm = new TermReference();
		            // failedTerm is a fresh cell, so it takes owner, and it reaches lifted874
		            // through the s_278 field.
		            if(failedTerm.value == null)
		            {
		                failedTerm.value = owner;
		            }
		            else if(failedTerm.value != owner && !failedTerm.value.match(owner)) break matched;
		            // The frame names from this primitive are the term that report_failure_1_0
		            // receives, with failureMessage as its strategy argument. If either step
		            // fails, the whole rule fails.
		            t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", owner, Term.NO_STRATEGIES, Term.NO_TERMS);
		            if(t == null) break matched;
		            lifted874 failureMessage = new lifted874();
		            failureMessage.s_278 = failedTerm;
		            t = report_failure_1_0.instance.invoke(context, t, failureMessage);
		            if(t == null) break matched;
		        }
		        // When the migration itself failed, migrated is null, so the rule falls through to
		        // the next one even after the failure was reported.
		        if(migrated != null)
		        {
		            return migrated;
		        }
		    }
		    term = originalTerm;
		}
		// new declared type of a reference attribute: convey the objects
		matched:
		{
			// This rule tests term's constructor itself instead of cons. Its bindings live in
			// TermReference cells so that the lifted876 conveyor shares them.
			IStrategoTerm conveyed = null;
			TermReference newType = new TermReference();
			TermReference targetAttName = new TermReference();
			TermReference attName = new TermReference();
			if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break matched;
			IStrategoTerm t;
			IStrategoTerm location = term.getSubterm(0);
			t = term.getSubterm(1);
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t).getConstructor()) break matched;
			// The substitution must be DeclType(Name(typeName)), giving the new declared type by
			// name.
			IStrategoTerm declType = t.getSubterm(0);
			if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor()) break matched;
			IStrategoTerm typeName = declType.getSubterm(0);
			if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break matched;
			IStrategoTerm typeNameValue = typeName.getSubterm(0);
			if(v_577.value == null) break matched;
			IStrategoTerm model = v_577.value;
			t = get$Parent$Location_0_1.instance.invoke(context, model, location);
			if(t == null) break matched;
			// The parent of location must be an Att typed PrimType(Name(...)). Its name binds
			// attName, and its primitive type name is later used to look up attributes of the new
			// type.
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
			IStrategoTerm nameTerm = t.getSubterm(0);
			if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break matched;
			if(attName.value == null)
			{
				attName.value = nameTerm.getSubterm(0);
			}
			else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0))) break matched;
			IStrategoTerm primType = t.getSubterm(1);
			if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor()) break matched;
			IStrategoTerm primTypeName = primType.getSubterm(0);
			if(primTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primTypeName).getConstructor()) break matched;
			IStrategoTerm primTypeNameValue = primTypeName.getSubterm(0);
			// The owner is taken from get$Grand$Grand$Parent$Location_0_1, the same relative node
			// the type-change rule uses for the attribute.
			t = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, location);
			if(t == null) break matched;
			IStrategoTerm owner = t;
			// get$Type_0_1 resolves the new type's name in the model, and the rule fails if no
			// type is found.
			t = get$Type_0_1.instance.invoke(context, model, typeNameValue);
			if(t == null) break matched;
			if(newType.value == null)
			{
				newType.value = t;
			}
			else if(newType.value != t && !newType.value.match(t)) break matched;
			if(newType.value == null) break matched;
			// get$Att$Of$Type_0_2 yields a list for the new type and the primitive type name.
			// getfirst_1_0 picks its first element that lifted875 accepts, and that element must
			// be an Att whose name becomes targetAttName.
			t = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeNameValue, v_577.value);
			if(t == null) break matched;
			t = getfirst_1_0.instance.invoke(context, t, lifted875.instance);
			if(t == null) break matched;
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
			IStrategoTerm targetName = t.getSubterm(0);
			if(targetName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)targetName).getConstructor()) break matched;
			if(targetAttName.value == null)
			{
				targetAttName.value = targetName.getSubterm(0);
			}
			else if(targetAttName.value != targetName.getSubterm(0) && !targetAttName.value.match(targetName.getSubterm(0))) break matched;
			if(newType.value == null) break matched;
			// The new type's name is the report subject, and the owner's type name goes into the
			// message.
			t = type$Name_0_0.instance.invoke(context, newType.value);
			if(t == null) break matched;
			IStrategoTerm newTypeName = t;
			t = type$Name_0_0.instance.invoke(context, owner);
			if(t == null) break matched;
			IStrategoTerm ownerTypeName = t;
			if(attName.value == null) break matched;
			// The message list is const121, the owner's type name, const120 and the attribute name
			// in front of constCons17; concat_strings_0_0 joins it into one string for
			// report$Start.
			t = termFactory.makeListCons(editor_2.const121, 
			termFactory.makeListCons(ownerTypeName, 
			termFactory.makeListCons(editor_2.const120, 
			termFactory.makeListCons(attName.value, 
			editor_2.constCons17))));
			t = concat_strings_0_0.instance.invoke(context, t);
			if(t == null) break matched;
			t = report$Start_0_1.instance.invoke(context, newTypeName, t);
			if(t == null) break matched;
			// reported is kept as the subject of the failure report if conveying fails.
			IStrategoTerm reported = t;
			attempt:
			{
				if(u_577.value != null)
				{
					// The conveyor closure carries newType, targetAttName, attName and v_577 as
					// shared cells, so it sees the values bound above.
					lifted876 conveyor = new lifted876();
					conveyor.o_276 = newType;
					conveyor.p_276 = targetAttName;
					conveyor.r_276 = attName;
					conveyor.v_577 = v_577;
					// Applied to u_577.value with four strategy arguments (the conveyor, _Id,
					// flush$Update$Cache_0_0, _Id) and four term arguments (u_577.value, owner,
					// v_577.value, attName.value).
					t = object$Conveyor_4_4.instance.invoke(context, u_577.value, conveyor, _Id.instance, 
					flush$Update$Cache_0_0.instance, _Id.instance, u_577.value, owner, v_577.value, attName.value);
					if(t != null)
					{
						conveyed = t;
						break attempt;
					}
				}
				// report the failure with the current stack trace
				TermReference failedTerm = new TermReference();
				if(failedTerm.value == null)
				{
					// failedTerm is a fresh cell that takes reported and reaches lifted882 through
					// e_277.
					failedTerm.value = reported;
				}
				else if(failedTerm.value != reported && !failedTerm.value.match(reported)) break matched;
				t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", reported, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(t == null) break matched;
				lifted882 failureMessage = new lifted882();
				failureMessage.e_277 = failedTerm;
				t = report_failure_1_0.instance.invoke(context, t, failureMessage);
				if(t == null) break matched;
			}
			// Unlike the primitive-type rules, this rule returns report$End's result. If
			// report$End fails, the rule fails and the next one is tried even though conveying
			// succeeded.
			if(conveyed != null)
			{
				t = report$End_0_0.instance.invoke(context, conveyed);
				if(t != null) return t;
			}
		}
		// The reset lets the next rule, which repeats the same match, start from the input.
		term = originalTerm;
		// same match as above with the other conveyor and message
		matched:
		{
			// This rule differs from the one above only in the lifted883 filter for the target
			// attribute, const122 in the message, the lifted884 conveyor and the lifted891 failure
			// message. It runs only when the first version failed, for example when lifted875
			// accepted no attribute.
			IStrategoTerm conveyed = null;
			TermReference newType = new TermReference();
			TermReference targetAttName = new TermReference();
			TermReference attName = new TermReference();
			if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break matched;
			IStrategoTerm t;
			IStrategoTerm location = term.getSubterm(0);
			t = term.getSubterm(1);
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t).getConstructor()) break matched;
			IStrategoTerm declType = t.getSubterm(0);
			if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor()) break matched;
			IStrategoTerm typeName = declType.getSubterm(0);
			if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break matched;
			IStrategoTerm typeNameValue = typeName.getSubterm(0);
			if(v_577.value == null) break matched;
			IStrategoTerm model = v_577.value;
			t = get$Parent$Location_0_1.instance.invoke(context, model, location);
			if(t == null) break matched;
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
			IStrategoTerm nameTerm = t.getSubterm(0);
			if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break matched;
			if(attName.value == null)
			{
				attName.value = nameTerm.getSubterm(0);
			}
			else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0))) break matched;
			IStrategoTerm primType = t.getSubterm(1);
			if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor()) break matched;
			IStrategoTerm primTypeName = primType.getSubterm(0);
			if(primTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primTypeName).getConstructor()) break matched;
			IStrategoTerm primTypeNameValue = primTypeName.getSubterm(0);
			t = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, location);
			if(t == null) break matched;
			IStrategoTerm owner = t;
			t = get$Type_0_1.instance.invoke(context, model, typeNameValue);
			if(t == null) break matched;
			if(newType.value == null)
			{
				newType.value = t;
			}
			else if(newType.value != t && !newType.value.match(t)) break matched;
			if(newType.value == null) break matched;
			t = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeNameValue, v_577.value);
			if(t == null) break matched;
			// lifted883 replaces lifted875 here, so a different target attribute may be chosen
			// from the same list.
			t = getfirst_1_0.instance.invoke(context, t, lifted883.instance);
			if(t == null) break matched;
			if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
			IStrategoTerm targetName = t.getSubterm(0);
			if(targetName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)targetName).getConstructor()) break matched;
			if(targetAttName.value == null)
			{
				targetAttName.value = targetName.getSubterm(0);
			}
			else if(targetAttName.value != targetName.getSubterm(0) && !targetAttName.value.match(targetName.getSubterm(0))) break matched;
			if(newType.value == null) break matched;
			t = type$Name_0_0.instance.invoke(context, newType.value);
			if(t == null) break matched;
			IStrategoTerm newTypeName = t;
			t = type$Name_0_0.instance.invoke(context, owner);
			if(t == null) break matched;
			IStrategoTerm ownerTypeName = t;
			if(attName.value == null) break matched;
			// The message has the same layout as before, with const122 in place of const121.
			t = termFactory.makeListCons(editor_2.const122, 
			termFactory.makeListCons(ownerTypeName, 
			termFactory.makeListCons(editor_2.const120, 
			termFactory.makeListCons(attName.value, 
			editor_2.constCons17))));
			t = concat_strings_0_0.instance.invoke(context, t);
			if(t == null) break matched;
			t = report$Start_0_1.instance.invoke(context, newTypeName, t);
			if(t == null) break matched;
			IStrategoTerm reported = t;
			attempt:
			{
				if(u_577.value != null)
				{
					// The lifted884 fields o_274, p_274 and s_274 take the same three cells that
					// lifted876 received above.
					lifted884 conveyor = new lifted884();
					conveyor.o_274 = newType;
					conveyor.p_274 = targetAttName;
					conveyor.s_274 = attName;
					conveyor.v_577 = v_577;
					t = object$Conveyor_4_4.instance.invoke(context, u_577.value, conveyor, _Id.instance, 
					flush$Update$Cache_0_0.instance, _Id.instance, u_577.value, owner, v_577.value, attName.value);
					if(t != null)
					{
						conveyed = t;
						break attempt;
					}
				}
				// report the failure with the current stack trace
				TermReference failedTerm = new TermReference();
				if(failedTerm.value == null)
				{
					failedTerm.value = reported;
				}
				else if(failedTerm.value != reported && !failedTerm.value.match(reported)) break matched;
				t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", reported, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(t == null) break matched;
				// failedTerm reaches lifted891 through h_275.
				lifted891 failureMessage = new lifted891();
				failureMessage.h_275 = failedTerm;
				t = report_failure_1_0.instance.invoke(context, t, failureMessage);
				if(t == null) break matched;
			}
			if(conveyed != null)
			{
				t = report$End_0_0.instance.invoke(context, conveyed);
				if(t != null) return t;
			}
		}
		term = originalTerm;
		// removal of an attribute
		if(cons == editor_2._consTransformation_3)
		{
		    // Here the element at location itself must be an Att, since an Inverse at that
		    // location was already handled by the second rule. The owner comes from
		    // get$Grand$Parent$Location_0_1.
		    IStrategoTerm migrated = null;
		    matched:
		    {
		        IStrategoTerm t;
		        IStrategoTerm location = term.getSubterm(0);
		        t = term.getSubterm(1);
		        // The Removal check and the v_577 null check are made in one test.
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)t).getConstructor() || v_577.value == null) break matched;
		        t = get$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm attName = t.getSubterm(0);
		        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor()) break matched;
		        IStrategoTerm attNameValue = attName.getSubterm(0);
		        if(v_577.value == null) break matched;
		        t = get$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        IStrategoTerm owner = t;
		        t = report$Start_0_1.instance.invoke(context, owner, editor_2.const135);
		        attempt:
		        {
		            if(t != null && u_577.value != null)
		            {
		                // The migration gets the attribute name, the owner and v_577.value.
		                t = remove_attribute_migration_0_3.instance.invoke(context, u_577.value, attNameValue, owner, v_577.value);
		                if(t != null)
		                {
		                    migrated = t;
		                    t = report$End_0_0.instance.invoke(context, t);
		                    if(t != null) break attempt;
		                }
		            }
		            // report the failure with the current stack trace
		            TermReference failedTerm = new TermReference();
		            if(failedTerm.value == null)
		            {
		                failedTerm.value = owner;
		            }
		            else if(failedTerm.value != owner && !failedTerm.value.match(owner)) break matched;
		            t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", owner, Term.NO_STRATEGIES, Term.NO_TERMS);
		            if(t == null) break matched;
		            // failedTerm reaches lifted892 through t_273.
		            lifted892 failureMessage = new lifted892();
		            failureMessage.t_273 = failedTerm;
		            t = report_failure_1_0.instance.invoke(context, t, failureMessage);
		            if(t == null) break matched;
		        }
		        if(migrated != null)
		        {
		            // As in the type-change rule, the migration output is returned even when
		            // report$End failed but the failure report succeeded.
		            return migrated;
		        }
		    }
		    term = originalTerm;
		}
		// renaming of an attribute
		if(cons == editor_2._consTransformation_3)
		{
		    IStrategoTerm migrated = null;
		    matched:
		    {
		        IStrategoTerm t;
		        IStrategoTerm location = term.getSubterm(0);
		        t = term.getSubterm(1);
		        // A Substitution whose parent is Name(oldName) and whose grandparent is an Att.
		        // The Att sits one level closer to the location than in the type-change rule,
		        // which is tried first.
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm newName = t.getSubterm(0);
		        if(v_577.value == null) break matched;
		        t = get$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm oldName = t.getSubterm(0);
		        if(v_577.value == null) break matched;
		        t = get$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break matched;
		        IStrategoTerm attName = t.getSubterm(0);
		        if(attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attName).getConstructor()) break matched;
		        // oldName must be the same term as the attribute's own name or match it, so a Name
		        // substituted somewhere else does not count as a rename.
		        if(attName.getSubterm(0) != oldName && !oldName.match(attName.getSubterm(0))) break matched;
		        if(v_577.value == null) break matched;
		        // The owner is found by get$Grand$Grand$Grand$Parent$Location_0_1, one level
		        // closer than in the type-change rule, matching the shallower Att.
		        t = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
		        if(t == null) break matched;
		        IStrategoTerm owner = t;
		        t = report$Start_0_1.instance.invoke(context, owner, editor_2.const136);
		        attempt:
		        {
		            if(t != null && u_577.value != null)
		            {
		                // The migration gets the old and new name, the owner and v_577.value.
		                t = rename_attribute_migration_0_4.instance.invoke(context, u_577.value, oldName, newName, owner, v_577.value);
		                if(t != null)
		                {
		                    migrated = t;
		                    t = report$End_0_0.instance.invoke(context, t);
		                    if(t != null) break attempt;
		                }
		            }
		            // report the failure with the current stack trace
		            TermReference failedTerm = new TermReference();
		            if(failedTerm.value == null)
		            {
		                failedTerm.value = owner;
		            }
		            else if(failedTerm.value != owner && !failedTerm.value.match(owner)) break matched;
		            t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", owner, Term.NO_STRATEGIES, Term.NO_TERMS);
		            if(t == null) break matched;
		            // failedTerm reaches lifted893 through z_272.
		            lifted893 failureMessage = new lifted893();
		            failureMessage.z_272 = failedTerm;
		            t = report_failure_1_0.instance.invoke(context, t, failureMessage);
		            if(t == null) break matched;
		        }
		        if(migrated != null)
		        {
		            return migrated;
		        }
		    }
		    term = originalTerm;
		}
		// move of an attribute: identity migration
		if(cons == editor_2._consTransformation_3)
		{
		    innerResult = null;
		    do {
		        IStrategoTerm t;
		        // For Move(to), subterm 0 is the source location and the Move's argument is the
		        // target location.
		        IStrategoTerm from = term.getSubterm(0);
		        t = term.getSubterm(1);
		        if (t.getTermType() != IStrategoTerm.APPL || editor_2._consMove_1 != ((IStrategoAppl)t).getConstructor())
		            break;
		        IStrategoTerm to = t.getSubterm(0);
		        if (v_577.value == null) break;
		        // The element already found at the target location in v_577.value must be an Att.
		        t = get$Location_0_1.instance.invoke(context, v_577.value, to);
		        if(t == null) break;
		        if(t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)t).getConstructor()) break;
		        // The pair (from, to) goes to last$Index$Difference_0_0. Its result, not the
		        // Transformation, is the report$Start subject with const137; if it fails, the move
		        // falls to fragment_0.
		        t = termFactory.makeTuple(new IStrategoTerm[]{from, to});
		        t = last$Index$Difference_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        t = report$Start_0_1.instance.invoke(context, t, editor_2.const137);
		        if (t == null || u_577.value == null) break;
		        t = identity_migration_0_0.instance.invoke(context, u_577.value);
		        if (t == null) break;
		        t = report$End_0_0.instance.invoke(context, t);
		        if (t == null) break;
		        innerResult = t;
		    }
		    while (false);
		    if (innerResult != null) return innerResult;
		    term = originalTerm;
		}

		// everything else is handled by the next fragment
		migrate_0_2_fragment_0 frag_0 = new migrate_0_2_fragment_0();
		frag_0.v_577 = v_577;
		frag_0.u_577 = u_577;
		term = frag_0.invoke(context, term);
		// A null from fragment_0 is passed on as this strategy's failure.
		if(term == null) return null;
		return term;
	}
}
