/*
 * Runs editor.Main as a separate Java process in a temporary application directory, with a model
 * written as ATerm text, and checks through the mariadb command-line client what it did to the
 * database. Most scenarios run Main once to create the schema, insert rows by SQL, run Main again
 * with a changed model and compare query output, then drop their tables. All tests share one
 * database, so each one that touches it first drops its tables if they exist. The
 * application.properties file written into the directory gives Main its connection settings.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.strategoxt.lang.Context;

/** editor.Main run twice in an application directory against the MariaDB server (editortest on 127.0.0.1). */
class EditorTest
{
  /**
   * KEEPER takes the name of its one String property; ANIMAL takes extra property text that must
   * begin with a comma, such as KEEPERS, which adds a Set reference to Ekeeper.
   */
  static final String KEEPER = "EntityNoSuper(\"Ekeeper\",[Property(\"%s\",Simple(),SimpleSort(\"String\"),[])])";
  static final String ANIMAL = "EntityNoSuper(\"Eanimal\",[Property(\"tag\",Simple(),SimpleSort(\"String\"),[])%s])";
  static final String KEEPERS = ",Property(\"keepers\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Ekeeper\")]),[])";

  /**
   * With batch output and no column names, each row comes back as tab-separated fields ending in a
   * newline, and SQL NULL prints as the word NULL. Error output is merged in so a failing
   * statement's message appears in the assertion. All output is read before waitFor, so the client
   * never blocks on a full pipe.
   */
  static String sql(String script) throws Exception
  {
    Process p = new ProcessBuilder("mariadb", "--host=127.0.0.1", "--user=editor", "--password=editor", "--batch",
      "--skip-column-names", "editortest", "-e", script).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, p.waitFor(), out);
    return out;
  }

  static ProcessBuilder editor(Path dir, String input) throws Exception
  {
    // The class path is the code-source locations of Main and of the Stratego runtime's Context,
    // and the working directory is dir, so model.aterm, application.properties and .datamodel
    // resolve inside it.
    return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
      Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
      + Path.of(Context.class.getProtectionDomain().getCodeSource().getLocation().toURI()), Main.class.getName(), input).directory(dir.toFile())
      .redirectErrorStream(true);
  }

  static int main(Path dir, String model) throws Exception
  {
    Files.writeString(dir.resolve("model.aterm"), model);
    // Main's output is discarded; only its exit code is returned, 0 on success.
    return editor(dir, "model.aterm").redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
  }

  @Test
  void anInputThatCannotBeReadIsReportedInOneLine(@TempDir Path dir) throws Exception
  {
    Files.writeString(dir.resolve("model.aterm"), "[ EntityNoSuper(\"X\", [");
    // Each pair is an input name and the expected reason: a missing file, and a truncated term 22
    // characters long whose parse error falls at offset 22, its end.
    for(String[] run : new String[][] { { "nosuch.aterm", "no such file" }, { "model.aterm", "bad ATerm at offset 22:" } })
    {
      Process p = editor(dir, run[0]).start();
      // The whole output must be exactly one critical line naming the input.
      assertEquals("[ editor | critical ] cannot read " + run[0] + ": " + run[1] + "\n", new String(p.getInputStream().readAllBytes()));
      assertEquals(1, p.waitFor());
    }
  }

  @Test
  void createsTheSchemaThenMigratesTheRows(@TempDir Path dir) throws Exception
  {
    sql("DROP TABLE IF EXISTS `_Ekeeper`, `_Eanimal`, `Eanimal_keepers_Ekeeper`");
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    // The first run creates the tables and writes .datamodel/datamodel.aterm, which the next run
    // compares against.
    assertEquals(0, main(dir, "[" + String.format(KEEPER, "name") + "," + String.format(ANIMAL,
      ",Property(\"age\",Simple(),SimpleSort(\"Int\"),[])" + KEEPERS) + "]"));
    assertTrue(new File(dir.toFile(), ".datamodel/datamodel.aterm").exists());
    // Rows carry id, DISCRIMINATOR and version besides the attribute columns, whose names are the
    // attribute names prefixed with an underscore.
    sql("INSERT INTO `_Eanimal` (id, DISCRIMINATOR, version, _tag, _age) VALUES ('a000000000000001', 'Eanimal', 1, 'leo', 5);"
      + "INSERT INTO `_Ekeeper` (id, DISCRIMINATOR, version, _name) VALUES ('k000000000000001', 'Ekeeper', 1, 'Ann')");

    // age removed, color added, name renamed to fullname
    String changed = "[" + String.format(KEEPER, "fullname") + "," + String.format(ANIMAL,
      KEEPERS + ",Property(\"color\",Simple(),SimpleSort(\"String\"),[])") + "]";
    assertEquals(0, main(dir, changed));
    // The added _color holds an empty string, shown as an empty field, not NULL.
    assertEquals("a000000000000001\tleo\t\n", sql("SELECT id, _tag, _color FROM `_Eanimal`"));
    // The rename keeps Ann under _fullname instead of dropping the column and adding a new one.
    assertEquals("k000000000000001\tAnn\n", sql("SELECT id, _fullname FROM `_Ekeeper`"));
    assertTrue(sql("SHOW COLUMNS FROM `_Eanimal`").indexOf("_age") < 0);
    assertTrue(Files.readString(dir.resolve(".datamodel/datamodel.aterm")).contains("fullname"));
    // A successful run leaves no _restore table behind.
    assertTrue(!sql("SHOW TABLES").contains("_restore"));
    sql("DROP TABLE `_Ekeeper`, `_Eanimal`, `Eanimal_keepers_Ekeeper`");
  }

  static final String PET = "[EntityNoSuper(\"Epet\",[Property(\"nick\",Simple(),SimpleSort(\"%s\"),[])])]";

  @Test
  void aChangedColumnIsConvertedByTheMigration(@TempDir Path dir) throws Exception
  {
    sql("DROP TABLE IF EXISTS `_Epet`");
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    assertEquals(0, main(dir, String.format(PET, "String")));
    sql("INSERT INTO `_Epet` (id, DISCRIMINATOR, version, _nick) VALUES ('p000000000000001', 'Epet', 1, '2.7')");
    assertEquals(0, main(dir, String.format(PET, "Int")));
    // The text '2.7' converted to Int becomes 2.
    assertEquals("2\n", sql("SELECT _nick FROM `_Epet`"));
    sql("DROP TABLE `_Epet`");
  }

  @Test
  void aRunThatStopsInTheRebuildLeavesTheRowsToTheNext(@TempDir Path dir) throws Exception
  {
    String pet = "[EntityNoSuper(\"Epet\",[Property(\"nick\",Simple(),SimpleSort(\"%s\"),[]),Property(\"%s\",Simple(),"
      + "SimpleSort(\"String\"),[]),Property(\"tag\",Simple(),SimpleSort(\"String\"),[])])]";
    sql("DROP TABLE IF EXISTS `_Epet`, `_Epet_restore`");
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    assertEquals(0, main(dir, String.format(pet, "String", "name")));
    sql("INSERT INTO `_Epet` (id, DISCRIMINATOR, version, _nick, _name) VALUES ('p000000000000001', 'Epet', 1, 'x', 'Rex')");
    // the migration keeps the text, which the date column refuses; the rows as they were stand in the restorable copy
    assertEquals(1, main(dir, String.format(pet, "Date", "title")));
    sql("UPDATE `_Epet_restore` SET _nick = '2021-03-04'");
    // Once the kept copy holds a valid date, the same model runs through, taking the rows from
    // _Epet_restore and keeping Rex under the renamed _title.
    assertEquals(0, main(dir, String.format(pet, "Date", "title")));
    assertEquals("2021-03-04\tRex\n", sql("SELECT _nick, _title FROM `_Epet`"));
    sql("DROP TABLE `_Epet`");
  }

  @Test
  void aTypeRenamedWithOneOfItsAttributesKeepsItsRows(@TempDir Path dir) throws Exception
  {
    String model = "[EntityNoSuper(\"%s\",[Property(\"%s\",Simple(),SimpleSort(\"String\"),[]),"
      + "Property(\"age\",Simple(),SimpleSort(\"Int\"),[])])]";
    sql("DROP TABLE IF EXISTS `_R20person`, `_R20human`");
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    assertEquals(0, main(dir, String.format(model, "R20person", "name")));
    sql("INSERT INTO `_R20person` (id, DISCRIMINATOR, version, _name, _age) VALUES ('p000000000000001', 'R20person', 1, 'Ann', 30)");
    // Renaming the type and its name attribute together still moves the row to _R20human, with
    // both values intact.
    assertEquals(0, main(dir, String.format(model, "R20human", "fullname")));
    assertEquals("p000000000000001\tAnn\t30\n", sql("SELECT id, _fullname, _age FROM `_R20human`"));
    sql("DROP TABLE `_R20person`, `_R20human`");
  }

  @Test
  void aRenamedRootTypeKeepsTheListOfItsSubtype(@TempDir Path dir) throws Exception
  {
    String model = "[EntityNoSuper(\"E24vet\",[]),EntityNoSuper(\"%s\",[Property(\"label\",Simple(),SimpleSort(\"String\"),[])]),"
      + "Entity(\"E24den\",\"%1$s\",[Property(\"mates\",Ref(),GenericSort(\"List\",[SimpleSort(\"E24vet\")]),[])])]";
    String tables = "`_E24vet`, `_E24zoo`, `_E24park`, `E24den_mates_E24vet`";
    sql("DROP TABLE IF EXISTS " + tables);
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    // The "%1$s" in the template makes the subtype's supertype follow the root type's name, so
    // both change together.
    assertEquals(0, main(dir, String.format(model, "E24zoo")));
    sql("INSERT INTO `_E24zoo` (id, DISCRIMINATOR, version, _label) VALUES ('d000000000000001', 'E24den', 1, 'cave');"
      + "INSERT INTO `E24den_mates_E24vet` VALUES ('d000000000000001', 'v000000000000002', 0), ('d000000000000001', 'v000000000000001', 1)");
    // the List's owner column is named after the root type
    assertEquals(0, main(dir, String.format(model, "E24park")));
    // The join uses the owner column _E24park_id, named after the renamed root type, and ORDER BY
    // 3 orders the rows by their position column.
    assertEquals("d000000000000001\tv000000000000002\t0\nd000000000000001\tv000000000000001\t1\n",
      sql("SELECT e.* FROM `E24den_mates_E24vet` e JOIN `_E24park` p ON p.id = e._E24park_id AND p._label = 'cave' ORDER BY 3"));
    sql("DROP TABLE " + tables);
  }

  @Test
  void aStoppedRunLeavesTheTablesOutsideTheSchemaToTheNext(@TempDir Path dir) throws Exception
  {
    String model = "[EntityNoSuper(\"%s\",[Property(\"name\",Simple(),SimpleSort(\"String\"),[])]),"
      + "EntityNoSuper(\"Stopshop\",[Property(\"staff\",Ref(),GenericSort(\"Set\",[SimpleSort(\"%1$s\")]),[])])]";
    String tables = "`_Stopperson`, `_Stopworker`, `_Stopshop`, `Stopshop_staff_Stopperson`, `Stopshop_staff_Stopworker`";
    sql("DROP TABLE IF EXISTS " + tables);
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    assertEquals(0, main(dir, String.format(model, "Stopperson")));
    sql("INSERT INTO `_Stopperson` (id, DISCRIMINATOR, version, _name) VALUES ('p000000000000001', 'Stopperson', 1, 'Ann')");
    // the rename moves the row out of _Stopperson, then the reference's type change stops the run
    assertEquals(1, main(dir, String.format(model, "Stopworker")));
    // Running again with the original model brings the row back into _Stopperson.
    assertEquals(0, main(dir, String.format(model, "Stopperson")));
    assertEquals("p000000000000001\tAnn\n", sql("SELECT id, _name FROM `_Stopperson`"));
    sql("DROP TABLE " + tables);
  }

  @Test
  void aTypeGivenASupertypeInAnotherHierarchyMovesWithItsSubtypeAndTheirValues(@TempDir Path dir) throws Exception
  {
    String model = "[EntityNoSuper(\"E33keeper\",[Property(\"name\",Simple(),SimpleSort(\"String\"),[])]),"
      + "EntityNoSuper(\"E33pet\",[Property(\"nick\",Simple(),SimpleSort(\"String\"),[])]),"
      + "Entity(\"E33dog\",\"%s\",[Property(\"%s\",Simple(),SimpleSort(\"String\"),[])]),"
      + "Entity(\"E33puppy\",\"E33dog\",[Property(\"pals\",Ref(),GenericSort(\"Set\",[SimpleSort(\"E33keeper\")]),[])])]";
    String tables = "`_E33keeper`, `_E33pet`, `E33puppy_pals_E33keeper`";
    sql("DROP TABLE IF EXISTS " + tables);
    Files.writeString(dir.resolve("application.properties"),
      "dbserver=127.0.0.1\ndbuser=editor\ndbpassword=editor\ndbname=editortest\n");
    assertEquals(0, main(dir, String.format(model, "E33pet", "bark")));
    sql("INSERT INTO `_E33keeper` (id, DISCRIMINATOR, version, _name) VALUES ('k000000000000001', 'E33keeper', 1, 'Ann');"
      + "INSERT INTO `_E33pet` (id, DISCRIMINATOR, version, _nick, _bark) VALUES ('t000000000000001', 'E33pet', 1, 'Tom', NULL),"
      + " ('d000000000000001', 'E33dog', 1, 'Rex', 'woof'), ('u000000000000001', 'E33puppy', 1, 'Bit', 'yip');"
      + "INSERT INTO `E33puppy_pals_E33keeper` VALUES ('u000000000000001', 'k000000000000001')");
    // the dog's rows and its puppy's go to the keepers' table, where bark is renamed; the pet stays
    assertEquals(0, main(dir, String.format(model, "E33keeper", "howl")));
    // Rows that came from _E33pet have no _name and show an empty field, while the keeper's own
    // row has NULL for the column it never had.
    assertEquals("d000000000000001\tE33dog\t\twoof\nk000000000000001\tE33keeper\tAnn\tNULL\nu000000000000001\tE33puppy\t\tyip\n",
      sql("SELECT id, DISCRIMINATOR, _name, _howl FROM `_E33keeper` ORDER BY id"));
    assertEquals("t000000000000001\tE33pet\tTom\n", sql("SELECT id, DISCRIMINATOR, _nick FROM `_E33pet`"));
    // The link table of the puppy's Set keeps its row.
    assertEquals("u000000000000001\tk000000000000001\n", sql("SELECT * FROM `E33puppy_pals_E33keeper`"));
    sql("DROP TABLE " + tables);
  }

  @Test
  void withoutPropertiesTheStepsReportAndTheProgramEnds(@TempDir Path dir) throws Exception
  {
    // Without application.properties Main exits with 1 and writes no .datamodel directory.
    assertEquals(1, main(dir, "[" + String.format(KEEPER, "name") + "]"));
    assertTrue(!new File(dir.toFile(), ".datamodel").exists());
  }
}
