package editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Writes the dirty bundles of the migration state to the database and returns the state with an
 * empty dirty list. Each dirty type T with table base B is written by generate$Sql$Per$Type on
 * Type(Name(T), Name(B), atts): DELETE of its rows, then one INSERT per object (and its rows in the
 * table of each plural attribute, whose rows of the deleted ones are deleted first). atts are the
 * attributes the bundle was read with, plus a string attribute for every other entry name the
 * objects carry; all statements run in one execute$Sqls. Any other term is returned unchanged.
 */
public class flush$Update$Cache_0_0 extends Strategy
{
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(!object$Store.isDatabase(term) || ((IStrategoList)term.getSubterm(2)).isEmpty())
    {
      context.popOnSuccess();
      return term;
    }
    lifted1404 emit = new lifted1404();
    emit.statements = new TermReference(editor_2.constNil0);
    List<IStrategoTerm> dirty = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm name : (IStrategoList)term.getSubterm(2))
      dirty.add(0, name);
    for(IStrategoTerm name : dirty)
    {
      IStrategoTerm bundle = object$Store.bundle(term, name);
      if(bundle == null)
        continue;
      List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
      List<String> known = new ArrayList<String>();
      List<String> joins = new ArrayList<String>();
      List<IStrategoTerm> shows = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm att : (IStrategoList)bundle.getSubterm(2))
      {
        atts.add(att);
        known.add(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue());
        IStrategoTerm join = is$Plural$Att_0_0.instance.invoke(context, att) == null ? null : get$Table$Name_0_1.instance.invoke(context, att, name);
        if(join != null)
        {
          joins.add(((IStrategoString)join).stringValue());
          shows.add(factory.makeString("SHOW COLUMNS FROM `" + joins.get(joins.size() - 1) + "`"));
        }
      }
      // the rows of a plural attribute's table that belong to the rows rewritten (its first column holds their id)
      IStrategoTerm columns = shows.isEmpty() ? null : execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(shows));
      if(!shows.isEmpty() && columns == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm discriminator = string$To$S$Q$L$String_0_0.instance.invoke(context, name);
      for(int i = 0; i < joins.size(); i++)
        emit.invoke(context, factory.makeString("DELETE FROM `" + joins.get(i) + "` WHERE `"
          + ((IStrategoString)columns.getSubterm(0).getSubterm(i).getSubterm(0).getSubterm(0)).stringValue() + "` IN (SELECT id FROM `"
          + ((IStrategoString)editor_2.const89).stringValue() + ((IStrategoString)bundle.getSubterm(1)).stringValue()
          + "` WHERE DISCRIMINATOR = " + ((IStrategoString)discriminator).stringValue() + ")"));
      for(IStrategoTerm object : object$Store.objects(context, bundle))
        for(IStrategoTerm entry : (IStrategoList)object.getSubterm(1))
        {
          String entryName = ((IStrategoAppl)entry).getName();
          if(!known.contains(entryName))
          {
            known.add(entryName);
            atts.add(factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, factory.makeString(entryName)),
                factory.makeAppl(editor_2._consPrimType_1, factory.makeAppl(editor_2._consName_1, factory.makeString("string"))),
                editor_2.constNil0));
          }
        }
      IStrategoTerm type = factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, name),
          factory.makeAppl(editor_2._consName_1, bundle.getSubterm(1)), factory.makeList(atts));
      IStrategoTerm model = factory.makeAppl(editor_2._consMM_1, factory.makeList(type));
      if(generate$Sql$Per$Type_1_1.instance.invoke(context, factory.makeTuple(type, term), emit, model) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    List<IStrategoTerm> statements = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm statement : (IStrategoList)emit.statements.value)
      statements.add(statement);
    Collections.reverse(statements);
    if(!statements.isEmpty() && execute$Sqls_0_1.instance.invoke(context, term, factory.makeList(statements)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return factory.replaceSubterms(term, new IStrategoTerm[] { term.getSubterm(0), term.getSubterm(1), editor_2.constNil0 });
  }
}
