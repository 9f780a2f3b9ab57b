/*
 * Migrates a model description one schema change at a time by trying a fixed series of rewrite
 * rules on a Transformation or TransformationList term; the first rule that succeeds returns its
 * result, and a null return means no rule applied. Transformation rules match an attribute
 * Addition, an attribute type Substitution or an Identity on the root path. They look up locations
 * in the model held in v_577, call a migration strategy on the state held in u_577, and wrap that
 * call in report$Start and report$End. When the migration step fails after report$Start, the rule
 * gathers stack frame names and passes them to report_failure_1_0. The list rules carry the state
 * and the model along: they migrate the head, advance the model with advance$Model, then recurse
 * on the tail. A failed rule resets term to the input before the next rule is tried, so rule order
 * decides which rule wins when several could match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy whose invoke runs the rules top to bottom. Each rule either returns or puts term back
 * to the input before the next test. The two fields are TermReferences, so the lifted strategies
 * given v_577 read the same holder.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{ 
  /**
   * Holds the model. Its value is passed to every location lookup, get$Type and advance$Model.
   * While it is null, every rule that needs it fails.
   */
  TermReference v_577;
  /**
   * Holds the migration state that the rules build on. It is the first argument to each migration
   * strategy called here, and an empty transformation list returns it unchanged. While it is null,
   * every rule that uses it fails.
   */
  TermReference u_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Factory used below to build the geq tuple, the message list and the TransformationList for
    // the recursive step.
    ITermFactory termFactory = context.getFactory();
    // Kept so each rule that does not match can put term back before the next rule tests it,
    // because the rules overwrite term with intermediate results.
    IStrategoTerm original = term;
    // Null for a term that is not an application. Every cons test then fails, and so do the later
    // APPL checks, so such a term falls through to the final null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // addition of a primitive typed attribute that carries a minimum cardinality
    if(cons == editor_2._consTransformation_3 )
    {
      IStrategoTerm annotations = null; 
      IStrategoTerm path = null; 
      IStrategoTerm grandParent = null; 
      IStrategoTerm location = null; 
      IStrategoTerm minCard = null; 
      IStrategoTerm attName = null; 
      IStrategoTerm attType = null; 
      IStrategoTerm result = null; 
      IStrategoTerm annotationsArg = null; 
      IStrategoTerm reportedLocation = null; 
      // Path of the change. It is only used as a key for the location lookups against the model.
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break from this label abandons the rule and goes to the reset after the block. A
      // successful migration returns from inside it instead.
      primTypeAddition:
      {
        // The term must have the shape Transformation(path, Addition(Att(Name(n), PrimType(_),
        // anns), ...)). Only the first subterm of the Addition is examined.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm att = operation.getSubterm(0);
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm name = att.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            {
              attName = name.getSubterm(0);
              IStrategoTerm type = att.getSubterm(1);
              attType = type;
              if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
              {
                annotations = att.getSubterm(2);
                annotationsArg = annotations;
                //make a call to get card annotation
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg ,editor_2.const117);
                // The annotation lookup must succeed and yield MinCard(k). A null result or any
                // other constructor skips the rule without reporting anything.
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  minCard = term.getSubterm(0);
                  // The model is needed for the location lookup. Without it the rule is skipped.
                  if(v_577.value != null)    
                  {
                    // The grand-parent location of the path in the model is the first choice for
                    // where the default attribute values are added.
                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, path);                              
                    if(term != null)
                    {
                      grandParent = term;
                      term = is_list_0_0.instance.invoke(context, grandParent);
                      // A null result means the grand-parent is not a list, so it is used as the
                      // location directly.
                      if(term == null)
                      {
                        term = grandParent;
                        location = grandParent;
                      }
                      else
                      {
                        // a list location is replaced by the parent location
                        // This branch fails unless the model is present.
                        if(v_577.value == null)
                        {
                          break primTypeAddition;
                        }
                        term = get$Parent$Location_0_1.instance.invoke(context, v_577.value, path);                              
                        if(term == null)
                        {
                          break primTypeAddition;
                        }
                        location = term;
                      }
                      // Saved so the rule can tell afterwards whether it got a result. The report
                      // and migration steps below overwrite term.
                      reportedLocation = term;
                      IStrategoTerm beforeReport = term;
                      IStrategoTerm reportSubject = null;
                      IStrategoTerm migration = null;
                      reportSubject = term;
                      // Opens a report for the chosen location with a fixed message. Only a null
                      // result matters here: it sends control to the failure reporting below.
                      term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const138);
                      // A break from this label means the migration and report$End both succeeded.
                      // Falling out of the inner if runs the failure reporting instead.
                      migrationApplied:
                      {
                        if(term != null && u_577.value != null )
                        {
                          migration = u_577.value;
                          // The cardinality is turned into an int term before it is passed on. If
                          // this fails, the rule reports a failure.
                          term = make_int_0_0.instance.invoke(context, minCard);
                          if(term != null )
                          {
                            // Receives the migration state, the location, the int cardinality, the
                            // attribute name and its PrimType term, and the current model.
                            term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migration, location, term, attName, attType, v_577.value);
                            if(term != null)
                            {
                              // result is set here, before report$End. The rule returns this
                              // value, not the output of report$End.
                              result = term;
                              // report$End only has to succeed. Its output is discarded once the
                              // break leaves the block.
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null )
                              {
                                break migrationApplied;
                              }
                            }
                          }
                        }
                        // Failure path: the reported location becomes the subject of the failure
                        // report.
                        term = beforeReport;
                        // failedTerm is new, so its value is null and the first branch always
                        // binds it to the location. lifted894 reads it through this reference.
                        TermReference failedTerm = new TermReference();
                        if (failedTerm.value == null)
                        {
                          failedTerm.value = term;
                        }
                        else if (failedTerm.value != term && !failedTerm.value.match(term))
                        {
                          break primTypeAddition;
                        }
                        // Collects the names of the current stack frames. Together with lifted894
                        // they become the input to report_failure_1_0.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                        {
                          break primTypeAddition;
                        }
                        lifted894 failureMessage = new lifted894();
                        failureMessage.u_271 = failedTerm;
                        // If report_failure_1_0 yields a term, control leaves the block with
                        // result still null. The rule then does not return and falls through to
                        // the reset.
                        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                        if (term == null)
                        {
                          break primTypeAddition;
                        }
                      }
                      // Without a result this rule falls through to the reset below.
                      term = reportedLocation;
                      // Only the success path sets result, because the failure path is reached
                      // only before result is assigned or after report$End fails.
                      if(result != null)
                      {
                        term = result;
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
      // Puts back the input so the next rule sees the unmodified Transformation.
      term = original;
    }
    // addition of a declared type attribute with minimum cardinality 0
    if(cons == editor_2._consTransformation_3 )
    {
      IStrategoTerm annotations = null; 
      IStrategoTerm annotationsArg = null; 
      IStrategoTerm minCardAnnotation = null; 
      IStrategoTerm operation = term.getSubterm(1);
      // Same Addition(Att(Name(_), type, anns)) shape as the first rule, but the type must be
      // DeclType(_).
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
      {
        IStrategoTerm att = operation.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm name = att.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm type = att.getSubterm(1);
            if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
            {
              annotations = att.getSubterm(2);
              annotationsArg = annotations;
              //make a call to get card annotation
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg ,editor_2.const117);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm minCard = term.getSubterm(0);
                // Only MinCard of int value 0 matches. MinCard(1) or a non-int argument skips the
                // rule, and the next rule then handles values that pass its geq test.
                if(minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minCard).intValue())
                {
                  minCardAnnotation = term;
                  // Unlike the first rule, the report subject is the MinCard annotation itself,
                  // not a model location.
                  term = report$Start_0_1.instance.invoke(context, minCardAnnotation , editor_2.const139);
                  if(term != null && u_577.value != null)
                  {
                    // The state goes through identity_migration_0_0. The rule returns what
                    // report$End yields for that result.
                    term = identity_migration_0_0.instance.invoke(context, u_577.value);
                    if(term != null )
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null )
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
      // Reached when any match, lookup or report step fails. This rule has no failure reporting of
      // its own.
      term = original;
    }
    // addition of a declared type attribute with minimum cardinality of at least 1
    if(cons == editor_2._consTransformation_3 )
    {
      IStrategoTerm annotations = null; 
      IStrategoTerm minCard = null; 
      IStrategoTerm transformation = null; 
      IStrategoTerm transformationArg = null; 
      IStrategoTerm annotationsArg = null; 
      IStrategoTerm reportSubject = null; 
      IStrategoTerm migration = null; 
      IStrategoTerm operation = term.getSubterm(1);
      // Same Addition(Att(Name(_), DeclType(_), anns)) shape as the previous rule. Here the
      // cardinality has to pass a geq test instead of being 0.
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
      {
        IStrategoTerm att = operation.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm name = att.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm type = att.getSubterm(1);
            if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
            {
              annotations = att.getSubterm(2);
              // The whole Transformation term is kept as the subject of the start report below.
              transformation = term;
              transformationArg = term;
              annotationsArg = annotations;
              //make a call to get card annotation
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg ,editor_2.const117);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                minCard = term.getSubterm(0);
                // Builds the pair (minCard, const1). geq_0_0 succeeds only when the first element
                // is greater than or equal to the second, so any smaller cardinality fails the
                // rule.
                term = termFactory.makeTuple(new IStrategoTerm[]{minCard,editor_2.const1});
                term = geq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  reportSubject = transformationArg;
                  term = report$Start_0_1.instance.invoke(context, reportSubject , editor_2.const139);
                  if(term != null && u_577.value != null)
                  {
                    migration = u_577.value;
                    // impossible_migration_0_1 gets the state and a fixed message. Its result only
                    // has to be non-null to let report$End run.
                    term = impossible_migration_0_1.instance.invoke(context, migration, editor_2.const140);
                    if(term != null )
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // After the report, the rule returns the state held in u_577 unchanged,
                        // not the result of impossible_migration.
                        term = transformation;
                        if(u_577.value != null)
                        {
                          term = u_577.value;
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
      term = original;
    }
    // empty transformation list
    if(cons == editor_2._consTransformationList_1 )
    {
      IStrategoTerm transformations = term.getSubterm(0);
      // Base case of the list recursion: an empty list with a state returns that state as is. A
      // null state makes the empty list fall through to later rules.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && u_577.value != null)
      {
        term = u_577.value;
        return term;
      }
      term = original;
    }
    // migrate the head of the transformation list, then the rest with the updated state
    if(cons == editor_2._consTransformationList_1 )
    {
      IStrategoTerm rest = null; 
      IStrategoTerm migrated = null; 
      IStrategoTerm first = null; 
      IStrategoTerm transformed = null; 
      IStrategoTerm transformations = term.getSubterm(0);
      nextTransformation:
      {
        if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        {
          // The head is migrated on its own. The tail is wrapped again as a TransformationList for
          // the recursive call below.
          first = ((IStrategoList)transformations).head();
          rest = ((IStrategoList)transformations).tail();
          term = first;
          IStrategoTerm beforeMigrate = term;
          // The head is migrated against the model before advance$Model changes it. The recursion
          // below then uses the migrated state and the transformed model, so each element sees
          // the effects of all earlier ones. Each element adds one nested invoke, so stack depth
          // grows with list length.
          term = migrate_0_2.instance.invoke(context, term, u_577.value, v_577.value);
          // If migrating the head fails, errf_0_1 gets the head and a fixed message. When errf_0_1
          // yields a term, that term is used as the migrated state and the rule carries on; when
          // it fails, the rule is abandoned.
          if(term == null)
          {
            term = beforeMigrate;
            IStrategoTerm errorSubject = null;
            errorSubject = term;
            term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const141);
            if(term == null)
            {
              break nextTransformation;
            }
          }
          migrated = term;
          term = first;
          IStrategoTerm beforeTransform = term;
          // The model is advanced with the original head and the model as it was before this step,
          // not with the migrated state.
          term = advance$Model(context, term, v_577.value);
          if(term == null)
          {
            term = beforeTransform;
            IStrategoTerm errorSubject = null;
            errorSubject = term;
            // Same fallback as above for a failed model transform, with a different message. A
            // term from errf_0_1 becomes the next model.
            term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const142);
            if(term == null)
            {
              break nextTransformation;
            }
          }
          transformed = term;
          // Example with list [t1, t2], state s0 and model m0: t1 migrated gives s1 and
          // advance$Model(t1, m0) gives m1. TransformationList([t2]) is then invoked with s1 and
          // m1, which leads to s2 and m2, and the empty list returns s2.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
          // Recurses on TransformationList(rest), with the state and model replaced, until the
          // empty-list rule above returns the final state.
          term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
          // A failure anywhere in the recursion makes this rule fall through to the reset, so the
          // remaining rules are tried on the same list.
          if(term != null )
          {
            return term;
          }
        }
      }
      term = original;
    }
    // identity transformation on the root path
    if(cons == editor_2._consTransformation_3 )
    {
      IStrategoTerm migration = null; 
      IStrategoTerm path = term.getSubterm(0);
      // Only the path APath(RootPath()) matches. An Identity on any other path finds no rule in
      // this class and gives null.
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm root = path.getSubterm(0);
        if(root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
        {
          IStrategoTerm operation = term.getSubterm(1);
          if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor() && u_577.value != null)
          {
            // identity_migration_0_0 produces the migration used as the report subject. The rule
            // returns what report$End yields for it.
            term = identity_migration_0_0.instance.invoke(context, u_577.value);
            if(term != null)
            {
              migration = term;
              term = report$Start_0_1.instance.invoke(context, migration , editor_2.const143);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null )
                {
                  return term;
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // substitution of the primitive type of an attribute by another primitive type
    if(cons == editor_2._consTransformation_3 )
    {
      IStrategoTerm path = null; 
      IStrategoTerm attName = null; 
      IStrategoTerm oldTypeName = null; 
      IStrategoTerm newType = null; 
      IStrategoTerm typeLocation = null; 
      IStrategoTerm result = null; 
      IStrategoTerm reportedLocation = null; 
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      typeChange:
      {
        // Transformation(path, Substitution(newType)). newType is not inspected by this rule and
        // is handed as is to the migration.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          newType = operation.getSubterm(0);
          if(v_577.value != null)
          {
            // The parent location of the path must be Name(old). old is the type name being
            // replaced.
            term = get$Parent$Location_0_1.instance.invoke(context, v_577.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              oldTypeName = term.getSubterm(0);
              if(v_577.value != null)
              {
                // Three levels up from the path must be Att(Name(attName), PrimType(Name(x)), _),
                // where x equals old by identity or by match. Otherwise the rule is skipped.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm name = term.getSubterm(0);
                  if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                  {
                    attName = name.getSubterm(0);
                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm typeName = type.getSubterm(0);
                      if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
                          && (typeName.getSubterm(0) == oldTypeName || oldTypeName.match(typeName.getSubterm(0))) && v_577.value != null)
                      {
                        // The type location passed to the migration and to the reports lies five
                        // levels above the path.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, path);
                        if(term != null)
                        {
                          typeLocation = term;
                          reportedLocation = term;
                          IStrategoTerm beforeReport = term;
                          IStrategoTerm reportSubject = null;
                          reportSubject = term;
                          // Opens a report for the type location with a fixed message before the
                          // migration runs.
                          term = report$Start_0_1.instance.invoke(context, reportSubject , editor_2.const115);
                          migrationApplied:
                          {
                            if(term != null && u_577.value != null)
                            {
                              // Receives the state, attribute name, old type name, new type, type
                              // location and model. Only a non-null result that also gets through
                              // report$End is returned.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, u_577.value, attName, oldTypeName, newType, typeLocation, v_577.value);
                              if(term != null)
                              {
                                result = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null )
                                {
                                  break migrationApplied;
                                }
                              }
                            }
                            term = beforeReport;
                            // New reference, so it is always bound to the type location. lifted895
                            // reads it through this reference.
                            TermReference failedTerm = new TermReference();
                            if (failedTerm.value == null)
                            {
                              failedTerm.value = term;
                            }
                            else if (failedTerm.value != term && !failedTerm.value.match(term))
                            {
                              break typeChange;
                            }
                            // Same failure reporting as the first rule, with lifted895 producing
                            // the message.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                            {
                              break typeChange;
                            }
                            lifted895 failureMessage = new lifted895();
                            failureMessage.q_268 = failedTerm;
                            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                            if (term == null)
                            {
                              break typeChange;
                            }
                          }
                          // Only a completed migration returns; otherwise control reaches the
                          // reset below.
                          term = reportedLocation;
                          if(result != null)
                          {
                            term = result;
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
      // Resets term. From here until the list rules, term always holds the input again.
      term = original;
    }
    // substitution of the primitive type of an attribute by a declared type
    IStrategoTerm beforeDeclTypeChange = term;
    IStrategoTerm path = null; 
    IStrategoTerm declTypeName = null; 
    IStrategoTerm primTypeName = null; 
    // declType, targetAttName and attName are TermReferences because lifted897 reads them through
    // its fields after they are bound.
    TermReference declType = new TermReference();
    TermReference targetAttName = new TermReference();
    IStrategoTerm ownerType = null; 
    TermReference attName = new TermReference();
    IStrategoTerm migrated = null; 
    IStrategoTerm model = null; 
    IStrategoTerm declTypeLabel = null; 
    IStrategoTerm ownerTypeLabel = null; 
    IStrategoTerm reported = null; 
    declTypeChange:
    {
      // Requires Transformation(path, Substitution(DeclType(Name(d)))). d is then looked up as a
      // declared type in the model.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        path = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm newType = operation.getSubterm(0);
          if(newType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)newType).getConstructor())
          {
            IStrategoTerm newTypeName = newType.getSubterm(0);
            if(newTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)newTypeName).getConstructor())
            {
              declTypeName = newTypeName.getSubterm(0);
              if(v_577.value != null)
              {
                term = v_577.value;
                model = v_577.value;
                // Unlike the primitive substitution rule, the parent location here must itself be
                // the Att(Name(a), PrimType(Name(p)), _) being changed.
                term = get$Parent$Location_0_1.instance.invoke(context, term, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm name = term.getSubterm(0);
                  if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                  {
                    // attName is a fresh TermReference, so it is always bound here on the first
                    // match. It is a reference rather than a plain local because lifted897 reads
                    // it.
                    if(attName.value == null)
                    {
                      attName.value = name.getSubterm(0);
                    }
                    else if(attName.value != name.getSubterm(0) && !attName.value.match(name.getSubterm(0)))
                    {
                      break declTypeChange;
                    }
                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm typeName = type.getSubterm(0);
                      if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                      {
                        primTypeName = typeName.getSubterm(0);
                        term = model;
                        // The location three levels up becomes the owner type. It is passed to
                        // type$Name and to the conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path);
                        if(term != null)
                        {
                          ownerType = term;
                          term = model;
                          // get$Type_0_1 looks up the declared type named d in the model. If it
                          // fails, the rule is skipped.
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                          if(term != null)
                          {
                            // declType is new, so this always binds it. The match branch only
                            // matters for a reference that was already bound.
                            if(declType.value == null)
                            {
                              declType.value = term;
                            }
                            else if(declType.value != term && !declType.value.match(term))
                            {
                              break declTypeChange;
                            }
                            if(declType.value != null)
                            {
                              // get$Att$Of$Type_0_2 gets the declared type, the primitive type
                              // name and the model. getfirst_1_0 then keeps the first element
                              // accepted by lifted896.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declType.value, primTypeName, v_577.value);
                              if(term != null)
                              {
                                term = getfirst_1_0.instance.invoke(context, term, lifted896.instance);
                                // That element must be Att(Name(t), _, _). t becomes the target
                                // attribute name shared with lifted897.
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm targetName = term.getSubterm(0);
                                  if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                  {
                                    // targetAttName is fresh, so it is bound to t here. lifted897
                                    // reads it.
                                    if(targetAttName.value == null)
                                    {
                                      targetAttName.value = targetName.getSubterm(0);
                                    }
                                    else if(targetAttName.value != targetName.getSubterm(0) && !targetAttName.value.match(targetName.getSubterm(0)))
                                    {
                                      break declTypeChange;
                                    }
                                    if(declType.value != null)
                                    {
                                      // type$Name labels for the declared type and for the owner
                                      // type. The owner label goes into the report message.
                                      term = type$Name_0_0.instance.invoke(context, declType.value);
                                      if(term != null)
                                      {
                                        declTypeLabel = term;
                                        term = type$Name_0_0.instance.invoke(context, ownerType);
                                        if(term != null)
                                        {
                                          ownerTypeLabel = term;
                                          if(attName.value != null)
                                          {
                                            // Builds the list [const121, ownerLabel, const120,
                                            // attName] followed by the elements of constCons17,
                                            // then concatenates the strings. For owner label "A"
                                            // and attribute "x", the text holds "A" and "x"
                                            // between the fixed parts.
                                            term = termFactory.makeListCons(editor_2.const121, termFactory.makeListCons(ownerTypeLabel, termFactory.makeListCons(editor_2.const120, termFactory.makeListCons(attName.value, editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              // The report subject is the declared type's label
                                              // and the text is the built message. The result is
                                              // kept as reported.
                                              term = report$Start_0_1.instance.invoke(context, declTypeLabel, term);
                                              if(term != null)
                                              {
                                                reported = term;
                                                IStrategoTerm beforeConveyor = term;
                                                conveyed:
                                                {
                                                  if(u_577.value != null)
                                                  {
                                                    term = u_577.value;
                                                    lifted897 conveyorStep = new lifted897();
                                                    // The references are shared, not copied, so
                                                    // lifted897 sees the bindings made above. It also
                                                    // sees the model through v_577.
                                                    conveyorStep.o_266 = declType;
                                                    conveyorStep.q_266 = targetAttName;
                                                    conveyorStep.s_266 = attName;
                                                    conveyorStep.v_577 = v_577;
                                                    // object$Conveyor_4_4 takes four strategies (the
                                                    // step, two _Id instances and flush$Update$Cache)
                                                    // and four terms (state, owner type, model and
                                                    // attribute name). A non-null result is the migrated
                                                    // state.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStep, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, u_577.value, ownerType, v_577.value, attName.value);
                                                    if(term != null )
                                                    {
                                                      migrated = term;
                                                      break conveyed;
                                                    }
                                                  }
                                                  // Failure path: the report$Start result becomes the
                                                  // subject of the failure report, which lifted903
                                                  // builds from failedTerm.
                                                  term = beforeConveyor;
                                                  TermReference failedTerm = new TermReference();
                                                  if (failedTerm.value == null)
                                                  {
                                                    failedTerm.value = term;
                                                  }
                                                  else if (failedTerm.value != term && !failedTerm.value.match(term))
                                                  {
                                                    break declTypeChange;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                  {
                                                    break declTypeChange;
                                                  }
                                                  lifted903 failureMessage = new lifted903();
                                                  failureMessage.g_267 = failedTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                                                  if (term == null)
                                                  {
                                                    break declTypeChange;
                                                  }
                                                }
                                                term = reported;
                                                // migrated is set only when the conveyor succeeded.
                                                // The rule returns what report$End yields for it,
                                                // and otherwise falls through.
                                                if(migrated != null)
                                                {
                                                  term = report$End_0_0.instance.invoke(context, migrated);
                                                  if(term != null )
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
    // Puts back the input for the next rule, whichever way the block was left.
    term = beforeDeclTypeChange;
    // the same substitution, selected and conveyed by the alternative strategies
    IStrategoTerm beforeDeclTypeChange2 = term;
    IStrategoTerm path2 = null; 
    IStrategoTerm declTypeName2 = null; 
    IStrategoTerm primTypeName2 = null; 
    TermReference declType2 = new TermReference();
    TermReference targetAttName2 = new TermReference();
    IStrategoTerm ownerType2 = null; 
    TermReference attName2 = new TermReference();
    IStrategoTerm migrated2 = null; 
    IStrategoTerm model2 = null; 
    IStrategoTerm declTypeLabel2 = null; 
    IStrategoTerm ownerTypeLabel2 = null; 
    IStrategoTerm reported2 = null; 
    declTypeChange2:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        path2 = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm newType = operation.getSubterm(0);
          if(newType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)newType).getConstructor())
          {
            IStrategoTerm newTypeName = newType.getSubterm(0);
            if(newTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)newTypeName).getConstructor())
            {
              declTypeName2 = newTypeName.getSubterm(0);
              if(v_577.value != null)
              {
                term = v_577.value;
                model2 = v_577.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, path2);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm name = term.getSubterm(0);
                  if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                  {
                    // attName2 is new, so this binds it. lifted905 reads it through f_265.
                    if(attName2.value == null)
                    {
                      attName2.value = name.getSubterm(0);
                    }
                    else if(attName2.value != name.getSubterm(0) && !attName2.value.match(name.getSubterm(0)))
                    {
                      break declTypeChange2;
                    }
                    IStrategoTerm type = term.getSubterm(1);
                    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                    {
                      IStrategoTerm typeName = type.getSubterm(0);
                      if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
                      {
                        primTypeName2 = typeName.getSubterm(0);
                        term = model2;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path2);
                        if(term != null)
                        {
                          ownerType2 = term;
                          term = model2;
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
                          if(term != null)
                          {
                            if(declType2.value == null)
                            {
                              declType2.value = term;
                            }
                            else if(declType2.value != term && !declType2.value.match(term))
                            {
                              break declTypeChange2;
                            }
                            if(declType2.value != null)
                            {
                              // Uses the same attribute selection as the previous rule, but with
                              // lifted904 as the getfirst test.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declType2.value, primTypeName2, v_577.value);
                              if(term != null)
                              {
                                term = getfirst_1_0.instance.invoke(context, term, lifted904.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm targetName = term.getSubterm(0);
                                  if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                  {
                                    if(targetAttName2.value == null)
                                    {
                                      targetAttName2.value = targetName.getSubterm(0);
                                    }
                                    else if(targetAttName2.value != targetName.getSubterm(0) && !targetAttName2.value.match(targetName.getSubterm(0)))
                                    {
                                      break declTypeChange2;
                                    }
                                    if(declType2.value != null)
                                    {
                                      term = type$Name_0_0.instance.invoke(context, declType2.value);
                                      if(term != null)
                                      {
                                        declTypeLabel2 = term;
                                        term = type$Name_0_0.instance.invoke(context, ownerType2);
                                        if(term != null)
                                        {
                                          ownerTypeLabel2 = term;
                                          if(attName2.value != null)
                                          {
                                            // Same message shape as the previous rule, but with
                                            // const122 in front.
                                            term = termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(ownerTypeLabel2, termFactory.makeListCons(editor_2.const120, termFactory.makeListCons(attName2.value, editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              term = report$Start_0_1.instance.invoke(context, declTypeLabel2, term);
                                              if(term != null)
                                              {
                                                reported2 = term;
                                                IStrategoTerm beforeConveyor = term;
                                                conveyed:
                                                {
                                                  if(u_577.value != null)
                                                  {
                                                    term = u_577.value;
                                                    lifted905 conveyorStep = new lifted905();
                                                    // Shares the three references and the model holder
                                                    // with lifted905, as the previous rule does with
                                                    // lifted897.
                                                    conveyorStep.c_265 = declType2;
                                                    conveyorStep.d_265 = targetAttName2;
                                                    conveyorStep.f_265 = attName2;
                                                    conveyorStep.v_577 = v_577;
                                                    // Same conveyor call as the previous rule, with
                                                    // lifted905 as the step strategy.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStep, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, u_577.value, ownerType2, v_577.value, attName2.value);
                                                    if(term != null )
                                                    {
                                                      migrated2 = term;
                                                      break conveyed;
                                                    }
                                                  }
                                                  term = beforeConveyor;
                                                  // New reference, so it is always bound to the report
                                                  // result. lifted912 reads it through q_265.
                                                  TermReference failedTerm = new TermReference();
                                                  if (failedTerm.value == null)
                                                  {
                                                    failedTerm.value = term;
                                                  }
                                                  else if (failedTerm.value != term && !failedTerm.value.match(term))
                                                  {
                                                    break declTypeChange2;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                  {
                                                    break declTypeChange2;
                                                  }
                                                  lifted912 failureMessage = new lifted912();
                                                  failureMessage.q_265 = failedTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                                                  if (term == null)
                                                  {
                                                    break declTypeChange2;
                                                  }
                                                }
                                                term = reported2;
                                                // As before, the rule returns the result of
                                                // report$End and only does so when the conveyor
                                                // succeeded.
                                                if(migrated2 != null)
                                                {
                                                  term = report$End_0_0.instance.invoke(context, migrated2);
                                                  if(term != null )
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
    // term is the input again, so cons2 below equals cons.
    term = beforeDeclTypeChange2;
    IStrategoTerm beforeListMigration = term;
    // Recomputed for the repeated list and identity rules that follow. A non-application gives
    // null and reaches the final return.
    IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // empty transformation list
    if(cons2 == editor_2._consTransformationList_1 )
    {
      IStrategoTerm transformations = term.getSubterm(0);
      // Same base case as the earlier empty-list rule. Only a null state lets an empty list reach
      // the final null.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && u_577.value != null)
      {
        term = u_577.value;
        return term;
      }
      term = beforeListMigration;
    }
    // migrate the head of the transformation list, then the rest with the updated state
    if(cons2 == editor_2._consTransformationList_1 )
    {
      IStrategoTerm rest = null; 
      IStrategoTerm migratedHead = null; 
      IStrategoTerm first = null; 
      IStrategoTerm transformed = null; 
      IStrategoTerm transformations = term.getSubterm(0);
      nextTransformation:
      {
        if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        {
          first = ((IStrategoList)transformations).head();
          rest = ((IStrategoList)transformations).tail();
          term = first;
          IStrategoTerm beforeMigrate = term;
          // Same threading as the earlier list rule: migrate the head, transform the model, then
          // recurse on the tail with both updated.
          term = migrate_0_2.instance.invoke(context, term, u_577.value, v_577.value);
          if(term == null)
          {
            term = beforeMigrate;
            IStrategoTerm errorSubject = null;
            errorSubject = term;
            term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const141);
            if(term == null)
            {
              break nextTransformation;
            }
          }
          migratedHead = term;
          term = first;
          IStrategoTerm beforeTransform = term;
          // As in the earlier list rule, the model is advanced with the unmigrated head, and a
          // term from errf_0_1 can stand in for the new model.
          term = advance$Model(context, term, v_577.value);
          if(term == null)
          {
            term = beforeTransform;
            IStrategoTerm errorSubject = null;
            errorSubject = term;
            term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const142);
            if(term == null)
            {
              break nextTransformation;
            }
          }
          transformed = term;
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
          // Recurses on TransformationList(rest) with the new state and model. Its non-null result
          // is the final state for the whole list.
          term = migrate_0_2.instance.invoke(context, term, migratedHead, transformed);
          if(term != null )
          {
            return term;
          }
        }
      }
      term = beforeListMigration;
    }
    // identity transformation on the root path
    if(cons2 == editor_2._consTransformation_3 )
    {
      IStrategoTerm migration = null; 
      IStrategoTerm rootPath = term.getSubterm(0);
      if(rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)rootPath).getConstructor())
      {
        IStrategoTerm root = rootPath.getSubterm(0);
        if(root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
        {
          IStrategoTerm operation = term.getSubterm(1);
          // Same APath(RootPath()) Identity rule as before. It also needs a state.
          if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor() && u_577.value != null)
          {
            term = identity_migration_0_0.instance.invoke(context, u_577.value);
            if(term != null)
            {
              migration = term;
              term = report$Start_0_1.instance.invoke(context, migration , editor_2.const143);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null )
                {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Null tells the caller that no rule applied to this term.
    return null;
  }

  /**
   * The model after transformation t, as transform_0_1 makes it, but a substitution of a type's name (whose path, by
   * constructor name, finds a subtype's supertype name too) renames the type alone, and its subtypes name it as their
   * supertype; on a subtype, a change of its supertype (migrate_0_2_fragment_2.is$Supertype$Change) changes that alone.
   */
  static IStrategoTerm advance$Model(Context context, IStrategoTerm t, IStrategoTerm model)
  {
    // transform_0_1 applies the change to the model. A null result is passed straight back.
    IStrategoTerm result = transform_0_1.instance.invoke(context, t, model);
    // The rename handling applies only to a model of the form MM(elements). Any other model
    // returns transform's result unchanged.
    if(result == null || model.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)model).getConstructor())
      return result;
    // The elements are compared by position before and after the transform. If their counts
    // differ, the loop does not run and the transform result is returned as is.
    IStrategoTerm[] before = model.getSubterm(0).getAllSubterms(), after = result.getSubterm(0).getAllSubterms();
    for(int i = 0; i < before.length && before.length == after.length; i++)
    {
      IStrategoConstructor cons = before[i].getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)before[i]).getConstructor() : null;
      // Elements other than Type or SubType are skipped, and so are those whose first subterm, the
      // name, still matches. Only the first changed Type or SubType is handled, because the body
      // ends in a return.
      if(cons != editor_2._consType_2 && cons != editor_2._consSubType_3 || after[i].getSubterm(0).match(before[i].getSubterm(0)))
        continue;
      ITermFactory factory = context.getFactory();
      IStrategoTerm oldName = before[i].getSubterm(0), newName = after[i].getSubterm(0);
      // is$Supertype$Change is given the model, the old element and the inner subterm of the new
      // name. The answer decides whether the change is read as a new supertype or as a rename.
      boolean superType = migrate_0_2_fragment_2.is$Supertype$Change(context, model, before[i], newName.getSubterm(0));
      // For a SubType whose name slot changed: on a supertype change, the old name stays and the
      // new name goes into the supertype slot. Otherwise the new name is kept and the old
      // supertype restored. Example: before SubType(B, A, _), after SubType(C, ...): a supertype
      // change gives SubType(B, C, _), a rename gives SubType(C, A, _).
      if(cons == editor_2._consSubType_3)
        after[i] = factory.replaceSubterms(after[i], new IStrategoTerm[]{superType ? oldName : newName, superType ? newName : before[i].getSubterm(1), after[i].getSubterm(2)});
      // On a rename, every other SubType whose supertype slot matches the old name gets the new
      // name there. Renaming Type A to C turns SubType(B, A, _) into SubType(B, C, _). A supertype
      // change skips this loop.
      for(int j = 0; j < after.length && !superType; j++)
        if(j != i && after[j].getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)after[j]).getConstructor()
            && after[j].getSubterm(1).match(oldName))
          after[j] = factory.replaceSubterms(after[j], new IStrategoTerm[]{after[j].getSubterm(0), newName, after[j].getSubterm(2)});
      // Rebuilds MM with the adjusted element list in place of the transformed one. Elements other
      // than those replaced above stay as they were in result.
      return factory.replaceSubterms(result, new IStrategoTerm[]{factory.replaceSubterms(result.getSubterm(0), after)});
    }
    // Reached when no Type or SubType name changed or the counts differ. The transform result is
    // returned untouched.
    return result;
  }
}
