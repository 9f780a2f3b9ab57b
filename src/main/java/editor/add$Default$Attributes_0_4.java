package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * addDefaultAttributes(|type, minCard, n, attType) on a data object: adds entries n(default)
 * until the object has minCard values for n. The default of a numeric or boolean primitive type
 * is const0 ("0"), of any other primitive type const3 (""). A declared type gets no invented
 * reference: the object is returned unchanged. Fails only on a non-object or a non-int minCard.
 */
public class add$Default$Attributes_0_4 extends Strategy
{
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  private static final List<String> ZERO_DEFAULT_TYPES = Arrays.asList("int", "long", "float", "double", "bool");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm minCard, IStrategoTerm attName, IStrategoTerm attType)
  {
    ITermFactory factory = context.getFactory();
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm values = get$Atts_0_1.instance.invoke(context, term, attName);
    if(values == null || minCard.getTermType() != IStrategoTerm.INT)
    {
      context.popOnFailure();
      return null;
    }
    int missing = ((IStrategoInt)minCard).intValue() - ((IStrategoList)values).size();
    IStrategoTerm value = null;
    if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
    {
      IStrategoTerm primName = attType.getSubterm(0);
      if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
          && primName.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      {
        String p = ((IStrategoString)primName.getSubterm(0)).stringValue().toLowerCase();
        value = ZERO_DEFAULT_TYPES.contains(p) ? editor_2.const0 : editor_2.const3;
      }
    }
    if(missing > 0 && value != null)
    {
      List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>(Arrays.asList(term.getSubterm(1).getAllSubterms()));
      IStrategoTerm entry = factory.makeAppl(factory.makeConstructor(((IStrategoString)attName).stringValue(), 1), value);
      for(int i = 0; i < missing; i++)
        entries.add(entry);
      term = factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), factory.makeList(entries) });
    }
    context.popOnSuccess();
    return term;
  }
}
