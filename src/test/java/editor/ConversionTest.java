/*
 * Runs two strategies of the program in a fresh Stratego context and compares their results with
 * expected terms. wdl2m3_0_0 turns entity declarations into meta-model Type and SubType terms, and
 * desugar$M3_0_0 completes a meta-model with cardinalities. The annotation lookup and removal
 * strategies are also run on one attribute. Expected terms are written as ATerm text, with
 * placeholders or the text of the program's constants spliced in. They are parsed by the same
 * factory, so assertEquals compares terms rather than strings, and a null from invoke means the
 * strategy failed.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** Entity declarations to the meta-model, and completing a model with default cardinalities. */
class ConversionTest
{
  Context c;
  ITermFactory f;

  /**
   * A new context per test keeps dynamic rules and state from one test out of the next; init runs
   * before any strategy is invoked or any editor_2 constant is read.
   */
  @BeforeEach
  void setUp()
  {
    c = new Context();
    editor_2.init(c);
    f = c.getFactory();
  }

  IStrategoTerm t(String aterm)
  {
    return f.parseFromString(aterm);
  }

  /** Fills the cardinality placeholders with the program's own default annotations. */
  static String cards(String s)
  {
    // The four placeholders share no text, so the order of the replacements does not matter;
    // "[MIN1,MAX1]" becomes the text of constMinCard0 and constMaxCard0, and "[MIN0,MAXN]" that of
    // constMinCard1 and constMaxCard1.
    return s.replace("MIN1", editor_2.constMinCard0.toString()).replace("MIN0", editor_2.constMinCard1.toString())
            .replace("MAX1", editor_2.constMaxCard0.toString()).replace("MAXN", editor_2.constMaxCard1.toString());
  }

  static String tail(IStrategoTerm list)
  {
    String s = list.toString();
    // Cuts the first and last character of a list's text, its brackets, so "[a,b]" yields "a,b",
    // ready to splice after other elements of a list literal.
    return s.substring(1, s.length() - 1);
  }

  @Test
  void convertsEntitiesAndCompletesTheModel()
  {
    IStrategoTerm person = wdl2m3_0_0.instance.invoke(c, t("EntityNoSuper(\"Person\",["
        + "Property(\"name\",Simple(),SimpleSort(\"String\"),[SimpleAnno(\"unique\")]),"
        + "Property(\"friends\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Person\")]),[]),"
        + "PropertyNoAnno(\"age\",Simple(),SimpleSort(\"Int\"))])"));
    // A unique annotation keeps the cardinalities first and appends the elements of constCons28; a
    // Ref to a Set becomes a DeclType of the element sort with MIN0/MAXN; a property without
    // annotations gets the same cards as an annotated simple one.
    assertEquals(t(cards("Type(Name(\"Person\"),["
        + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MIN1,MAX1," + tail(editor_2.constCons28) + "]),"
        + "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MIN0,MAXN]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MIN1,MAX1])])")), person);

    IStrategoTerm student = wdl2m3_0_0.instance.invoke(c, t("Entity(\"Student\",\"Person\",["
        + "Property(\"school\",Simple(),SimpleSort(\"String\"),[IndexAnno()])])"));
    // An entity with a supertype yields SubType with both names, and IndexAnno maps to the
    // elements of constCons29.
    assertEquals(t(cards("SubType(Name(\"Student\"),Name(\"Person\"),["
        + "Att(Name(\"school\"),PrimType(Name(\"String\")),[MIN1,MAX1," + tail(editor_2.constCons29) + "])])")), student);

    // a session entity is an entity without supertype whose name is capitalised
    IStrategoTerm basket = wdl2m3_0_0.instance.invoke(c, t("SessionEntity(\"basket\",["
        + "PropertyNoAnno(\"owner\",Ref(),SimpleSort(\"Person\"))],[])"));
    // A single Ref gets MIN0 with MAX1, unlike the Set above, which gets MAXN.
    assertEquals(t(cards("Type(Name(\"Basket\"),[Att(Name(\"owner\"),DeclType(Name(\"Person\")),[MIN0,MAX1])])")), basket);

    // desugaring adds only the cardinalities an attribute lacks
    IStrategoTerm model = desugar$M3_0_0.instance.invoke(c, t("MM([Type(Name(\"A\"),["
        + "Att(Name(\"x\"),PrimType(Name(\"Int\")),[]),"
        + "Att(Name(\"y\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(-1)])])])"));
    // x gets constMinCard0 plus the elements of constCons56, while y already has both cards and
    // stays as it was.
    assertEquals(t("MM([Type(Name(\"A\"),["
        + "Att(Name(\"x\"),PrimType(Name(\"Int\")),[" + editor_2.constMinCard0 + "," + tail(editor_2.constCons56) + "]),"
        + "Att(Name(\"y\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(-1)])])])"), model);
    // Only a whole MM model is accepted; a bare Type makes the strategy fail.
    assertNull(desugar$M3_0_0.instance.invoke(c, t("Type(Name(\"A\"),[])")));
    // a shorthand cardinality and textual card values
    model = desugar$M3_0_0.instance.invoke(c, t("MM([Type(Name(\"A\"),[Att(Name(\"z\"),PrimType(Name(\"Int\")),[OneOrMore()]),"
        + "Att(Name(\"w\"),PrimType(Name(\"Int\")),[MinCard(\"2\"),MaxCard(\"many\")])])])"));
    // OneOrMore expands to MinCard(1),MaxCard(-1), and textual values are converted: "2" to 2 and
    // "many" to -1.
    assertEquals(t("MM([Type(Name(\"A\"),[Att(Name(\"z\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(-1)]),"
        + "Att(Name(\"w\"),PrimType(Name(\"Int\")),[MinCard(2),MaxCard(-1)])])])"), model);
  }

  @Test
  void annotationLookupsOnAttsAndLists()
  {
    IStrategoTerm att = t("Att(Name(\"x\"),PrimType(Name(\"Text\")),[MinCard(1),Index(),Length(100)])");
    assertEquals(t("Length(100)"), get$Att$Ann_0_1.instance.invoke(c, att, f.makeString("Length")));
    // The value lookup takes the annotation list, subterm 2 of the Att, and returns the
    // annotation's argument.
    assertEquals(t("100"), get$Att$Ann$Value_0_1.instance.invoke(c, att.getSubterm(2), f.makeString("Length")));
    // an annotation without argument has no value, so callers take their fallback
    assertEquals(t("Index()"), get$Att$Ann_0_1.instance.invoke(c, att, f.makeString("Index")));
    assertNull(get$Att$Ann$Value_0_1.instance.invoke(c, att, f.makeString("Index")));
    assertNull(get$Att$Ann_0_1.instance.invoke(c, att, f.makeString("MaxCard")));
    // Removal returns the list without the named annotation and fails when none matches.
    assertEquals(t("[MinCard(1),Length(100)]"), remove$Att$Ann_0_1.instance.invoke(c, att.getSubterm(2), f.makeString("Index")));
    assertNull(remove$Att$Ann_0_1.instance.invoke(c, att.getSubterm(2), f.makeString("MaxCard")));
  }
}
