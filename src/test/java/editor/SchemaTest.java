/*
 * Builds small models from entity declaration terms, normalises them, and checks the schema and
 * key SQL generated from them. One test runs the generated statements on a local MariaDB server
 * through the mariadb command-line client, then inspects information_schema. The other two tests
 * check key definitions and inverse-property removal without a server. setUp gives every test a
 * fresh Context and factory, which the helper methods share.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** Schema generation for a model, run against the MariaDB server. */
class SchemaTest
{
  Context c;
  ITermFactory f;

  @BeforeEach
  void setUp()
  {
    c = new Context();
    editor_2.init(c);
    f = c.getFactory();
  }

  IStrategoTerm entity(String aterm)
  {
    // invoke returns null when wdl2m3 fails on the parsed declaration.
    return wdl2m3_0_0.instance.invoke(c, f.parseFromString(aterm));
  }

  /** The model of the declarations, normalised as the schema chain does. */
  IStrategoTerm normalised(IStrategoTerm... definitions)
  {
    // Wraps the definitions in an MM node with a single list argument.
    IStrategoTerm m = f.makeAppl(f.makeConstructor("MM", 1), f.makeList(definitions));
    // Each step takes the previous step's output. The subtype columns checked below, such as
    // _wings in _Zanimal, come from the last step, which inlines subtypes.
    m = remove$Abstract$Types_0_0.instance.invoke(c, m);
    m = remove$Inverse$Properties_0_0.instance.invoke(c, m);
    m = annotate$Att$Source_0_0.instance.invoke(c, m);
    return inline$Sub$Types_0_0.instance.invoke(c, m);
  }

  /** Runs a script with the mariadb client; returns its output, or null when the client fails. */
  static String mariadb(String script) throws IOException, InterruptedException
  {
    // --batch with --skip-column-names prints rows as tab-separated fields with no header, and the
    // contains checks depend on that. Errors are merged into stdout.
    Process p = new ProcessBuilder("mariadb", "--host=127.0.0.1", "--user=editor", "--password=editor",
        "--batch", "--skip-column-names", "editortest").redirectErrorStream(true).start();
    p.getOutputStream().write(script.getBytes(StandardCharsets.UTF_8));
    // Closing stdin ends the script, so the client can finish.
    p.getOutputStream().close();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // A nonzero exit gives null, which the callers' assertNotNull turns into a test failure.
    return p.waitFor() == 0 ? out : null;
  }

  @Test
  void generatesASchemaTheServerAccepts() throws Exception
  {
    // Zkeeper has an indexed name. Zanimal has a unique tag, a set of Zkeeper and a Text note.
    // Zbird extends Zanimal with an Int.
    IStrategoTerm model = normalised(
        entity("EntityNoSuper(\"Zkeeper\",[Property(\"name\",Simple(),SimpleSort(\"String\"),[IndexAnno()])])"),
        entity("EntityNoSuper(\"Zanimal\",[Property(\"tag\",Simple(),SimpleSort(\"String\"),[SimpleAnno(\"unique\")]),"
            + "Property(\"keepers\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Zkeeper\")]),[]),"
            + "Property(\"notes\",Simple(),SimpleSort(\"Text\"),[])])"),
        entity("Entity(\"Zbird\",\"Zanimal\",[Property(\"wings\",Simple(),SimpleSort(\"Int\"),[])])"));
    assertNotNull(model);
    IStrategoTerm statements = m3$Component2schema_0_1.instance.invoke(c, model, model);
    assertNotNull(statements);

    StringBuilder drop = new StringBuilder();
    StringBuilder script = new StringBuilder();
    List<String> tables = new ArrayList<String>();
    // Every statement must be a string term, or the cast throws.
    for (IStrategoTerm s : statements.getAllSubterms()) {
      String sql = ((IStrategoString) s).stringValue();
      // Captures the backquoted table name, with or without IF NOT EXISTS.
      Matcher m = Pattern.compile("CREATE TABLE (?:IF NOT EXISTS )?`([^`]+)`").matcher(sql);
      if (m.find()) {
        tables.add(m.group(1));
        // The drop script runs first, to clear tables left from an earlier run, and again at the
        // end to clean up.
        drop.append("DROP TABLE IF EXISTS `").append(m.group(1)).append("`;\n");
      }
      script.append(sql).append(";\n");
    }
    assertNotNull(mariadb(drop.toString()));
    assertNotNull(mariadb(script.toString()), script.toString());
    // The set-valued keepers gets a table of its own, named from the owner, the attribute and the
    // target.
    assertTrue(tables.containsAll(List.of("_Zkeeper", "_Zanimal", "Zanimal_keepers_Zkeeper")), tables.toString());

    // the subtype's attribute is a column of its supertype's table; keys and collations as annotated
    String columns = mariadb("SELECT TABLE_NAME, COLUMN_NAME, COLUMN_KEY, IFNULL(COLLATION_NAME, '-') FROM information_schema.COLUMNS "
        + "WHERE TABLE_SCHEMA = 'editortest' AND TABLE_NAME IN ('_Zkeeper', '_Zanimal') ORDER BY TABLE_NAME, COLUMN_NAME;\n");
    assertNotNull(columns);
    // id is the primary key. tag is UNI because it is unique, name is MUL because it is indexed,
    // and the String and Text columns use utf8mb3_bin. wings, an Int from the subtype, has no
    // collation ("-").
    assertTrue(columns.contains("_Zanimal\tid\tPRI\t-"), columns);
    assertTrue(columns.contains("_Zanimal\t_tag\tUNI\tutf8mb3_bin"), columns);
    assertTrue(columns.contains("_Zanimal\t_notes\t\tutf8mb3_bin"), columns);
    assertTrue(columns.contains("_Zanimal\t_wings\t\t-"), columns);
    assertTrue(columns.contains("_Zkeeper\t_name\tMUL\tutf8mb3_bin"), columns);
    // keepers has no column in either entity table.
    assertTrue(!columns.contains("keepers"), columns);
    assertNotNull(mariadb(drop.toString()));
  }

  @Test
  void indexAndUniqueKeysOnlyForSingleValuedColumns()
  {
    // Both attributes carry the same index and unique annotations; only code is single-valued.
    IStrategoTerm model = normalised(entity("EntityNoSuper(\"Zpen\",["
        + "Property(\"code\",Simple(),SimpleSort(\"Text\"),[IndexAnno(),SimpleAnno(\"unique\")]),"
        + "Property(\"pens\",Ref(),GenericSort(\"List\",[SimpleSort(\"Zpen\")]),[IndexAnno(),SimpleAnno(\"unique\")])])"));
    IStrategoTerm type = model.getSubterm(0).getSubterm(0);
    IStrategoTerm keys = get$Key$Definitions_0_1.instance.invoke(c, type, model);
    assertNotNull(keys);
    String k = ((IStrategoString) keys).stringValue();
    // a Text column needs a key length; the plural attribute has no column here
    assertTrue(k.contains("`_code`(" + ((IStrategoString) editor_2.const260).stringValue() + ")"), k);
    assertTrue(k.contains("(`_code`)"), k);
    assertTrue(!k.contains("pens"), k);
  }

  @Test
  void theManySideOfAnInverseIsDroppedAlsoInSubtypes()
  {
    IStrategoTerm keeper = entity("EntityNoSuper(\"Zkeeper\",[])");
    IStrategoTerm vet = entity("Entity(\"Zvet\",\"Zkeeper\",[Property(\"pets\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Zanimal\")]),[])])");
    IStrategoTerm animal = entity("EntityNoSuper(\"Zanimal\",[Property(\"vet\",Ref(),SimpleSort(\"Zvet\"),[InverseAnno(\"Zvet\",\"pets\")])])");
    IStrategoTerm model = f.makeAppl(f.makeConstructor("MM", 1), f.makeList(keeper, vet, animal));
    IStrategoTerm expected = f.makeAppl(f.makeConstructor("MM", 1), f.makeList(keeper,
        f.makeAppl(f.makeConstructor("SubType", 3), vet.getSubterm(0), vet.getSubterm(1), f.makeList()), animal));
    // In the expected model, keeper and animal stay as built. vet keeps its first two subterms and
    // gets an empty third list, so only pets is removed.
    assertEquals(expected, remove$Inverse$Properties_0_0.instance.invoke(c, model));
  }
}
