package editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On (statements, database): brings each table that the schema statements create to its new definition: the table
 * is made anew under a fresh name, the rows are copied there and put in place after every copy. The first rebuild
 * of a run (keepOld) first puts back every restorable copy (name + const378) that a stopped run left, then keeps
 * each table of the statements as such a copy, which the run drops when it ends well (a table new to the run is
 * made empty first, so that its copy is empty); its columns that the new definition lacks or changes keep their old
 * definition, so that a migration can still read and convert them. A new column in the place of an old one that
 * takes no NULL and has no default gets that one's values. Returns the database.
 */
final class lifted1388 extends Strategy
{
  boolean keepOld;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm database = term.getSubterm(1);
    String restore = ((IStrategoString) editor_2.const378).stringValue();
    String drop = ((IStrategoString) editor_2.const379).stringValue();
    String fresh = "_new";
    IStrategoTerm output = execute$Sqls_0_1.instance.invoke(context, database, editor_2.constCons19);
    if(output == null)
      return null;
    List<String> existing = new ArrayList<>();
    for(IStrategoTerm row : output.getSubterm(0).getSubterm(0).getAllSubterms())
      existing.add(((IStrategoString) row.getSubterm(0)).stringValue());
    List<String> tables = new ArrayList<>();
    List<IStrategoTerm> queries = new ArrayList<>();
    // first the restorable copies that a stopped run left, in or out of the schema, are put back in their tables' place
    List<String> restored = new ArrayList<>();
    List<String> back = new ArrayList<>();
    for(String name : new ArrayList<>(existing))
      if(keepOld && name.endsWith(restore))
      {
        String table = name.substring(0, name.length() - restore.length());
        existing.add(table);
        restored.add("`" + table + "`");
        back.add("`" + name + "` TO `" + table + "`");
      }
    if(!restored.isEmpty() && execute$Sqls_0_1.instance.invoke(context, database, factory.makeList(factory.makeString(drop
      + String.join(", ", restored)), factory.makeString("RENAME TABLE " + String.join(", ", back)))) == null)
      return null;
    for(IStrategoTerm statement : term.getSubterm(0).getAllSubterms())
    {
      String sql = ((IStrategoString) statement).stringValue();
      String table = sql.startsWith("CREATE TABLE `") ? sql.substring(14, sql.indexOf('`', 14)) : null;
      // a table of both the current and the stored model: the current definition comes first
      if(table != null && tables.contains(table))
        continue;
      if(table != null && (keepOld || existing.contains(table)))
      {
        tables.add(table);
        // a table new to the run is made empty first, so that its restorable copy is empty
        if(!existing.contains(table))
          queries.add(statement);
        queries.add(factory.makeString(drop + "`" + table + fresh + "`"));
        statement = factory.makeString("CREATE TABLE `" + table + fresh + sql.substring(14 + table.length()));
      }
      queries.add(statement);
    }
    if(execute$Sqls_0_1.instance.invoke(context, database, factory.makeList(queries)) == null)
      return null;
    if(tables.isEmpty())
      return database;
    queries.clear();
    for(int i = 0; i < tables.size(); i++)
    {
      queries.add(factory.makeString("SHOW COLUMNS FROM `" + tables.get(i) + "`"));
      queries.add(factory.makeString("SHOW COLUMNS FROM `" + tables.get(i) + fresh + "`"));
    }
    output = execute$Sqls_0_1.instance.invoke(context, database, factory.makeList(queries));
    if(output == null)
      return null;
    IStrategoTerm[] outputs = output.getSubterm(0).getAllSubterms();
    queries.clear();
    List<String> renames = new ArrayList<>();
    List<String> drops = new ArrayList<>();
    for(int i = 0; i < tables.size(); i++)
    {
      String table = tables.get(i);
      Map<String, String> present = new HashMap<>();
      for(IStrategoTerm row : outputs[2 * i + 1].getAllSubterms())
        present.put(((IStrategoString) row.getSubterm(0)).stringValue(), ((IStrategoString) row.getSubterm(1)).stringValue());
      List<String> columns = new ArrayList<>();
      List<String> sources = new ArrayList<>();
      IStrategoTerm[] olds = outputs[2 * i].getAllSubterms(), news = outputs[2 * i + 1].getAllSubterms();
      List<IStrategoTerm> oldNames = new ArrayList<>();
      for(IStrategoTerm row : olds)
        oldNames.add(row.getSubterm(0));
      for(int j = 0; j < olds.length; j++)
      {
        String column = ((IStrategoString) olds[j].getSubterm(0)).stringValue();
        String type = ((IStrategoString) olds[j].getSubterm(1)).stringValue();
        // a column new in its place that takes no NULL and has no default takes its values instead (the owner
        // column of a subtype's Set or List, named after a renamed root type)
        String into = column;
        if(j < news.length && !present.containsKey(column) && !oldNames.contains(news[j].getSubterm(0))
            && "NO".equals(((IStrategoString) news[j].getSubterm(2)).stringValue()) && news[j].getSubterm(4).match(editor_2.const151))
          into = ((IStrategoString) news[j].getSubterm(0)).stringValue();
        if(keepOld && into.equals(column) && !type.equals(present.get(column)))
          queries.add(factory.makeString("ALTER TABLE `" + table + fresh + "` " + (present.containsKey(column) ? "MODIFY" : "ADD")
            + " COLUMN `" + column + "` " + type));
        if(keepOld || present.containsKey(into))
        {
          columns.add("`" + into + "`");
          sources.add("`" + column + "`");
        }
      }
      if(!columns.isEmpty())
        queries.add(factory.makeString("INSERT INTO `" + table + fresh + "` (" + String.join(", ", columns) + ") SELECT "
          + String.join(", ", sources) + " FROM `" + table + "`"));
      // the first rebuild of a run keeps the table as the restorable copy; the others drop it
      if(keepOld)
        renames.add("`" + table + "` TO `" + table + restore + "`");
      else
        drops.add("`" + table + "`");
      renames.add("`" + table + fresh + "` TO `" + table + "`");
    }
    // after every copy: a stop before them leaves all the tables as they were
    if(!drops.isEmpty())
      queries.add(factory.makeString(drop + String.join(", ", drops)));
    queries.add(factory.makeString("RENAME TABLE " + String.join(", ", renames)));
    if(execute$Sqls_0_1.instance.invoke(context, database, factory.makeList(queries)) == null)
      return null;
    return database;
  }
}
