package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * objectConveyor(step, pre, done, post | state, type, model, n): passes every object of type (and
 * its subtypes) that has values for attribute n through step as a conveyor. The objects are read
 * from state; the accumulator starts as the current term (read objects included) and step gets
 * (<pre> object, acc) and returns the new acc, to which post is applied. done (the flush) is
 * applied to the final accumulator. Fails when any of them fails.
 */
public class object$Conveyor_4_4 extends Strategy
{
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, Strategy pre, Strategy done, Strategy post,
      IStrategoTerm state, IStrategoTerm type, IStrategoTerm model, IStrategoTerm attName)
  {
    ITermFactory factory = context.getFactory();
    context.push("objectConveyor_4_4");
    // reading the bundles of type, unchanged
    IStrategoTerm read = on$Type_1_2.instance.invoke(context, state, _Id.instance, type, model);
    IStrategoTerm acc = read == null ? null
        : term == state || term.match(state) ? read : on$Type_1_2.instance.invoke(context, term, _Id.instance, type, model);
    List<IStrategoTerm> objects = new ArrayList<IStrategoTerm>();
    if(acc != null)
      for(IStrategoTerm name : on$Type_1_2.concreteTypes(context, type, model))
      {
        IStrategoTerm bundle = object$Store.bundle(read, name);
        if(bundle != null)
          for(IStrategoTerm object : object$Store.objects(context, bundle))
          {
            IStrategoTerm values = get$Atts_0_1.instance.invoke(context, object, attName);
            if(values != null && !((IStrategoList)values).isEmpty())
              objects.add(object);
          }
      }
    for(IStrategoTerm object : objects)
    {
      object = pre.invoke(context, object);
      acc = object == null ? null : step.invoke(context, factory.makeTuple(object, acc));
      acc = acc == null ? null : post.invoke(context, acc);
      if(acc == null)
        break;
    }
    if(acc != null)
      acc = done.invoke(context, acc);
    if(acc == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return acc;
  }
}
