package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * findObjectWithAttribute(|n, value, type, model) on the migration state: (matches, state) where
 * matches are the objects of type (or a subtype in model) with an entry n(value). The QueryCache
 * (objects added by add$Object$Uniquely) is asked first; otherwise the bundles are searched.
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attValue, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    List<IStrategoTerm> matches = new ArrayList<IStrategoTerm>();
    IStrategoTerm cached = query$Cache$Get_0_2.instance.invoke(context, attValue, attName, type);
    if(cached != null)
    {
      matches.add(cached);
    }
    else if(object$Store.model(term) != null)
    {
      for(IStrategoTerm name : on$Type_1_2.concreteTypes(context, type, model))
      {
        IStrategoTerm bundle = object$Store.bundle(term, name);
        if(bundle == null)
          continue;
        for(IStrategoTerm object : object$Store.objects(context, bundle))
        {
          IStrategoTerm values = get$Atts_0_1.instance.invoke(context, object, attName);
          if(values == null)
            continue;
          for(IStrategoTerm value : (IStrategoList)values)
            if(value.match(attValue))
            {
              matches.add(object);
              break;
            }
        }
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return factory.makeTuple(factory.makeList(matches), term);
  }
}
