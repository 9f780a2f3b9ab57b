package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Step 2 of the main strategy: converts the input's entity declarations to the current model (desugared) and
 * records it. When a previous version is stored, it records that one and the transformations from it to the current
 * model. Rules: CurrentDataModel, PreviousDataModel and Transformations, each under the key [DR_DUMMY()].
 */
final class lifted1382 extends Strategy
{
  public static final lifted1382 instance = new lifted1382();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    term = map_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if(term == null)
      return null;
    term = desugar$M3_0_0.instance.invoke(context, factory.makeAppl(editor_2._consMM_1, term));
    if(term == null)
      return null;
    IStrategoTerm current = term;
    term = dr_set_rule_0_3.instance.invoke(context, input, factory.makeString("CurrentDataModel"), editor_2.constCons24, current);
    if(term == null)
      return null;
    // the first run has no stored version: nothing to derive
    term = webdsl_old_dm_name_0_0.instance.invoke(context, input);
    if(term == null || file_exists_0_0.instance.invoke(context, term) == null)
      return input;
    term = webdsl_old_dm_0_0.instance.invoke(context, input);
    if(term == null)
      return null;
    IStrategoTerm previous = term;
    term = derive$Transformation_0_0.instance.invoke(context, factory.makeTuple(previous, current));
    if(term == null)
      return null;
    IStrategoTerm transformations = term;
    term = dr_set_rule_0_3.instance.invoke(context, input, factory.makeString("PreviousDataModel"), editor_2.constCons24, previous);
    if(term == null)
      return null;
    return dr_set_rule_0_3.instance.invoke(context, input, factory.makeString("Transformations"), editor_2.constCons24, transformations);
  }
}
