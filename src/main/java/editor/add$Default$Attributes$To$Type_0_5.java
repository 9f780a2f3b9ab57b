package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * addDefaultAttributesToType(|type, minCard, n, attType, model) on the migration state: every
 * object of type (and its subtypes) gets default values for n up to minCard.
 */
public class add$Default$Attributes$To$Type_0_5 extends Strategy
{
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm minCard, IStrategoTerm attName, IStrategoTerm attType, IStrategoTerm model)
  {
    context.push("addDefaultAttributesToType_0_5");
    lifted1405 perObject = new lifted1405();
    perObject.type = new TermReference(type);
    perObject.minCard = new TermReference(minCard);
    perObject.attName = new TermReference(attName);
    perObject.attType = new TermReference(attType);
    term = on$Type_1_2.instance.invoke(context, term, perObject, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
