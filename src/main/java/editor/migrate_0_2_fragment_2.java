/*
 * Tries a fixed sequence of migration rules on one Transformation(location, change) term and
 * returns the result of the first rule that succeeds, or hands the unchanged input to
 * migrate_0_2_fragment_1 when none applies. Each rule looks up elements around the location in
 * v_577.value, and runs its migration on u_577.value between report$Start and report$End. On any
 * mismatch or failure it restores the saved input before the next rule. The first three rules pass
 * a failed migration, with the current stack frame names, to report_failure before falling
 * through. Two static helpers decide whether a rename takes an existing type name or is a change
 * of supertype.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Callers set v_577 and u_577 before invoke. The holders are read on every call and are handed on
 * by reference to the step objects and to the next fragment, so all of them share the same holder
 * objects.
 */
final class migrate_0_2_fragment_2 extends Strategy
{
  /**
   * Holder whose value is the term that every location, type and attribute lookup here runs on,
   * and which several migrations take as an argument; when its value is null, each rule that needs
   * it is skipped.
   */
  TermReference v_577;
  /**
   * Holder whose value is the current term the migration strategies are invoked on. A null value
   * sends rules 1 to 3 into their failure report and makes the later rules fall through, in
   * several of them after report$Start has already run.
   */
  TermReference u_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory builds the message lists of rules 2 and 3 and the comparison pairs of the two
    // MinCard rules.
    ITermFactory termFactory = context.getFactory();

    // Substitution below a Name whose attribute has a primitive type of that name
    IStrategoTerm beforeRule1 = term;
    // These are declared before the labelled block so that the failure path inside l2, and the
    // check after it, can see what the match bound; primResult stays null unless the migration
    // itself succeeded.
    IStrategoTerm primLocation = null;
    IStrategoTerm primAttName = null;
    IStrategoTerm primTypeName = null;
    IStrategoTerm primNewType = null;
    IStrategoTerm primTypeLocation = null;
    IStrategoTerm primResult = null;
    IStrategoTerm primSavedLocation = null;
    // Any break out of l1 ends rule 1 without a result; term is then reset to beforeRule1 and rule
    // 2 starts from the original input.
    l1: {
      // The cast to IStrategoAppl is reached only after
      // that check, and constructors are compared by identity. The input term itself must not be
      // null.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        // All lookups of this rule are relative to primLocation, the first subterm of the
        // Transformation; the second subterm must be a Substitution whose single subterm is the
        // new type.
        primLocation = term.getSubterm(0);
        IStrategoTerm primChange = term.getSubterm(1);
        if (primChange.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) primChange).getConstructor()) {
          primNewType = primChange.getSubterm(0);
          if (v_577.value != null) {
            // get$Parent$Location runs with v_577.value as its current term and the location as
            // argument. A null result or any constructor other than Name ends the rule; the Name's
            // only subterm becomes primTypeName.
            term = get$Parent$Location_0_1.instance.invoke(context, v_577.value, primLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              primTypeName = term.getSubterm(0);
              if (v_577.value != null) {
                // get$Grand$Grand$Parent$Location must yield an Att whose first subterm is a Name
                // and whose second is PrimType(Name(...)). Otherwise the input goes on to rule 2.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, primLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm primAttNameTerm = term.getSubterm(0);
                  if (primAttNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) primAttNameTerm).getConstructor()) {
                    primAttName = primAttNameTerm.getSubterm(0);
                    IStrategoTerm primAttType = term.getSubterm(1);
                    if (primAttType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primAttType).getConstructor()) {
                      IStrategoTerm primOldTypeName = primAttType.getSubterm(0);
                      // The attribute's primitive type name must equal the substituted name,
                      // compared by identity first and by match otherwise. Example: under
                      // Name("Int") with Att(Name("price"), PrimType(Name("Int")), ...) the rule
                      // goes on with primAttName "price"; had the attribute been
                      // PrimType(Name("Real")) it stops here.
                      if (primOldTypeName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primOldTypeName).getConstructor()
                          && (primOldTypeName.getSubterm(0) == primTypeName
                          || primTypeName.match(primOldTypeName.getSubterm(0))) && v_577.value != null) {
                        // Five levels up from the location is the element holding the attribute.
                        // It serves both as the report subject and as the location argument of the
                        // migration.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            v_577.value, primLocation);
                        if (term != null) {
                          primTypeLocation = term;
                          // primSavedLocation lets term be reset after the report and migration
                          // block, and primBeforeReport is what the failure path restores and
                          // records; both hold the element found above.
                          primSavedLocation = term;
                          IStrategoTerm primBeforeReport = term;
                          IStrategoTerm primReportSubject = null;
                          primReportSubject = term;
                          // report$Start takes the located element as its current term and
                          // editor_2.const115 as its argument; a null result skips the migration
                          // and goes straight to the failure report.
                          term = report$Start_0_1.instance.invoke(context, primReportSubject,
                              editor_2.const115);
                          // Leaving l2 by its break means that the migration and report$End both
                          // succeeded. Falling out of the if-chain runs the failure report that
                          // follows inside l2.
                          l2: {
                            if (term != null && u_577.value != null) {
                              // The arguments in order are: the attribute name, the old primitive
                              // type name, the substitution's new type, the location five levels
                              // up, and v_577.value.
                              term = attribute_type_change_migration_0_5.instance.invoke(context,
                                  u_577.value, primAttName, primTypeName, primNewType, primTypeLocation,
                                  v_577.value);
                              if (term != null) {
                                // primResult is set before report$End runs. If report$End then
                                // fails and the failure report succeeds, the check after l2 still
                                // returns this migration result, not a report$End result.
                                primResult = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                  break l2;
                                }
                              }
                            }
                            // the migration failed: report it with the current stack trace
                            term = primBeforeReport;
                            // primFailed is a new holder and so takes the restored term; it
                            // reaches report_failure through primFailure.
                            TermReference primFailed = new TermReference();
                            if (primFailed.value == null) {
                              primFailed.value = term;
                            } else if (primFailed.value != term && !primFailed.value.match(term)) {
                              break l1;
                            }
                            // The primitive replaces the current term with the frame names of the
                            // current stack, and report_failure is invoked on that term. If either
                            // step fails, rule 1 ends and rule 2 is tried.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) {
                              break l1;
                            }
                            lifted856 primFailure = new lifted856();
                            primFailure.f_288 = primFailed;
                            term = report_failure_1_0.instance.invoke(context, term,
                                primFailure);
                            if (term == null) {
                              break l1;
                            }
                          }
                          // After a reported failure primResult is still null unless only
                          // report$End failed, so the rule yields nothing and control leaves l1
                          // for rule 2.
                          term = primSavedLocation;
                          if (primResult != null) {
                            term = primResult;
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

    // Substitution of a declared type for an attribute of a primitive type (const121 message)
    term = beforeRule1;
    // The input is saved again so that rule 3 can start from it, whatever this rule has done to
    // term.
    IStrategoTerm beforeRule2 = term;
    IStrategoTerm declLocation = null;
    IStrategoTerm declTypeName = null;
    IStrategoTerm declPrimTypeName = null;
    // declType, declFoundAttName and declAttName live in TermReference holders, not plain locals,
    // because these same holder objects are later handed to declStep, the conveyor's first
    // strategy argument.
    TermReference declType = new TermReference();
    TermReference declFoundAttName = new TermReference();
    IStrategoTerm declOwnerType = null;
    TermReference declAttName = new TermReference();
    IStrategoTerm declConveyorResult = null;
    IStrategoTerm declModel = null;
    IStrategoTerm declTypeNameResult = null;
    IStrategoTerm declOwnerTypeName = null;
    IStrategoTerm declReportResult = null;
    // Every break l3 abandons this rule; term is then reset to beforeRule2 for rule 3.
    l3: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        declLocation = term.getSubterm(0);
        IStrategoTerm declChange = term.getSubterm(1);
        if (declChange.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) declChange).getConstructor()) {
          // The substituted value must be DeclType(Name(typeName)), so only a declared type can be
          // the new type here.
          IStrategoTerm declTypeTerm = declChange.getSubterm(0);
          if (declTypeTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeTerm).getConstructor()) {
            IStrategoTerm declTypeNameTerm = declTypeTerm.getSubterm(0);
            if (declTypeNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeNameTerm).getConstructor()) {
              declTypeName = declTypeNameTerm.getSubterm(0);
              if (v_577.value != null) {
                term = v_577.value;
                declModel = v_577.value;
                // The substituted value must sit directly under an Att whose name is a Name and
                // whose type is still PrimType(Name(...)). Example: Att(Name("customer"),
                // PrimType(Name("String")), ...) with the substitution DeclType(Name("Customer"))
                // binds declAttName "customer", declPrimTypeName "String" and declTypeName
                // "Customer".
                term = get$Parent$Location_0_1.instance.invoke(context, term, declLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm declAttNameTerm = term.getSubterm(0);
                  if (declAttNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) declAttNameTerm).getConstructor()) {
                    if (declAttName.value == null) {
                      declAttName.value = declAttNameTerm.getSubterm(0);
                    } else if (declAttName.value != declAttNameTerm.getSubterm(0)
                        && !declAttName.value.match(declAttNameTerm.getSubterm(0))) {
                      break l3;
                    }
                    IStrategoTerm declAttType = term.getSubterm(1);
                    if (declAttType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) declAttType).getConstructor()) {
                      IStrategoTerm declPrimTypeNameTerm = declAttType.getSubterm(0);
                      if (declPrimTypeNameTerm.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) declPrimTypeNameTerm).getConstructor()) {
                        declPrimTypeName = declPrimTypeNameTerm.getSubterm(0);
                        term = declModel;
                        // The element from get$Grand$Grand$Parent$Location is the owner. Its type
                        // name goes into the message, and the element itself is passed to the
                        // conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            term, declLocation);
                        if (term != null) {
                          declOwnerType = term;
                          term = declModel;
                          // get$Type resolves the declared type's name in the model; a null result
                          // ends the rule.
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                          if (term != null) {
                            if (declType.value == null) {
                              declType.value = term;
                            } else if (declType.value != term && !declType.value.match(term)) {
                              break l3;
                            }
                            if (declType.value != null) {
                              // get$Att$Of$Type is called on the declared type with the old
                              // primitive type name and the model. getfirst then keeps the first
                              // element for which lifted857 succeeds, and that element must be an
                              // Att with a Name as its first subterm.
                              term = get$Att$Of$Type_0_2.instance.invoke(context,
                                  declType.value, declPrimTypeName, v_577.value);
                              if (term != null) {
                                term = getfirst_1_0.instance.invoke(context, term,
                                    lifted857.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3
                                    == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm declFoundAttNameTerm = term.getSubterm(0);
                                  if (declFoundAttNameTerm.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1
                                      == ((IStrategoAppl) declFoundAttNameTerm).getConstructor()) {
                                    if (declFoundAttName.value == null) {
                                      declFoundAttName.value = declFoundAttNameTerm.getSubterm(0);
                                    } else if (declFoundAttName.value != declFoundAttNameTerm.getSubterm(0)
                                        && !declFoundAttName.value.match(declFoundAttNameTerm.getSubterm(0))) {
                                      break l3;
                                    }
                                    if (declType.value != null) {
                                      // type$Name is applied twice, to the declared type and to
                                      // the owner element. The first name is the report subject
                                      // and the second goes into the message, so a failure of
                                      // either ends the rule.
                                      term = type$Name_0_0.instance.invoke(context,
                                          declType.value);
                                      if (term != null) {
                                        declTypeNameResult = term;
                                        term = type$Name_0_0.instance.invoke(context,
                                            declOwnerType);
                                        if (term != null) {
                                          declOwnerTypeName = term;
                                          if (declAttName.value != null) {
                                            // The message list holds const121, the owner type
                                            // name, const120 and the attribute name, followed by
                                            // the elements of editor_2.constCons17. concat_strings
                                            // joins them and fails if any element is not a string.
                                            term = termFactory.makeListCons(editor_2.const121,
                                                termFactory.makeListCons(declOwnerTypeName,
                                                termFactory.makeListCons(editor_2.const120,
                                                termFactory.makeListCons(declAttName.value,
                                                editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context,
                                                term);
                                            if (term != null) {
                                              // Unlike rule 1, report$Start runs on the declared
                                              // type's name, with the built message as argument.
                                              term = report$Start_0_1.instance.invoke(context,
                                                  declTypeNameResult, term);
                                              if (term != null) {
                                                declReportResult = term;
                                                IStrategoTerm declBeforeConveyor = term;
                                                l4: {
                                                  if (u_577.value != null) {
                                                    term = u_577.value;
                                                    // declStep receives the holders themselves, v_577
                                                    // included, so it sees exactly the values bound
                                                    // above.
                                                    lifted858 declStep = new lifted858();
                                                    declStep.c_286 = declType;
                                                    declStep.d_286 = declFoundAttName;
                                                    declStep.f_286 = declAttName;
                                                    declStep.v_577 = v_577;
                                                    // object$Conveyor gets four strategy arguments
                                                    // (declStep, identity, flush$Update$Cache, identity)
                                                    // and four terms: u_577.value, the owner element,
                                                    // v_577.value and the attribute name. Only a
                                                    // non-null result is kept.
                                                    term = object$Conveyor_4_4.instance.invoke(context,
                                                        term, declStep, _Id.instance,
                                                        flush$Update$Cache_0_0.instance,
                                                        _Id.instance, u_577.value, declOwnerType,
                                                        v_577.value, declAttName.value);
                                                    if (term != null) {
                                                      declConveyorResult = term;
                                                      break l4;
                                                    }
                                                  }
                                                  // the migration failed: report it with the current stack trace
                                                  term = declBeforeConveyor;
                                                  TermReference declFailed = new TermReference();
                                                  if (declFailed.value == null) {
                                                    declFailed.value = term;
                                                  } else if (declFailed.value != term
                                                      && !declFailed.value.match(term)) {
                                                    break l3;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break l3;
                                                  }
                                                  lifted864 declFailure = new lifted864();
                                                  declFailure.z_286 = declFailed;
                                                  term = report_failure_1_0.instance.invoke(context,
                                                      term, declFailure);
                                                  if (term == null) {
                                                    break l3;
                                                  }
                                                }
                                                term = declReportResult;
                                                // report$End runs only after a successful conveyor.
                                                // If it fails here there is no failure report, and
                                                // the input passes to rule 3.
                                                if (declConveyorResult != null) {
                                                  term = report$End_0_0.instance.invoke(context,
                                                      declConveyorResult);
                                                  if (term != null) {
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

    // Substitution of a declared type for an attribute of a primitive type (const122 message)
    term = beforeRule2;
    // Rule 3 repeats rule 2 check by check and differs only in the message constant const122 and
    // the strategy objects lifted865, lifted866 and lifted873. It is reached only when rule 2
    // returned nothing, for example when no element satisfied lifted857 or when its conveyor
    // failed.
    IStrategoTerm beforeRule3 = term;
    IStrategoTerm altLocation = null;
    IStrategoTerm altTypeName = null;
    IStrategoTerm altPrimTypeName = null;
    TermReference altType = new TermReference();
    TermReference altFoundAttName = new TermReference();
    IStrategoTerm altOwnerType = null;
    TermReference altAttName = new TermReference();
    IStrategoTerm altConveyorResult = null;
    IStrategoTerm altModel = null;
    IStrategoTerm altTypeNameResult = null;
    IStrategoTerm altOwnerTypeName = null;
    IStrategoTerm altReportResult = null;
    l5: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        altLocation = term.getSubterm(0);
        IStrategoTerm altChange = term.getSubterm(1);
        if (altChange.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) altChange).getConstructor()) {
          IStrategoTerm altTypeTerm = altChange.getSubterm(0);
          if (altTypeTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) altTypeTerm).getConstructor()) {
            IStrategoTerm altTypeNameTerm = altTypeTerm.getSubterm(0);
            if (altTypeNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) altTypeNameTerm).getConstructor()) {
              altTypeName = altTypeNameTerm.getSubterm(0);
              if (v_577.value != null) {
                term = v_577.value;
                altModel = v_577.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, altLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm altAttNameTerm = term.getSubterm(0);
                  if (altAttNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) altAttNameTerm).getConstructor()) {
                    if (altAttName.value == null) {
                      altAttName.value = altAttNameTerm.getSubterm(0);
                    } else if (altAttName.value != altAttNameTerm.getSubterm(0)
                        && !altAttName.value.match(altAttNameTerm.getSubterm(0))) {
                      break l5;
                    }
                    IStrategoTerm altAttType = term.getSubterm(1);
                    if (altAttType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) altAttType).getConstructor()) {
                      IStrategoTerm altPrimTypeNameTerm = altAttType.getSubterm(0);
                      if (altPrimTypeNameTerm.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) altPrimTypeNameTerm).getConstructor()) {
                        altPrimTypeName = altPrimTypeNameTerm.getSubterm(0);
                        term = altModel;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            term, altLocation);
                        if (term != null) {
                          altOwnerType = term;
                          term = altModel;
                          term = get$Type_0_1.instance.invoke(context, term, altTypeName);
                          if (term != null) {
                            if (altType.value == null) {
                              altType.value = term;
                            } else if (altType.value != term && !altType.value.match(term)) {
                              break l5;
                            }
                            if (altType.value != null) {
                              term = get$Att$Of$Type_0_2.instance.invoke(context,
                                  altType.value, altPrimTypeName, v_577.value);
                              if (term != null) {
                                // This selection uses lifted865 where rule 2 used lifted857, so
                                // the same input can get this far here after stopping at that
                                // point in rule 2.
                                term = getfirst_1_0.instance.invoke(context, term,
                                    lifted865.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3
                                    == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm altFoundAttNameTerm = term.getSubterm(0);
                                  if (altFoundAttNameTerm.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1
                                      == ((IStrategoAppl) altFoundAttNameTerm).getConstructor()) {
                                    if (altFoundAttName.value == null) {
                                      altFoundAttName.value = altFoundAttNameTerm.getSubterm(0);
                                    } else if (altFoundAttName.value != altFoundAttNameTerm.getSubterm(0)
                                        && !altFoundAttName.value.match(altFoundAttNameTerm.getSubterm(0))) {
                                      break l5;
                                    }
                                    if (altType.value != null) {
                                      term = type$Name_0_0.instance.invoke(context,
                                          altType.value);
                                      if (term != null) {
                                        altTypeNameResult = term;
                                        term = type$Name_0_0.instance.invoke(context,
                                            altOwnerType);
                                        if (term != null) {
                                          altOwnerTypeName = term;
                                          if (altAttName.value != null) {
                                            // Same message layout as rule 2, headed by const122
                                            // instead of const121.
                                            term = termFactory.makeListCons(editor_2.const122,
                                                termFactory.makeListCons(altOwnerTypeName,
                                                termFactory.makeListCons(editor_2.const120,
                                                termFactory.makeListCons(altAttName.value,
                                                editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context,
                                                term);
                                            if (term != null) {
                                              term = report$Start_0_1.instance.invoke(context,
                                                  altTypeNameResult, term);
                                              if (term != null) {
                                                altReportResult = term;
                                                IStrategoTerm altBeforeConveyor = term;
                                                l6: {
                                                  if (u_577.value != null) {
                                                    term = u_577.value;
                                                    // altStep's fields take the same holders as
                                                    // declStep's fields in rule 2: the declared type,
                                                    // the found attribute name, the attribute name and
                                                    // v_577.
                                                    lifted866 altStep = new lifted866();
                                                    altStep.r_284 = altType;
                                                    altStep.t_284 = altFoundAttName;
                                                    altStep.v_284 = altAttName;
                                                    altStep.v_577 = v_577;
                                                    term = object$Conveyor_4_4.instance.invoke(context,
                                                        term, altStep, _Id.instance,
                                                        flush$Update$Cache_0_0.instance,
                                                        _Id.instance, u_577.value, altOwnerType,
                                                        v_577.value, altAttName.value);
                                                    if (term != null) {
                                                      altConveyorResult = term;
                                                      break l6;
                                                    }
                                                  }
                                                  // the migration failed: report it with the current stack trace
                                                  term = altBeforeConveyor;
                                                  TermReference altFailed = new TermReference();
                                                  if (altFailed.value == null) {
                                                    altFailed.value = term;
                                                  } else if (altFailed.value != term
                                                      && !altFailed.value.match(term)) {
                                                    break l5;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break l5;
                                                  }
                                                  lifted873 altFailure = new lifted873();
                                                  altFailure.f_285 = altFailed;
                                                  term = report_failure_1_0.instance.invoke(context,
                                                      term, altFailure);
                                                  if (term == null) {
                                                    break l5;
                                                  }
                                                }
                                                // If the failure was reported, term goes back to the
                                                // report$Start result and nothing is returned, so
                                                // the input moves on to the rules below.
                                                term = altReportResult;
                                                if (altConveyorResult != null) {
                                                  term = report$End_0_0.instance.invoke(context,
                                                      altConveyorResult);
                                                  if (term != null) {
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

    term = beforeRule3;
    // From here on one constructor test serves every remaining rule. Each rule resets term to
    // beforeRules when it fails, so the constructor computed once stays valid; a term that is not
    // an application gets a null constructor.
    IStrategoTerm beforeRules = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Any change at an abstract type cannot be migrated
    if (constructor == editor_2._consTransformation_3) {
      // The change part is not examined. Any Transformation whose location in v_577.value is an
      // AbstractType or AbstractSubType is answered by impossible_migration on u_577.value with
      // const125, without report$Start or report$End.
      IStrategoTerm location = null;
      IStrategoTerm migration = null;
      location = term.getSubterm(0);
      if (v_577.value != null) {
        term = get$Location_0_1.instance.invoke(context, v_577.value, location);
        if (term != null) {
          IStrategoConstructor locationConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
              : null;
          if ((locationConstructor == editor_2._consAbstractType_2 || locationConstructor == editor_2._consAbstractSubType_3)
              && u_577.value != null) {
            migration = u_577.value;
            term = impossible_migration_0_1.instance.invoke(context, migration, editor_2.const125);
            if (term != null) {
              return term;
            }
          }
        }
      }
      // Also reached when impossible_migration fails; the next rule then sees the original input.
      term = beforeRules;
    }

    // Addition of a type or subtype
    if (constructor == editor_2._consTransformation_3) {
      // Only the change's payload is inspected; the location is not looked up. An added Type or
      // SubType is reported with const126 and migrated by identity_migration.
      IStrategoTerm added = null;
      IStrategoTerm addedType = null;
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
        added = change.getSubterm(0);
        term = added;
        IStrategoConstructor addedConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (addedConstructor == editor_2._consType_2 || addedConstructor == editor_2._consSubType_3) {
          addedType = term;
          term = report$Start_0_1.instance.invoke(context, addedType, editor_2.const126);
          if (term != null && u_577.value != null) {
            term = identity_migration_0_0.instance.invoke(context, u_577.value);
            if (term != null) {
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
      term = beforeRules;
    }

    // Removal of a type or subtype
    if (constructor == editor_2._consTransformation_3) {
      // The Removal change carries no subterm, so the type name has to be read from the element
      // that get$Location finds at the location in v_577.value.
      IStrategoTerm location = null;
      IStrategoTerm typeName = null;
      IStrategoTerm removedType = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      l7: {
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
            && v_577.value != null) {
          term = get$Location_0_1.instance.invoke(context, v_577.value, location);
          if (term != null) {
            IStrategoTerm removedTerm = term;
            IStrategoConstructor removedConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                : null;
            // A SubType with a Name as first subterm jumps past the Type check. A SubType with any
            // other first subterm is restored and then fails the Type test, which ends the rule.
            // Example: removing SubType(Name("Premium"), ...) binds typeName "Premium"; removing
            // an Att leaves the rule at once.
            l8: {
              if (removedConstructor == editor_2._consSubType_3) {
                IStrategoTerm subTypeNameTerm = term.getSubterm(0);
                if (subTypeNameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) subTypeNameTerm).getConstructor()) {
                  typeName = subTypeNameTerm.getSubterm(0);
                  break l8;
                }
                term = removedTerm;
              }
              if (removedConstructor != editor_2._consType_2) {
                break l7;
              }
              IStrategoTerm typeNameTerm = term.getSubterm(0);
              if (typeNameTerm.getTermType() != IStrategoTerm.APPL
                  || editor_2._consName_1 != ((IStrategoAppl) typeNameTerm).getConstructor()) {
                break l7;
              }
              typeName = typeNameTerm.getSubterm(0);
            }
            removedType = term;
            term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const127);
            if (term != null && u_577.value != null) {
              // remove_type_migration receives only the name, not the removed element; the element
              // serves only as the report subject for const127.
              term = remove_type_migration_0_1.instance.invoke(context, u_577.value, typeName);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
      term = beforeRules;
    }

    // Substitution of the name of a type or subtype
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm renamedType = null;
      IStrategoTerm newName = null;
      IStrategoTerm reportSubject = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
        newName = change.getSubterm(0);
        if (v_577.value != null) {
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
          if (term != null) {
            // The element from get$Grand$Parent$Location must be a Type whose new name no type of
            // the model has yet, or any SubType. && binds tighter than ||, so names$Type is
            // consulted only for a Type.
            IStrategoConstructor grandParentConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                : null;
            // a root type does not take the name another type has (the rows of both would become one
            // type's); a subtype's substitution may be the change of its supertype, where its rows keep their type
            if (grandParentConstructor == editor_2._consType_2 && !names$Type(context, v_577.value, newName)
                || grandParentConstructor == editor_2._consSubType_3) {
              renamedType = term;
              reportSubject = term;
              term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const128);
              if (term != null && u_577.value != null) {
                // For a Type, is$Supertype$Change returns false at once, so a root type always
                // goes to rename_type_migration. For a SubType it chooses between
                // change_supertype_migration, which also receives v_577.value, and
                // rename_type_migration.
                term = is$Supertype$Change(context, v_577.value, renamedType, newName)
                    ? change_supertype_migration_0_3.instance.invoke(context, u_577.value, renamedType, newName, v_577.value)
                    : rename_type_migration_0_2.instance.invoke(context, u_577.value, renamedType, newName);
                if (term != null) {
                  term = report$End_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = beforeRules;
    }

    // Addition of an attribute of a declared type whose MinCard is 0
    if (constructor == editor_2._consTransformation_3) {
      // Only an added Att whose type is DeclType(Name(...)) is considered. Its third subterm holds
      // the annotations, and get$Att$Ann searches them with const117; the result must be a
      // MinCard, which becomes the report subject for const129.
      IStrategoTerm annotations = null;
      IStrategoTerm attAnnotations = null;
      IStrategoTerm minCard = null;
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
        IStrategoTerm att = change.getSubterm(0);
        if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
          IStrategoTerm attNameTerm = att.getSubterm(0);
          if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
            IStrategoTerm attType = att.getSubterm(1);
            if (attType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
              IStrategoTerm typeNameTerm = attType.getSubterm(0);
              if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
                annotations = att.getSubterm(2);
                attAnnotations = annotations;
                term = get$Att$Ann_0_1.instance.invoke(context, attAnnotations, editor_2.const117);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm minCardValue = term.getSubterm(0);
                  // Only a MinCard of exactly 0
                  // qualifies. Any other value, or a value that is not an integer, passes the
                  // input to the next rule.
                  if (minCardValue.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minCardValue).intValue()) {
                    minCard = term;
                    term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const129);
                    if (term != null && u_577.value != null) {
                      term = identity_migration_0_0.instance.invoke(context, u_577.value);
                      if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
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
      term = beforeRules;
    }

    // MinCard of a primitive-typed attribute raised
    if (constructor == editor_2._consTransformation_3) {
      // The substituted value's parent must be MinCard(old). Both values go through make_int, and
      // gt compares the pair (new, old), so the rule applies only when the new minimum is larger.
      // Example: old 0 and new 2 pass; old 2 and new 1 fail and reach the next rule.
      IStrategoTerm oldMinCard = null;
      IStrategoTerm location = null;
      IStrategoTerm typeLocation = null;
      IStrategoTerm newMinCard = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm newMinCardInt = null;
      IStrategoTerm reportSubject = null;
      IStrategoTerm migration = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
        newMinCard = change.getSubterm(0);
        if (v_577.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
            oldMinCard = term.getSubterm(0);
            term = make_int_0_0.instance.invoke(context, newMinCard);
            if (term != null) {
              newMinCardInt = term;
              term = make_int_0_0.instance.invoke(context, oldMinCard);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null && v_577.value != null) {
                  // The Att holding the MinCard must have a PrimType type. attType is passed on
                  // whole, while the element from get$Grand$Grand$Grand$Grand$Parent$Location is
                  // the report subject for const130.
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value,
                      location);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      attName = attNameTerm.getSubterm(0);
                      IStrategoTerm attTypeTerm = term.getSubterm(1);
                      attType = attTypeTerm;
                      if (attTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1
                          == ((IStrategoAppl) attTypeTerm).getConstructor() && v_577.value != null) {
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            v_577.value, location);
                        if (term != null) {
                          typeLocation = term;
                          reportSubject = term;
                          term = report$Start_0_1.instance.invoke(context, reportSubject,
                              editor_2.const130);
                          if (term != null && u_577.value != null) {
                            migration = u_577.value;
                            // newMinCard is converted again because term has been overwritten
                            // since. add$Default$Attributes receives the integer, for example 2,
                            // together with the location five levels up.
                            term = make_int_0_0.instance.invoke(context, newMinCard);
                            if (term != null) {
                              term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                  migration, typeLocation, term, attName, attType, v_577.value);
                              if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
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
      term = beforeRules;
    }

    // MinCard of an attribute lowered
    if (constructor == editor_2._consTransformation_3) {
      // Same lookups as the previous rule, but with lt on (new, old), and the attribute's type is
      // not checked, so attributes of declared types qualify too. Equal values, such as 1 and 1,
      // satisfy neither gt nor lt and go to the next fragment.
      IStrategoTerm newMinCard = null;
      IStrategoTerm oldMinCard = null;
      IStrategoTerm location = null;
      IStrategoTerm newMinCardInt = null;
      IStrategoTerm att = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
        newMinCard = change.getSubterm(0);
        if (v_577.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, v_577.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
            oldMinCard = term.getSubterm(0);
            term = make_int_0_0.instance.invoke(context, newMinCard);
            if (term != null) {
              newMinCardInt = term;
              term = make_int_0_0.instance.invoke(context, oldMinCard);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                term = lt_0_0.instance.invoke(context, term);
                if (term != null && v_577.value != null) {
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, v_577.value,
                      location);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    // The whole Att is the report subject for const131, and identity_migration on
                    // u_577.value does the migration.
                    att = term;
                    term = report$Start_0_1.instance.invoke(context, att, editor_2.const131);
                    if (term != null && u_577.value != null) {
                      term = identity_migration_0_0.instance.invoke(context, u_577.value);
                      if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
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
      term = beforeRules;
    }

    // None of the rules above applied: try the remaining ones
    migrate_0_2_fragment_1 next = new migrate_0_2_fragment_1();
    next.v_577 = v_577;
    next.u_577 = u_577;
    term = next.invoke(context, term);
    if (term == null) {
      return null;
    }
    return term;
  }

  /** Whether a type of the model MM(types) is named name. */
  static boolean names$Type(Context context, IStrategoTerm model, IStrategoTerm name)
  {
    // Scans the subterms of the model's first subterm in order and stops at the first type whose
    // type$Name string equals name's. A name that is not a string, an empty list, or no match
    // gives false. Example: types named "Order" and "Item" with name "Item" return true at the
    // second.
    for(IStrategoTerm type : model.getSubterm(0).getAllSubterms())
    {
      // An element for which type$Name fails gives null here and is skipped.
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(typeName != null && name.getTermType() == IStrategoTerm.STRING
          && ((IStrategoString) typeName).stringValue().equals(((IStrategoString) name).stringValue()))
        return true;
    }
    return false;
  }

  /**
   * Whether the substitution of newName for the name of element in model is the change of its supertype: element is a
   * SubType, and the current model (CurrentDataModel) has it under newName; where no current model is known, newName
   * names a type of model.
   */
  static boolean is$Supertype$Change(Context context, IStrategoTerm model, IStrategoTerm element, IStrategoTerm newName)
  {
    // Any element that is not a SubType application, a Type included, is never a supertype change.
    if(element.getTermType() != IStrategoTerm.APPL || editor_2._consSubType_3 != ((IStrategoAppl)element).getConstructor())
      return false;
    // dr_lookup_rule looks up the dynamic rule CurrentDataModel, with model as its current term
    // and editor_2.constCons24 as the key argument.
    IStrategoTerm current = dr_lookup_rule_0_2.instance.invoke(context, model, context.getFactory().makeString("CurrentDataModel"), editor_2.constCons24);
    // With no current model known, the answer is whether newName names a type of the given model.
    if(current == null || ((IStrategoList)current).isEmpty())
      return names$Type(context, model, newName);
    // The first entry of the lookup serves as the current model, and the element's name, the first
    // subterm of its first subterm, is resolved in it with get$Type. The result is true only when
    // that definition is a SubType whose second subterm has a first subterm matching newName.
    IStrategoTerm def = get$Type_0_1.instance.invoke(context, ((IStrategoList)current).head(), element.getSubterm(0).getSubterm(0));
    return def != null && def.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)def).getConstructor()
        && def.getSubterm(1).getSubterm(0).match(newName);
  }
}
