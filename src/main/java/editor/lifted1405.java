package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Per object of add$Default$Attributes$To$Type: add$Default$Attributes with the captured type,
 * minimum cardinality, attribute name and attribute type.
 */
final class lifted1405 extends Strategy
{
  TermReference type;
  TermReference minCard;
  TermReference attName;
  TermReference attType;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return add$Default$Attributes_0_4.instance.invoke(context, term, type.value, minCard.value, attName.value, attType.value);
  }
}
