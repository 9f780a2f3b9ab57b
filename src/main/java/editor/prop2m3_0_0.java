/*
 * Tries five rewrite cases on a property term in order, and each case restarts from the original
 * term when it fails. A term without annotations is wrapped and rewritten by a nested call.
 * Properties with a Simple kind and SimpleSort become PrimType attributes. Comp or Ref kinds over
 * a SimpleSort, a one-parameter Set, or a one-parameter List become DeclType attributes. In every
 * case the annotations are converted by attribute$Annotations2m3_0_0, and cardinality constants
 * are put in front of the converted list. A conversion that fails is reported through
 * report_failure_1_0, and the case still fails afterwards.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Translates a property declaration into an Att term: simple properties
 * get a primitive type, Comp or Ref properties (plain, Set or List)
 * get a declared type with their cardinality attributes.
 */
public class prop2m3_0_0 extends Strategy 
{ 
   /**
    * The shared instance is also the target of the recursive call on the annotation-free form.
    */
   public static prop2m3_0_0 instance = new prop2m3_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm input) 
  { ITermFactory termFactory = context.getFactory();
    // The frame pushed here must be popped on every exit; the recursive call pushes and pops its
    // own frame.
    context.push("prop2m3_0_0");
    // original lets each failed case restart from the unchanged term.
    IStrategoTerm original = input;
    // The term type is checked before the cast to IStrategoAppl; any other term leaves cons null, matches
    // no case and fails.
    IStrategoConstructor cons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) input).getConstructor() : null;
    // For example, PropertyNoAnno(n, k, s) becomes Property(n, k, s, []) and runs through all
    // cases in a nested call.
    if (cons == editor_2._consPropertyNoAnno_3)
    { 
      IStrategoTerm name = null;
      IStrategoTerm kind = null;
      IStrategoTerm sort = null;
      name = input.getSubterm(0);
      kind = input.getSubterm(1);
      sort = input.getSubterm(2);
      // a property without annotations is handled as one with an empty annotation list
      input = termFactory.makeAppl(editor_2._consProperty_4,
              new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
      input = invoke(context, input);
      if (input != null)
      { context.popOnSuccess();
        return input;
      }
      // If the nested call fails, cons is still PropertyNoAnno, so the Property cases are skipped
      // and the check at the final case fails.
      input = original;
    }
    // First Property case: a Simple kind over a SimpleSort yields a PrimType attribute.
    if (cons == editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = input.getSubterm(0);
      IStrategoTerm kind = input.getSubterm(1);
      simple:
      { 
        // Kind and sort are each checked to be APPL terms with the expected constructor before
        // their subterms are read.
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl) kind).getConstructor())
        { 
          IStrategoTerm sort = input.getSubterm(2);
          if (sort.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSimpleSort_1 == ((IStrategoAppl) sort).getConstructor())
          { 
            sortName = sort.getSubterm(0);
            annos = input.getSubterm(3);
            property = input;
            IStrategoTerm beforeAnnos = input;
            IStrategoTerm converted = null;
            // The converted annotations must form a list (checkListTail), because the cardinality
            // constants are prepended to them.
            input = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
            annotations:
            { 
              if (input != null)
              { converted = input;
                IStrategoList list = Term.checkListTail(converted);
                // For example, a converted list [a] gives attributes [constMinCard0,
                // constMaxCard0, a].
                if (list != null)
                { input = termFactory.makeListCons(editor_2.constMinCard0,
                          termFactory.makeListCons(editor_2.constMaxCard0, list));
                  attributes = input;
                  break annotations;
                }
              }
              // This point is reached when conversion fails or yields a non-list; the property
              // term is restored before reporting.
              input = beforeAnnos;
              // The reference is new, so its value is null and the current term is always
              // recorded.
              TermReference failed = new TermReference();
              if (failed.value == null)
              { failed.value = input;
              }
              else if (failed.value != input && !failed.value.match(input))
              { break simple;
              }
              // The current stack frame names are passed to report_failure_1_0, together with
              // lifted1010 holding the recorded term.
              input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
              if (input == null) break simple;
              lifted1010 onFailure = new lifted1010();
              onFailure.f_354 = failed;
              input = report_failure_1_0.instance.invoke(context, input, onFailure);
              // If the report fails the case is abandoned at once; if it succeeds, attributes
              // stays null, so the check below is skipped and the next case is tried.
              if (input == null) break simple;
            }
            input = property;
            if (attributes != null)
            { input = termFactory.makeAppl(editor_2._consAtt_3,
                      new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                      new IStrategoTerm[]{name}),
                      termFactory.makeAppl(editor_2._consPrimType_1,
                      new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                      new IStrategoTerm[]{sortName})}), attributes});
              context.popOnSuccess();
              return input;
            }
          }
        }
      }
      // The term is restored so the next case sees the unchanged property.
      input = original;
    }
    // Second Property case: any SimpleSort whose kind equals constComp0 or constRef0 yields a
    // DeclType attribute with constMinCard1 and constMaxCard0.
    if (cons == editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = input.getSubterm(0);
      kind = input.getSubterm(1);
      IStrategoTerm sort = input.getSubterm(2);
      single:
      { 
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl) sort).getConstructor())
        { 
          sortName = sort.getSubterm(0);
          annos = input.getSubterm(3);
          property = input;
          // eq_0_0 succeeds only when both tuple elements are equal. Comp is tried first, then
          // Ref, and if neither matches the case fails.
          input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
          input = eq_0_0.instance.invoke(context, input);
          if (input == null)
          { input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
            input = eq_0_0.instance.invoke(context, input);
            if (input == null) break single;
          }
          // eq_0_0 replaced the current term, so the property is restored before converting
          // annotations.
          input = property;
          IStrategoTerm beforeAnnos = input;
          IStrategoTerm converted = null;
          input = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          annotations:
          { 
            if (input != null)
            { converted = input;
              // For example, a converted list [a] gives [constMinCard1, constMaxCard0, a].
              IStrategoList list = Term.checkListTail(converted);
              if (list != null)
              { input = termFactory.makeListCons(editor_2.constMinCard1,
                        termFactory.makeListCons(editor_2.constMaxCard0, list));
                attributes = input;
                break annotations;
              }
            }
            input = beforeAnnos;
            TermReference failed = new TermReference();
            if (failed.value == null)
            { failed.value = input;
            }
            else if (failed.value != input && !failed.value.match(input))
            { break single;
            }
            input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
            if (input == null) break single;
            lifted1011 onFailure = new lifted1011();
            onFailure.r_353 = failed;
            input = report_failure_1_0.instance.invoke(context, input, onFailure);
            if (input == null) break single;
          }
          input = property;
          if (attributes != null)
          { input = termFactory.makeAppl(editor_2._consAtt_3,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                    new IStrategoTerm[]{name}),
                    termFactory.makeAppl(editor_2._consDeclType_1,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                    new IStrategoTerm[]{sortName})}), attributes});
            context.popOnSuccess();
            return input;
          }
        }
      }
      input = original;
    }
    // Third Property case: the generic sort must be named exactly "Set" and have exactly one
    // SimpleSort parameter.
    if (cons == editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = input.getSubterm(0);
      kind = input.getSubterm(1);
      IStrategoTerm sort = input.getSubterm(2);
      set:
      { 
        if (sort.getTermType() == IStrategoTerm.APPL
                && editor_2._consGenericSort_2 == ((IStrategoAppl) sort).getConstructor())
        { 
          IStrategoTerm genericName = sort.getSubterm(0);
          if (genericName.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString) genericName).stringValue()))
          { 
            IStrategoTerm params = sort.getSubterm(1);
            // Set([SimpleSort(s)]) passes these checks; Set([]) fails here, and a Set with two
            // parameters fails at the tail check below.
            if (params.getTermType() == IStrategoTerm.LIST && !((IStrategoList) params).isEmpty())
            { 
              IStrategoTerm param = ((IStrategoList) params).head();
              if (param.getTermType() == IStrategoTerm.APPL
                      && editor_2._consSimpleSort_1 == ((IStrategoAppl) param).getConstructor())
              { 
                sortName = param.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList) params).tail();
                if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
                { 
                  annos = input.getSubterm(3);
                  property = input;
                  input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
                  input = eq_0_0.instance.invoke(context, input);
                  if (input == null)
                  { input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
                    input = eq_0_0.instance.invoke(context, input);
                    if (input == null) break set;
                  }
                  input = property;
                  IStrategoTerm beforeAnnos = input;
                  IStrategoTerm converted = null;
                  input = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                  annotations:
                  { 
                    if (input != null)
                    { input = try_1_0.instance.invoke(context, input, lifted1012.instance);
                      if (input != null)
                      { converted = input;
                        IStrategoList list = Term.checkListTail(converted);
                        if (list != null)
                        { input = termFactory.makeListCons(editor_2.constMinCard1,
                                  termFactory.makeListCons(editor_2.constMaxCard1, list));
                          attributes = input;
                          break annotations;
                        }
                      }
                    }
                    input = beforeAnnos;
                    TermReference failed = new TermReference();
                    if (failed.value == null)
                    { failed.value = input;
                    }
                    else if (failed.value != input && !failed.value.match(input))
                    { break set;
                    }
                    input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input,
                            Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (input == null) break set;
                    lifted1013 onFailure = new lifted1013();
                    onFailure.a_353 = failed;
                    input = report_failure_1_0.instance.invoke(context, input, onFailure);
                    if (input == null) break set;
                  }
                  input = property;
                  if (attributes != null)
                  { input = termFactory.makeAppl(editor_2._consAtt_3,
                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                            new IStrategoTerm[]{name}),
                            termFactory.makeAppl(editor_2._consDeclType_1,
                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                            new IStrategoTerm[]{sortName})}), attributes});
                    context.popOnSuccess();
                    return input;
                  }
                }
              }
            }
          }
        }
      }
      input = original;
    }
    // Final case: no case follows, so every mismatch from here on pops the frame and fails
    // directly.
    if (cons != editor_2._consProperty_4)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annos = null;
    IStrategoTerm attributes = null;
    IStrategoTerm property = null;
    name = input.getSubterm(0);
    kind = input.getSubterm(1);
    IStrategoTerm sort = input.getSubterm(2);
    if (sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl) sort).getConstructor())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm genericName = sort.getSubterm(0);
    // Only the exact string "List" is accepted.
    if (genericName.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString) genericName).stringValue()))
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm params = sort.getSubterm(1);
    // For example, List([SimpleSort(s)]) passes, List([]) fails here, and List([SimpleSort(a),
    // SimpleSort(b)]) fails at the tail check.
    if (params.getTermType() != IStrategoTerm.LIST || ((IStrategoList) params).isEmpty())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm param = ((IStrategoList) params).head();
    if (param.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl) param).getConstructor())
    { context.popOnFailure();
      return null;
    }
    sortName = param.getSubterm(0);
    IStrategoTerm rest = ((IStrategoList) params).tail();
    if (rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList) rest).isEmpty())
    { context.popOnFailure();
      return null;
    }
    annos = input.getSubterm(3);
    property = input;
    input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
    input = eq_0_0.instance.invoke(context, input);
    if (input == null)
    { input = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
      input = eq_0_0.instance.invoke(context, input);
      if (input == null)
      { context.popOnFailure();
        return null;
      }
    }
    input = property;
    IStrategoTerm beforeAnnos = input;
    IStrategoTerm converted = null;
    input = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
    annotations:
    { 
      if (input != null)
      { input = try_1_0.instance.invoke(context, input, lifted1014.instance);
        if (input != null)
        { converted = input;
          IStrategoList list = Term.checkListTail(converted);
          if (list != null)
          { input = termFactory.makeListCons(editor_2.constMinCard1,
                    termFactory.makeListCons(editor_2.constMaxCard1,
                    termFactory.makeListCons(editor_2.constIndexed0, list)));
            attributes = input;
            break annotations;
          }
        }
      }
      input = beforeAnnos;
      TermReference failed = new TermReference();
      if (failed.value == null)
      { failed.value = input;
      }
      else if (failed.value != input && !failed.value.match(input))
      { context.popOnFailure();
        return null;
      }
      input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES,
              Term.NO_TERMS);
      if (input == null)
      { context.popOnFailure();
        return null;
      }
      lifted1015 onFailure = new lifted1015();
      onFailure.j_352 = failed;
      input = report_failure_1_0.instance.invoke(context, input, onFailure);
      if (input == null)
      { context.popOnFailure();
        return null;
      }
    }
    input = property;
    // A successful report leaves attributes null, so the strategy still fails here.
    if (attributes == null)
    { context.popOnFailure();
      return null;
    }
    // The result is Att(Name(name), DeclType(Name(sortName)), attributes).
    input = termFactory.makeAppl(editor_2._consAtt_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
            termFactory.makeAppl(editor_2._consDeclType_1,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}), attributes});
    context.popOnSuccess();
    return input;
  }
}
