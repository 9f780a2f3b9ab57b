/*
 * Drives the data-migration strategies directly in a fresh Stratego context. Change lists come
 * from derive$Transformation_0_0 applied to an old and a new meta-model, migrate_internal_0_2
 * applies them to the tables of a live database, and the results are read back with SQL run
 * through execute$Sqls_0_1. Other tests build an in-memory migration state with add$Object_0_1 and
 * pass it through migrate_0_2 or single rules. Tests whose migration reads the earlier model set
 * the PreviousDataModel dynamic rule by hand, once together with CurrentDataModel. A failure shows
 * as a null result or a StrategoExit.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/** Data migration: the rows of a table through migrate_internal, and the rules it rests on. */
class MigrationTest
{
  /**
   * The text after an attribute's name, spliced as "Att(Name(...)," + STRING + ")", gives a
   * required single string attribute.
   */
  static final String STRING = "PrimType(Name(\"string\")),[MinCard(1),MaxCard(1)]";
  /**
   * The connection term handed to every SQL and migration call; its model part is empty.
   */
  static final String DB = "ModelDatabase(ClientDatabase(\"127.0.0.1\",\"editor\",\"editor\",\"editortest\",\"\"),Model([]),[])";

  Context c;
  ITermFactory f;

  @BeforeEach
  void setUp()
  {
    // A new context per test starts without the dynamic rules that some tests set.
    c = new Context();
    editor_2.init(c);
    f = c.getFactory();
  }

  IStrategoTerm t(String s)
  {
    return f.parseFromString(s);
  }

  /** The transformations detection derives from the old to the new model. */
  IStrategoTerm detect(IStrategoTerm oldModel, IStrategoTerm newModel)
  {
    // A failed detection stops the test here instead of as a NullPointerException further on.
    IStrategoTerm list = derive$Transformation_0_0.instance.invoke(c, f.makeTuple(oldModel, newModel));
    assertNotNull(list);
    return list;
  }

  IStrategoTerm sql(String... statements)
  {
    IStrategoTerm[] list = new IStrategoTerm[statements.length];
    for(int i = 0; i < list.length; i++)
      list[i] = f.makeString(statements[i]);
    // All statements run in one call; subterm 0 of the result holds one entry per statement, each
    // a list of rows of strings, with NULL as "NULL".
    IStrategoTerm out = execute$Sqls_0_1.instance.invoke(c, t(DB), f.makeList(list));
    assertNotNull(out);
    return out.getSubterm(0);
  }

  /** Objects by id of the bundle of a type in a migration state. */
  Map<String, IStrategoTerm> objects(IStrategoTerm state, String type)
  {
    // Keys are the id's term text, quotes included, so p1 is looked up as "\"p1\"".
    Map<String, IStrategoTerm> byId = new HashMap<String, IStrategoTerm>();
    for(IStrategoTerm o : object$Store.objects(c, object$Store.bundle(state, f.makeString(type))))
      byId.put(o.getSubterm(0).toString(), o);
    return byId;
  }

  @Test
  void migratesTheRowsOfATableForARemovedAndAnAddedAttribute()
  {
    sql("DROP TABLE IF EXISTS _MigPerson",
        "CREATE TABLE _MigPerson (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _name VARCHAR(255), _age INT, _email VARCHAR(255))",
        "INSERT INTO _MigPerson VALUES ('p1','MigPerson',0,'Ann',31,NULL), ('p2','MigPerson',0,'Bob',42,NULL)");
    String name = "Att(Name(\"name\")," + STRING + ")";
    IStrategoTerm model = t("MM([Type(Name(\"MigPerson\"),[" + name + ",Att(Name(\"age\"),PrimType(Name(\"int\")),[MinCard(1),MaxCard(1)])])])");
    IStrategoTerm removed = t("MM([Type(Name(\"MigPerson\"),[" + name + "])])");
    // a removal and an addition, as detection derives them
    IStrategoTerm transformations = f.makeAppl(editor_2._consTransformationList_1, f.makeList(detect(model, removed).getSubterm(0),
        detect(removed, t("MM([Type(Name(\"MigPerson\"),[" + name + ",Att(Name(\"email\")," + STRING + ")])])")).getSubterm(0)));

    // The model passed is the old one; the transformations say how to reach the new one.
    IStrategoTerm state = migrate_internal_0_2.instance.invoke(c, t(DB), transformations, model);

    assertNotNull(state);
    assertEquals("[]", state.getSubterm(2).toString());
    // After the run name keeps its values, age is NULL and the added email is an empty string.
    assertEquals("[[[\"p1\",\"Ann\",\"NULL\",\"\"],[\"p2\",\"Bob\",\"NULL\",\"\"]]]",
        sql("SELECT id, _name, _age, _email FROM _MigPerson ORDER BY id").toString());
  }

  @Test
  void anInheritedReferenceKeepsTheColumnOfItsDeclaringType()
  {
    sql("DROP TABLE IF EXISTS _InhPet",
        "CREATE TABLE _InhPet (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _nick VARCHAR(255), _name VARCHAR(255), InhPet_owner VARCHAR(64), _bark VARCHAR(255))",
        "INSERT INTO _InhPet VALUES ('d1','InhDog',0,'Fido',NULL,'o1','woof')");
    String pet = "MM([Type(Name(\"InhPet\"),[Att(Name(\"%s\")," + STRING + "),Att(Name(\"owner\"),DeclType(Name(\"InhPerson\")),[MinCard(0),MaxCard(1)])]),"
        + "SubType(Name(\"InhDog\"),Name(\"InhPet\"),[Att(Name(\"bark\")," + STRING + ")]),Type(Name(\"InhPerson\"),[])])";
    IStrategoTerm model = t(String.format(pet, "nick"));

    // Renaming nick on InhPet rewrites the InhDog row, whose reference stays in InhPet_owner, the
    // column named after the type that declares owner.
    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), detect(model, t(String.format(pet, "name"))).getSubterm(0), model));
    assertEquals("[[[\"d1\",\"Fido\",\"o1\"]]]", sql("SELECT id, _name, InhPet_owner FROM _InhPet").toString());
  }

  @Test
  void aRemovedTypeLosesItsRowsThoughNeverRead()
  {
    sql("DROP TABLE IF EXISTS _RmPet",
        "CREATE TABLE _RmPet (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _nick VARCHAR(255), _bark VARCHAR(255))",
        "INSERT INTO _RmPet VALUES ('p1','RmPet',0,'Rex',NULL), ('d1','RmDog',0,'Fido','woof')");
    IStrategoTerm model = t("MM([Type(Name(\"RmPet\"),[Att(Name(\"nick\")," + STRING + ")]),SubType(Name(\"RmDog\"),Name(\"RmPet\"),[Att(Name(\"bark\")," + STRING + ")])])");
    // The removal looks up the earlier model through this rule; PreviousDataModel holds the
    // unchanged model.
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // Index steps count from 1, so AbbrIndexStep(2) in the MM's list is RmDog, the second type.
    IStrategoTerm removal = t("Transformation(APath(Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))),Removal(),[])");

    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), removal, model));
    // The row of RmDog is deleted, while the RmPet row stays.
    assertEquals("[[[\"p1\"]]]", sql("SELECT id FROM _RmPet").toString());
  }

  @Test
  void aRenamedTypeMovesItsRowsToTheNewTableOrDiscriminator()
  {
    String columns = " (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _n VARCHAR(255), %s_pet VARCHAR(64))";
    sql("DROP TABLE IF EXISTS _RenPerson, _RenHuman, _RenPet", "CREATE TABLE _RenPerson" + String.format(columns, "RenPerson"),
        "CREATE TABLE _RenHuman" + String.format(columns, "RenHuman"), "CREATE TABLE _RenPet" + String.format(columns, "RenPet"),
        "INSERT INTO _RenPerson VALUES ('p1','RenPerson',0,'Ann','d1'), ('s1','RenStudent',0,'Bob','d1')",
        "INSERT INTO _RenPet VALUES ('d1','RenDog',0,'Fido',NULL)");
    String atts = "[Att(Name(\"n\")," + STRING + "),Att(Name(\"pet\"),DeclType(Name(\"RenPet\")),[MinCard(0),MaxCard(1)])]";
    String types = "MM([Type(Name(\"%s\")," + atts + "),SubType(Name(\"RenStudent\"),Name(\"%1$s\"),[]),Type(Name(\"RenPet\"),"
        + atts + "),SubType(Name(\"%s\"),Name(\"RenPet\"),[])])";
    IStrategoTerm model = t(String.format(types, "RenPerson", "RenDog"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // Detection yields two renames in one list: the root RenPerson to RenHuman and the subtype
    // RenDog to RenHound.
    IStrategoTerm renames = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "RenHuman", "RenHound"))));

    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), renames, model));
    // a root type's rows and its subtypes' rows go to the new table, a subtype's get the new discriminator
    assertEquals("[[[\"p1\",\"RenHuman\",\"Ann\",\"d1\"],[\"s1\",\"RenStudent\",\"Bob\",\"d1\"]],[]]",
        sql("SELECT id, DISCRIMINATOR, _n, RenHuman_pet FROM _RenHuman ORDER BY id", "SELECT id FROM _RenPerson").toString());
    // The subtype's row stays in its root's table and only its discriminator changes.
    assertEquals("[[[\"d1\",\"RenHound\",\"Fido\"]]]", sql("SELECT id, DISCRIMINATOR, _n FROM _RenPet").toString());
  }

  @Test
  void aRenamedTypeWritesTheReferencesNamedAfterItUnderItsNewName()
  {
    String types = "MM([Type(Name(\"MvKeeper\"),[]),Type(Name(\"MvPet\"),[Att(Name(\"nick\")," + STRING + ")]),SubType(Name(\"%s\"),Name(\"MvPet\"),"
        + "[Att(Name(\"%s\"),DeclType(Name(\"MvKeeper\")),[MinCard(0),MaxCard(1)]),Att(Name(\"%s\"),DeclType(Name(\"MvKeeper\")),[MinCard(0),MaxCard(-1)])]),"
        + "SubType(Name(\"MvPuppy\"),Name(\"%1$s\"),[])])";
    IStrategoTerm model = t(String.format(types, "MvDog", "vet", "pals"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // its own, renamed too, of a subtype renamed alone; then the inherited ones of its subtype, of a middle type renamed
    for(String[] run : new String[][] { { "d1", "MvDog", "doctor", "friends" }, { "u1", "MvPuppy", "vet", "pals" } })
    {
      // The table is rebuilt for each run so the two runs do not share rows.
      sql("DROP TABLE IF EXISTS _MvPet, MvDog_pals_MvKeeper, MvHound_pals_MvKeeper, MvHound_friends_MvKeeper",
          "CREATE TABLE _MvPet (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _nick VARCHAR(255), MvDog_vet VARCHAR(64), MvHound_" + run[2] + " VARCHAR(64))",
          "CREATE TABLE MvDog_pals_MvKeeper (o VARCHAR(64), k VARCHAR(64))", "CREATE TABLE MvHound_" + run[3] + "_MvKeeper (o VARCHAR(64), k VARCHAR(64))",
          "INSERT INTO _MvPet VALUES ('" + run[0] + "','" + run[1] + "',0,'Rex','k1',NULL)", "INSERT INTO MvDog_pals_MvKeeper VALUES ('" + run[0] + "','k1')");
      IStrategoTerm renames = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "MvHound", run[2], run[3]))));

      assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), renames, model));
      // In both runs the reference value moves to the MvHound_ column under the new name, and the
      // Set's links are copied into the MvHound_ link table.
      assertEquals("[[[\"" + run[0] + "\",\"k1\"]],[[\"" + run[0] + "\",\"k1\"]]]",
          sql("SELECT id, MvHound_" + run[2] + " FROM _MvPet", "SELECT * FROM MvHound_" + run[3] + "_MvKeeper").toString());
    }
  }

  @Test
  void aRenamedSetOrListKeepsItsLinksAndAFlushDoublesNone()
  {
    String link = " (a VARCHAR(64), k VARCHAR(64))", indexed = " (a VARCHAR(64), k VARCHAR(64), i INT)";
    sql("DROP TABLE IF EXISTS _PlAnimal, PlAnimal_keepers_PlKeeper, PlAnimal_carers_PlKeeper, PlAnimal_vets_PlKeeper, PlAnimal_doctors_PlKeeper",
        "CREATE TABLE _PlAnimal (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _tag VARCHAR(255), _label VARCHAR(255))",
        "CREATE TABLE PlAnimal_keepers_PlKeeper" + link, "CREATE TABLE PlAnimal_carers_PlKeeper" + link,
        "CREATE TABLE PlAnimal_vets_PlKeeper" + indexed, "CREATE TABLE PlAnimal_doctors_PlKeeper" + indexed,
        "INSERT INTO _PlAnimal VALUES ('a1','PlAnimal',0,'lion',NULL), ('a2','PlAnimal',0,'zebra',NULL)",
        "INSERT INTO PlAnimal_keepers_PlKeeper VALUES ('a1','k1'), ('a1','k2'), ('a2','k1')",
        "INSERT INTO PlAnimal_vets_PlKeeper VALUES ('a1','k2',1), ('a1','k1',0)");
    String types = "MM([Type(Name(\"PlKeeper\"),[]),Type(Name(\"PlAnimal\"),[Att(Name(\"%s\")," + STRING + "),"
        + "Att(Name(\"%s\"),DeclType(Name(\"PlKeeper\")),[MinCard(0),MaxCard(-1)]),Att(Name(\"%s\"),DeclType(Name(\"PlKeeper\")),[MinCard(0),MaxCard(-1),Indexed])])])";
    IStrategoTerm model = t(String.format(types, "tag", "keepers", "vets"));
    // Three renames: the string attribute, the Set and the Indexed List.
    IStrategoTerm renames = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "label", "carers", "doctors"))));

    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), renames, model));
    // the links under the new names, the List's in its order; each flush rewrote them once
    String links = "[[\"a1\",\"k1\"],[\"a1\",\"k2\"],[\"a2\",\"k1\"]]";
    // The old keepers table still holds its three links, the carers table holds each of them once,
    // and the List's links keep their positions 0 and 1.
    assertEquals("[" + links + "," + links + ",[[\"a1\",\"k1\",\"0\"],[\"a1\",\"k2\",\"1\"]]]", sql("SELECT * FROM PlAnimal_keepers_PlKeeper ORDER BY a, k",
        "SELECT * FROM PlAnimal_carers_PlKeeper ORDER BY a, k", "SELECT * FROM PlAnimal_doctors_PlKeeper ORDER BY i").toString());
  }

  @Test
  void aRenamedReferenceIsWrittenToTheColumnOfItsNewName()
  {
    sql("DROP TABLE IF EXISTS _RefAnimal", "CREATE TABLE _RefAnimal (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, "
        + "_tag VARCHAR(255), RefAnimal_boss VARCHAR(64), RefAnimal_chief VARCHAR(64))", "INSERT INTO _RefAnimal VALUES ('a1','RefAnimal',0,'lion','k1',NULL)");
    String types = "MM([Type(Name(\"RefKeeper\"),[]),Type(Name(\"RefAnimal\"),[Att(Name(\"tag\")," + STRING + "),"
        + "Att(Name(\"%s\"),DeclType(Name(\"RefKeeper\")),[MinCard(0),MaxCard(1)])])])";
    IStrategoTerm model = t(String.format(types, "boss"));

    // Renaming boss to chief writes k1 into RefAnimal_chief.
    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), detect(model, t(String.format(types, "chief"))).getSubterm(0), model));
    assertEquals("[[[\"a1\",\"lion\",\"k1\"]]]", sql("SELECT id, _tag, RefAnimal_chief FROM _RefAnimal").toString());
  }

  @Test
  void aBoolColumnKeepsItsValuesWhenTheRowsAreRewritten()
  {
    sql("DROP TABLE IF EXISTS _BoolFlag",
        "CREATE TABLE _BoolFlag (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _on BIT(1), _note VARCHAR(255))",
        "INSERT INTO _BoolFlag VALUES ('f1','BoolFlag',0,0,NULL), ('f2','BoolFlag',0,1,NULL), ('f3','BoolFlag',0,NULL,NULL)");
    String on = "Att(Name(\"on\"),PrimType(Name(\"Bool\")),[MinCard(1),MaxCard(1)])";
    IStrategoTerm model = t("MM([Type(Name(\"BoolFlag\"),[" + on + "])])");
    IStrategoTerm added = detect(model, t("MM([Type(Name(\"BoolFlag\"),[" + on + ",Att(Name(\"note\")," + STRING + ")])])")).getSubterm(0);

    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), added, model));
    // The added note makes the rows get rewritten; adding 0 turns the BIT value into a number for
    // output, and 0, 1 and NULL come back unchanged.
    assertEquals("[[[\"f1\",\"0\"],[\"f2\",\"1\"],[\"f3\",\"NULL\"]]]", sql("SELECT id, _on+0 FROM _BoolFlag ORDER BY id").toString());
  }

  @Test
  void aPrimitiveAttributeBecomesAReferenceToSharedObjects()
  {
    String person = "Type(Name(\"Person\"),[Att(Name(\"name\")," + STRING + "),Att(Name(\"city\"),%s,[MinCard(1),MaxCard(1)])])";
    String city = "Type(Name(\"City\"),[Att(Name(\"title\"),PrimType(Name(\"string\")),[MinCard(1),MaxCard(1),Unique()])])";
    IStrategoTerm model = t("MM([" + String.format(person, "PrimType(Name(\"string\"))") + "," + city + "])");
    IStrategoTerm state = t("Model([])");
    for(String o : new String[] { "Person(\"p1\",[name(\"A\"),city(\"Delft\")])", "Person(\"p2\",[name(\"B\"),city(\"Delft\")])",
        "Person(\"p3\",[name(\"C\"),city(\"Leiden\")])" })
      state = add$Object_0_1.instance.invoke(c, state, t(o));
    IStrategoTerm change = detect(model, t("MM([" + String.format(person, "DeclType(Name(\"City\"))") + "," + city + "])")).getSubterm(0);

    // The change from a string city to a reference to City creates one City object per distinct
    // value and points each person at it.
    state = migrate_0_2.instance.invoke(c, change, state, model);

    Map<String, IStrategoTerm> persons = objects(state, "Person");
    Map<String, IStrategoTerm> cities = objects(state, "City");
    assertEquals(2, cities.size());
    // Subterm 1 is the attribute list, its element 1 the city attribute, and that attribute's
    // argument the id of the City object.
    IStrategoTerm delft = persons.get("\"p1\"").getSubterm(1).getSubterm(1).getSubterm(0);
    assertEquals(delft, persons.get("\"p2\"").getSubterm(1).getSubterm(1).getSubterm(0));
    assertNotEquals(delft, persons.get("\"p3\"").getSubterm(1).getSubterm(1).getSubterm(0));
    // The new City carries the old text as its unique title.
    assertEquals("[title(\"Delft\")]", cities.get(delft.toString()).getSubterm(1).toString());
  }

  @Test
  void objectRules()
  {
    IStrategoTerm o = t("P(\"i\",[n(\"x9\"),k(\"5\")])");
    // defaults up to the minimum cardinality: "0" for numbers, "" otherwise; no invented references
    assertEquals("P(\"i\",[n(\"x9\"),k(\"5\"),k(\"0\")])",
        add$Default$Attributes_0_4.instance.invoke(c, o, t("T"), f.makeInt(2), f.makeString("k"), t("PrimType(Name(\"int\"))")).toString());
    assertEquals("P(\"i\",[n(\"x9\"),k(\"5\"),m(\"\")])",
        add$Default$Attributes_0_4.instance.invoke(c, o, t("T"), f.makeInt(1), f.makeString("m"), t("PrimType(Name(\"text\"))")).toString());
    // For a reference type nothing is added, and the very same term comes back.
    assertSame(o, add$Default$Attributes_0_4.instance.invoke(c, o, t("T"), f.makeInt(1), f.makeString("r"), t("DeclType(Name(\"T\"))")));
    // a colliding unique value becomes the next one
    assertEquals("P(\"i\",[n(\"x10\"),k(\"5\")])", inc$Att_0_1.instance.invoke(c, o, t("Att(Name(\"n\")," + STRING + ")")).toString());
    assertNull(set$Att_0_3.instance.invoke(c, o, f.makeString("n"), f.makeString("x8"), f.makeString("y")));
  }

  @Test
  void aChangedPrimitiveTypeConvertsTheValuesOrReportsTheObject()
  {
    IStrategoTerm type = t("Type(Name(\"P\"),[Att(Name(\"v\"),PrimType(Name(\"string\")),[])])");
    IStrategoTerm model = f.makeAppl(editor_2._consMM_1, f.makeList(type));
    IStrategoTerm state = add$Object_0_1.instance.invoke(c, t("Model([])"), t("P(\"i\",[v(\"2.7\")])"));

    IStrategoTerm changed = attribute_type_change_migration_0_5.instance.invoke(c, state, f.makeString("v"), f.makeString("string"), f.makeString("int"), type, model);
    // The string "2.7" becomes "2" when the type changes to int.
    assertEquals("P(\"i\",[v(\"2\")])", objects(changed, "P").get("\"i\"").toString());

    IStrategoTerm bad = add$Object_0_1.instance.invoke(c, t("Model([])"), t("P(\"j\",[v(\"abc\")])"));
    // A value that is no number makes the strategy report and exit rather than return.
    assertThrows(StrategoExit.class,
        () -> attribute_type_change_migration_0_5.instance.invoke(c, bad, f.makeString("v"), f.makeString("string"), f.makeString("int"), type, model));
  }

  @Test
  void aTypeIsNotRenamedToTheNameOfAnotherType()
  {
    String columns = " (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _n VARCHAR(255))";
    sql("DROP TABLE IF EXISTS _SwToy, _SwPet", "CREATE TABLE _SwToy" + columns, "CREATE TABLE _SwPet" + columns,
        "INSERT INTO _SwToy VALUES ('t1','SwToy',0,'ball')", "INSERT INTO _SwPet VALUES ('p1','SwPet',0,'Tom')");
    String types = "MM([Type(Name(\"%s\"),[Att(Name(\"n\")," + STRING + ")]),Type(Name(\"%s\"),[Att(Name(\"n\")," + STRING + ")])])";
    IStrategoTerm model = t(String.format(types, "SwToy", "SwPet"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // two types swapped are detected as two renames: the first would put its rows among the other's
    IStrategoTerm renames = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "SwPet", "SwToy"))));

    // The migration exits before touching the tables, so each row keeps its table and
    // discriminator.
    assertThrows(StrategoExit.class, () -> migrate_internal_0_2.instance.invoke(c, t(DB), renames, model));
    assertEquals("[[[\"t1\",\"SwToy\"]],[[\"p1\",\"SwPet\"]]]", sql("SELECT id, DISCRIMINATOR FROM _SwToy", "SELECT id, DISCRIMINATOR FROM _SwPet").toString());
    sql("DROP TABLE _SwToy, _SwPet");
  }

  @Test
  void aSubtypeRenamedWithAChangeInATypeAfterItKeepsItsSupertype()
  {
    sql("DROP TABLE IF EXISTS _SkPet, _SkShop", "CREATE TABLE _SkPet (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _nick VARCHAR(255))",
        "CREATE TABLE _SkShop (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _title VARCHAR(255), _label VARCHAR(255))",
        "INSERT INTO _SkPet VALUES ('p1','SkPet',0,'Tom'), ('d1','SkDog',0,'Rex')", "INSERT INTO _SkShop VALUES ('s1','SkShop',0,'Deli',NULL)");
    String types = "MM([Type(Name(\"SkPet\"),[Att(Name(\"nick\")," + STRING + ")]),SubType(Name(\"%s\"),Name(\"SkPet\"),[]),"
        + "Type(Name(\"SkShop\"),[Att(Name(\"%s\")," + STRING + ")])])";
    IStrategoTerm model = t(String.format(types, "SkDog", "title"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // the later change looks for the subtypes of SkShop in the model after the rename, where SkHound's supertype is SkPet
    IStrategoTerm changes = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "SkHound", "label"))));

    // The SkDog rename and the rename of SkShop's title to label run in one migration.
    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), changes, model));
    // Rex gets SkHound while staying in _SkPet, and the shop's value moves to _label.
    assertEquals("[[[\"d1\",\"SkHound\",\"Rex\"],[\"p1\",\"SkPet\",\"Tom\"]],[[\"s1\",\"Deli\"]]]",
        sql("SELECT id, DISCRIMINATOR, _nick FROM _SkPet ORDER BY id", "SELECT id, _label FROM _SkShop").toString());
    sql("DROP TABLE _SkPet, _SkShop");
  }

  @Test
  void theSubtypesOfARenamedTypeTakeAChangeOfItsAttributesInTheSameRun()
  {
    String columns = " (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, %s VARCHAR(255), _bark VARCHAR(255))";
    sql("DROP TABLE IF EXISTS _AlPet, _AlAnimal", "CREATE TABLE _AlPet" + String.format(columns, "_nick"), "CREATE TABLE _AlAnimal" + String.format(columns, "_alias"),
        "INSERT INTO _AlPet VALUES ('p1','AlPet',0,'Tom',NULL), ('d1','AlDog',0,'Rex','woof'), ('u1','AlPuppy',0,'Bit','yip')");
    String types = "MM([Type(Name(\"%s\"),[Att(Name(\"%s\")," + STRING + ")]),SubType(Name(\"AlDog\"),Name(\"%1$s\"),[Att(Name(\"bark\")," + STRING + ")]),"
        + "SubType(Name(\"AlPuppy\"),Name(\"AlDog\"),[])])";
    IStrategoTerm model = t(String.format(types, "AlPet", "nick"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // the type's name, the attribute's name, then the subtype's supertype
    IStrategoTerm changes = f.makeAppl(editor_2._consTransformationList_1, detect(model, t(String.format(types, "AlAnimal", "alias"))));

    // All three rows move to _AlAnimal; nick becomes alias, and the subtypes' bark values are
    // kept.
    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), changes, model));
    assertEquals("[[[\"d1\",\"AlDog\",\"Rex\",\"woof\"],[\"p1\",\"AlAnimal\",\"Tom\",\"NULL\"],[\"u1\",\"AlPuppy\",\"Bit\",\"yip\"]]]",
        sql("SELECT id, DISCRIMINATOR, _alias, _bark FROM _AlAnimal ORDER BY id").toString());
    sql("DROP TABLE _AlPet, _AlAnimal");
  }

  @Test
  void aSubtypeGivenANewSupertypeKeepsItsTypeAndTheOtherRows()
  {
    sql("DROP TABLE IF EXISTS _CsPet", "CREATE TABLE _CsPet (id VARCHAR(64) PRIMARY KEY, DISCRIMINATOR VARCHAR(64), version INT, _nick VARCHAR(255), _bark VARCHAR(255), _mix VARCHAR(255))",
        "INSERT INTO _CsPet VALUES ('p1','CsPet',0,'Tom',NULL,NULL), ('d1','CsDog',0,'Rex','woof',NULL), ('u1','CsPuppy',0,'Bit','yip',NULL)");
    String types = "MM([Type(Name(\"CsPet\"),[Att(Name(\"nick\")," + STRING + ")]),SubType(Name(\"CsDog\"),Name(\"CsPet\"),[Att(Name(\"bark\")," + STRING + ")]),"
        + "SubType(Name(\"CsPuppy\"),Name(\"%s\"),[])%s])";
    IStrategoTerm model = t(String.format(types, "CsDog", ""));
    IStrategoTerm current = t(String.format(types, "CsMutt", ",SubType(Name(\"CsMutt\"),Name(\"CsPet\"),[Att(Name(\"mix\")," + STRING + ")])"));
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("PreviousDataModel"), editor_2.constCons24, model);
    // CurrentDataModel is set to the new model, which here contains a type that the old one lacks.
    dr_set_rule_0_3.instance.invoke(c, model, f.makeString("CurrentDataModel"), editor_2.constCons24, current);
    // the supertype's substitution comes before the new type's addition
    IStrategoTerm changes = f.makeAppl(editor_2._consTransformationList_1, detect(model, current));

    assertNotNull(migrate_internal_0_2.instance.invoke(c, t(DB), changes, model));
    // the puppy no longer inherits bark, and its new mix is empty as an added attribute
    assertEquals("[[[\"d1\",\"CsDog\",\"Rex\",\"woof\",\"NULL\"],[\"p1\",\"CsPet\",\"Tom\",\"NULL\",\"NULL\"],[\"u1\",\"CsPuppy\",\"Bit\",\"NULL\",\"\"]]]",
        sql("SELECT id, DISCRIMINATOR, _nick, _bark, _mix FROM _CsPet ORDER BY id").toString());
    sql("DROP TABLE _CsPet");
  }

  @Test
  void aFailedMigrationIsReportedAndAnImpossibleOneKeepsTheState()
  {
    IStrategoTerm model = t("MM([Type(Name(\"P\"),[Att(Name(\"v\")," + STRING + ")]),AbstractType(Name(\"Q\"),[])])");
    IStrategoTerm removal = t("Transformation(APath(Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
        + "Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))))),Removal(),[])");
    // the attribute removal cannot run on a term that is no migration state: report and exit
    assertThrows(StrategoExit.class, () -> migrate_0_2.instance.invoke(c, removal, t("NoState()"), model));

    IStrategoTerm state = t("Model([])");
    IStrategoTerm abstractChange = t("Transformation(APath(Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))),Substitution(Name(\"R\")),[])");
    // A Substitution at the abstract type Q returns the same state instance untouched.
    assertSame(state, migrate_0_2.instance.invoke(c, abstractChange, state, model));
  }
}
