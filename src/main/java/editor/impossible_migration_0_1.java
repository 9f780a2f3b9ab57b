package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fprint_0_0;

/**
 * The data cannot be migrated for this change: prints message on stderr (the stream of const173)
 * and goes on with the state unchanged.
 */
public class impossible_migration_0_1 extends Strategy
{
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    ITermFactory factory = context.getFactory();
    context.push("impossible_migration_0_1");
    IStrategoTerm state = term;
    term = factory.makeTuple(editor_2.const173.getSubterm(0),
        factory.makeListCons(message, factory.makeListCons(editor_2.const187, editor_2.constNil0)));
    term = fprint_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return state;
  }
}
