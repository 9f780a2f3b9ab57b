/*
 * Each test writes properties files under a temporary directory, runs main in a child JVM started
 * there, and checks what it printed. main calls each property strategy on an empty tuple, and show
 * prints one label=value line per call. run parses those lines back into a map. In "store" mode
 * main also stores a data-model version, and a second Context then reads it back under the label
 * "old".
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

/**
 * Application properties and data-model versions. The properties files are found relative to the
 * working directory, so each case runs main() below in a child JVM inside a temporary directory.
 */
class PropertiesTest
{
  /**
   * Runs once before any test reads the editor_2 constants that the tests use for file names, keys
   * and expected values.
   */
  @BeforeAll
  static void constants()
  {
    editor_2.init(new Context());
  }

  /**
   * Throws ClassCastException when the term is not a string term.
   */
  static String s(IStrategoTerm t)
  {
    return ((IStrategoString) t).stringValue();
  }

  /** Runs one strategy on a dummy input; prints its result, FAIL or EXIT code. */
  static void show(String label, Context c, Strategy s, IStrategoTerm input)
  {
    String out;
    try {
      IStrategoTerm r = s.invoke(c, input);
      // A null result means the strategy failed. A string term is printed without quotes, and any
      // other term through toString, so a list prints as ["ed","pw",...].
      out = r == null ? "FAIL" : r.getTermType() == IStrategoTerm.STRING ? s(r) : r.toString();
    } catch (StrategoExit e) {
      // Catching the exit lets the later labels still be printed; the exit code becomes the value.
      out = "EXIT " + e.getValue();
    }
    // run splits at the first '=', so a value may itself contain '='.
    System.out.println(label + "=" + out);
  }

  public static void main(String[] args)
  {
    Context c = new Context();
    editor_2.init(c);
    ITermFactory f = c.getFactory();
    IStrategoTerm none = f.makeTuple();
    show("load", c, webdsl_load_properties_0_0.instance, none);
    show("server", c, webdsl_dbserver_0_0.instance, none);
    show("user", c, webdsl_dbuser_0_0.instance, none);
    show("pass", c, webdsl_dbpass_0_0.instance, none);
    show("name", c, webdsl_dbname_0_0.instance, none);
    show("app", c, webdsl_app_name_0_0.instance, none);
    show("root", c, webdsl_app_root_0_0.instance, none);
    show("url", c, webdsl_database_url_0_0.instance, none);
    // The child is always started with one argument, "store" or "missing"; in "missing" mode
    // nothing is stored.
    if (args[0].equals("store")) {
      // The {Seen} annotation is given here so the test can check that the version read back has
      // lost it.
      IStrategoTerm model = f.parseFromString("MM([Type(Name(\"A\"),[Att(Name(\"x\"),PrimType(Name(\"Int\")),[])]){Seen}])");
      show("stored", c, webdsl_store_datamodel_version_0_0.instance, f.makeTuple(model, f.makeString("entity A { x :: Int }")));
    }
    // a later run reads the version back
    Context later = new Context();
    editor_2.init(later);
    show("old", later, webdsl_old_dm_0_0.instance, none);
  }

  /**
   * Returns the jar or directory the class was loaded from, so the child finds these classes even
   * when java.class.path lacks them.
   */
  static String where(Class<?> c) throws Exception
  {
    return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
  }

  static Map<String, String> run(Path dir, String mode) throws Exception
  {
    String cp = String.join(File.pathSeparator, where(PropertiesTest.class), where(editor_2.class), where(Context.class),
        System.getProperty("java.class.path"));
    // The child runs on the same Java runtime, with its working directory set to dir. stderr is
    // discarded, so only the printed label lines are parsed.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
        PropertiesTest.class.getName(), mode).directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Map<String, String> out = new HashMap<String, String>();
    // All of stdout is read before waitFor, so a full pipe cannot block the child. A line with no
    // '=', or one that starts with '=', is skipped.
    for (String line : new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"))
      if (line.indexOf('=') > 0)
        out.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
    // The exit code is ignored; a label the child never printed is simply absent, and get returns
    // null.
    p.waitFor();
    return out;
  }

  static void properties(Path file, String... lines) throws Exception
  {
    Files.createDirectories(file.getParent());
    // Lines are joined with "\n" plus a final newline and written as UTF-8, replacing any existing
    // file.
    Files.write(file, String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
  }

  static String key(IStrategoTerm constant, String value)
  {
    return s(constant) + "=" + value;
  }

  @Test
  void readsPropertiesAndStoresAVersion(@TempDir Path tmp) throws Exception
  {
    Path cwd = Files.createDirectories(tmp.resolve("x/y/z"));
    // A comment line and four settings; the server key is left out.
    properties(cwd.resolve(s(editor_2.const376)), "# database", key(editor_2.const361, "ed"), key(editor_2.const363, "pw"),
        key(editor_2.const365, "shop"), key(editor_2.const369, "Shop"));
    Map<String, String> out = run(cwd, "store");
    assertEquals("[\"ed\",\"pw\",\"shop\",\"Shop\"]", out.get("load"));
    // With no server setting, the expected value is the constant const368.
    assertEquals(s(editor_2.const368), out.get("server"));
    assertEquals("ed", out.get("user"));
    assertEquals("pw", out.get("pass"));
    assertEquals("shop", out.get("name"));
    assertEquals("Shop", out.get("app"));
    // The expected URL is const360, then the server value, then "/" and the database name.
    assertEquals(s(editor_2.const360) + s(editor_2.const368) + "/shop", out.get("url"));
    // the version goes to the data folder of the root, and comes back completed, without annotations
    assertTrue(new File(cwd.toFile(), out.get("stored")).isFile(), out.toString());
    // The attribute's empty list comes back holding constMinCard0 and the first subterm of
    // constCons56.
    assertEquals("MM([Type(Name(\"A\"),[Att(Name(\"x\"),PrimType(Name(\"Int\")),[" + editor_2.constMinCard0 + ","
        + editor_2.constCons56.getSubterm(0) + "])])])", out.get("old"));
  }

  @Test
  void firstFileWinsMissingSettingsAreReported(@TempDir Path tmp) throws Exception
  {
    Path cwd = Files.createDirectories(tmp.resolve("x/y/z"));
    Path second = cwd.resolve(s(editor_2.const374)).normalize();
    // This file holds only the server and password settings.
    properties(second, key(editor_2.const367, "db.example"), key(editor_2.const363, "pw"));
    // This file holds only the user and database name.
    properties(cwd.resolve(s(editor_2.const376)), key(editor_2.const361, "ed"), key(editor_2.const365, "shop"));
    Map<String, String> out = run(cwd, "missing");
    assertEquals("db.example", out.get("server"));
    assertEquals("pw", out.get("pass"));
    // the file found is the one read: its folder is the root, and the other file's settings are missing
    assertEquals(second.getParent(), cwd.resolve(out.get("root")).normalize());
    // Settings found only in the file that was not read make their strategies exit, not fail.
    assertTrue(out.get("user").startsWith("EXIT"), out.toString());
    assertTrue(out.get("name").startsWith("EXIT"), out.toString());
    // Nothing was stored in this mode, so reading the old version may exit or fail.
    assertTrue(out.get("old").startsWith("EXIT") || out.get("old").equals("FAIL"), out.toString());
  }
}
