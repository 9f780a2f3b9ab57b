package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/**
 * Conveyor step when the primitive attribute s_266.value of an owner type becomes a reference to
 * the type o_266.value (first variant). On (object, state): every value v of the attribute is wrapped
 * into an object of that type with attribute q_266.value = v (wrap$Attribute$Value, which reuses
 * an equal object), the owner's entry then holds the id; the owner is put back into the state
 * and the attribute's column becomes a reference column of its bundle.
 */
final class lifted897 extends Strategy
{
  TermReference o_266;
  TermReference q_266;
  TermReference s_266;
  TermReference v_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    // the objects of the new type are read first, so that equal ones are found and kept
    IStrategoTerm targetName = type$Name_0_0.instance.invoke(context, o_266.value);
    IStrategoTerm state = targetName == null ? null : term.getSubterm(1);
    if(state != null && object$Store.bundle(state, targetName) == null)
      state = on$Type_1_2.instance.invoke(context, state, _Id.instance, o_266.value, v_577.value);
    IStrategoTerm values = state == null ? null : get$Atts_0_1.instance.invoke(context, object, s_266.value);
    if(values == null)
      return null;
    lifted898 wrap = new lifted898();
    wrap.o_266 = o_266;
    wrap.q_266 = q_266;
    wrap.s_266 = s_266;
    wrap.v_577 = v_577;
    IStrategoTerm pair = conveyor_1_1.instance.invoke(context, values, wrap, factory.makeTuple(object, state));
    if(pair == null || pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
      return null;
    state = add$Object_0_1.instance.invoke(context, pair.getSubterm(1), pair.getSubterm(0));
    IStrategoTerm owner = state == null ? null : context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[] { object });
    if(owner == null)
      return null;
    lifted899 column = new lifted899();
    column.s_266 = s_266;
    column.targetName = new TermReference(targetName);
    IStrategoTerm store = on$Bundle_1_1.instance.invoke(context, object$Store.model(state), column, owner);
    return store == null ? null : object$Store.withModel(context, state, store);
  }
}
