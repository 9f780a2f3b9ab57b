package editor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/** SQL strings, the database client and its output (MariaDB editortest on 127.0.0.1). */
class SqlTest
{
  Context c;
  ITermFactory f;

  @BeforeEach
  void init()
  {
    c = new Context();
    editor_2.init(c);
    f = c.getFactory();
  }

  IStrategoTerm t(String aterm)
  {
    return f.parseFromString(aterm);
  }

  IStrategoTerm db()
  {
    return t("ModelDatabase(ClientDatabase(\"127.0.0.1\",\"editor\",\"editor\",\"editortest\",\"\"),[],[])");
  }

  @Test
  void executeSqlsWritesAndReadsBack()
  {
    String value = "it's a\ttab \\ and \"quotes\"";
    IStrategoTerm lit = string$To$S$Q$L$String_0_0.instance.invoke(c, f.makeString(value));
    IStrategoTerm queries = f.makeList(
        f.makeString("DROP TABLE IF EXISTS `_updates`"),
        f.makeString("CREATE TABLE `_updates` (id VARCHAR(20), v TEXT)"),
        t("Insert([[\"'a'\",\"'x'\"]])"),
        f.makeString("SELECT COUNT(*) FROM `_updates`"),
        t("Insert([[\"'b'\"," + lit + "]])"),
        t("Insert([[\"'c'\",\"NULL\"]])"),
        t("Delete([\"a\"])"),
        f.makeList(f.makeString("SELECT id, v FROM `_updates` "), f.makeString("ORDER BY id")));
    IStrategoTerm result = execute$Sqls_0_1.instance.invoke(c, db(), queries);
    assertNotNull(result);
    assertEquals(db(), result.getSubterm(1));
    // the two Inserts are merged and the Delete runs before them: one output per executed statement
    IStrategoTerm rows = f.makeList(f.makeList(f.makeString("b"), f.makeString(value)),
        f.makeList(f.makeString("c"), f.makeString("NULL")));
    assertEquals(f.makeList(t("[]"), t("[]"), t("[]"), t("[[\"1\"]]"), t("[]"), t("[]"), rows), result.getSubterm(0));
  }

  @Test
  void failingClientIsReported()
  {
    StrategoExit exit = assertThrows(StrategoExit.class, () -> execute$Sqls_0_1.instance.invoke(c, db(),
        f.makeList(f.makeString("SELECT * FROM no_such_table_here"))));
    assertEquals(1, exit.getValue());
  }

  @Test
  void deleteRestorableTablesDropsOnlyThem()
  {
    execute$Sqls_0_1.instance.invoke(c, db(), t("[\"CREATE TABLE IF NOT EXISTS t_restore (x INT)\", \"CREATE TABLE IF NOT EXISTS t_keep (x INT)\"]"));
    assertEquals(db(), delete$Restorable$Tables_0_0.instance.invoke(c, db()));
    IStrategoTerm tables = execute$Sqls_0_1.instance.invoke(c, db(), t("[\"SHOW TABLES\"]")).getSubterm(0);
    assertFalse(tables.toString().contains("t_restore"));
    assertTrue(tables.toString().contains("t_keep"));
    execute$Sqls_0_1.instance.invoke(c, db(), t("[\"DROP TABLE t_keep\"]"));
  }

  @Test
  void clientOutputIsSplitPerStatementRowAndField()
  {
    String out = "t1\nt2\n````````````\n````````````\nx\\ty\t\tNULL\na\\\\n\\nb\n";
    assertEquals(t("[[[\"t1\"],[\"t2\"]],[],[[\"x\\ty\",\"\",\"NULL\"],[\"a\\\\n\\nb\"]]]"),
        process$Query$Output_0_0.instance.invoke(c, f.makeString(out)));
  }

  @Test
  void aRowOfOneEmptyFieldIsKept()
  {
    assertEquals(t("[[[\"\"]],[[\"a\"],[\"\"]],[]]"), execute$Sqls_0_1.instance.invoke(c, db(),
        t("[\"SELECT ''\", \"SELECT 'a' UNION SELECT ''\", \"DO 0\"]")).getSubterm(0));
  }

  @Test
  void bytesPassTheClientUnchanged()
  {
    // one char per byte: 0xFF 0x80 and the UTF-8 of é go out and come back as they are
    assertEquals(t("[[[\"FF80C3A9\"]],[[\"\u00ff\u0080\u00c3\u00a9\"]]]"), execute$Sqls_0_1.instance.invoke(c, db(),
        t("[\"SELECT HEX('\u00ff\u0080\u00c3\u00a9')\", \"SELECT UNHEX('FF80C3A9')\"]")).getSubterm(0));
  }

  @Test
  void nulBytesAreWrittenAndReadBack()
  {
    // the literal reaches the server as the bytes 61 31 00 00 78, and the client's \0 comes back as 0x00
    String lit = ((IStrategoString) string$To$S$Q$L$String_0_0.instance.invoke(c, f.makeString("a1\0\0x"))).stringValue();
    assertEquals(t("[[[\"6131000078\",\"a1\u0000\u0000x\"]]]"), execute$Sqls_0_1.instance.invoke(c, db(),
        f.makeList(f.makeString("SELECT HEX(" + lit + "), " + lit))).getSubterm(0));
  }

  @Test
  void textIsStoredAsTheBytesGiveItWhateverTheLocale()
  {
    // 'Zoë' and 'Giraffe 🦒' as UTF-8 bytes into a utf8mb4 column: neither converted nor rejected
    String zoe = "Zo\u00c3\u00ab", giraffe = "Giraffe \u00f0\u009f\u00a6\u0092";
    IStrategoTerm out = execute$Sqls_0_1.instance.invoke(c, db(), f.makeList(
        f.makeString("CREATE OR REPLACE TABLE `_charsets` (v VARCHAR(20)) CHARACTER SET utf8mb4"),
        f.makeString("INSERT INTO `_charsets` VALUES ('" + zoe + "'), ('" + giraffe + "')"),
        f.makeString("SELECT v, HEX(v) FROM `_charsets`"), f.makeString("DROP TABLE `_charsets`")));
    assertEquals(f.makeList(f.makeList(f.makeString(zoe), f.makeString("5A6FC3AB")),
        f.makeList(f.makeString(giraffe), f.makeString("4769726166666520F09FA692"))), out.getSubterm(0).getSubterm(2));
  }

  @Test
  void queriesRenderAsSql()
  {
    assertEquals(f.makeString("'it\\'s \\\\ here'"), string$To$S$Q$L$String_0_0.instance.invoke(c, f.makeString("it's \\ here")));
    assertEquals(f.makeString("INSERT INTO `_updates` VALUES ('a', 1), ('b', 2);"),
        query$To$String_0_0.instance.invoke(c, t("Insert([[\"'a'\",\"1\"],[\"'b'\",\"2\"]])")));
    assertEquals(f.makeString("DELETE FROM `_updates` WHERE id = 'x' OR id = 'y';"),
        query$To$String_0_0.instance.invoke(c, t("Delete([\"x\",\"y\"])")));
  }

  @Test
  void optimizeMergesInsertsAndMovesDeletesFirst()
  {
    assertEquals(t("[Delete([\"d\"]),Insert([[\"1\"],[\"2\"]]),\"SELECT 1\",Insert([[\"3\"]])]"),
        optimize$Query$List_0_0.instance.invoke(c, t("[Insert([[\"1\"]]),Delete([\"d\"]),Insert([[\"2\"]]),\"SELECT 1\",Insert([[\"3\"]])]")));
    assertEquals(t("[]"), optimize$Query$List_0_0.instance.invoke(c, t("[]")));
  }

  @Test
  void tempFilesAreCachedPerKeyAndPurged()
  {
    IStrategoTerm in = get$Cached$Temp$File_0_0.instance.invoke(c, f.makeString("k1"));
    assertEquals(in, get$Cached$Temp$File_0_0.instance.invoke(c, f.makeString("k1")));
    assertNotEquals(in, get$Cached$Temp$File_0_0.instance.invoke(c, f.makeString("k2")));
    purge$Process$Temp$Files_0_0.instance.invoke(c, f.makeString("x"));
    assertFalse(new java.io.File(((org.spoofax.interpreter.terms.IStrategoString)in).stringValue()).exists());
    assertNotEquals(in, get$Cached$Temp$File_0_0.instance.invoke(c, f.makeString("k1")));
  }
  @Test
  void ruleLookupsFindWhatTheSettersStored()
  {
    IStrategoTerm type = t("Type(Name(\"T\"),[])");
    assertNull(query$Cache$Get_0_2.instance.invoke(c, f.makeString("q"), f.makeString("s"), type));
    query$Cache$Put_0_3.instance.invoke(c, f.makeString("v"), f.makeString("s"), f.makeString("q"), type);
    assertEquals(f.makeString("v"), query$Cache$Get_0_2.instance.invoke(c, f.makeString("q"), f.makeString("s"), type));
    reset$Index_0_0.instance.invoke(c, f.makeString("x"));
    assertEquals(f.makeInt(0), get$Index_0_0.instance.invoke(c, f.makeString("x")));
    assertEquals(f.makeInt(1), get$Index_0_0.instance.invoke(c, f.makeString("x")));
  }
}
