/*
 * JUnit 5 tests of the path evaluator on a model with two types: A holds a String x and an Int n,
 * and B holds an attribute a of type A. Each test gets a fresh Context set up by editor_2.init and
 * parses both inputs and expected results from term text. The tests cover abbreviated paths, axes,
 * predicates, node tests, operators, function calls and make_int_0_0.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

class ApathEvalTest
{
  /**
   * These strings nest by concatenation: MODEL holds TA and TB, which hold X, N and A, and the
   * expected lists reuse the same pieces.
   */
  static final String X = "Att(Name(\"x\"),PrimType(Name(\"String\")),[])";
  static final String N = "Att(Name(\"n\"),PrimType(Name(\"Int\")),[])";
  static final String A = "Att(Name(\"a\"),DeclType(Name(\"A\")),[])";
  static final String TA = "Type(Name(\"A\"),[" + X + "," + N + "])";
  static final String TB = "Type(Name(\"B\"),[" + A + "])";
  static final String MODEL = "MM([" + TA + "," + TB + "])";

  Context c;
  ITermFactory f;

  /**
   * A new Context per test keeps state held in one test's context out of the next.
   */
  @BeforeEach
  void setUp()
  {
    c = new Context();
    editor_2.init(c);
    f = c.getFactory();
  }

  IStrategoTerm t(String s)
  {
    return f.parseFromString(s);
  }

  /** eval_0_1 of query q with node as context; null on failure. */
  IStrategoTerm ev(String q, String node)
  {
    return eval_0_1.instance.invoke(c, t(q), t(node));
  }

  @Test
  void apathQueriesAndShortFormsOnModel()
  {
    IStrategoTerm model = t(MODEL);
    // //Att[PrimType]: abbreviated, normalised first
    IStrategoTerm r = apath_eval_0_1.instance.invoke(c, model,
      t("APath(AbbrPath(Predicate(AbbrFwdStep(NameTest(\"Att\")),AbbrFwdStep(NameTest(\"PrimType\")))))"));
    // Only x and n have a PrimType child, so a, whose type is DeclType, is dropped.
    assertEquals(t("[" + X + "," + N + "]"), r);
    assertEquals(t("[]"), apath_eval_0_1.instance.invoke(c, model, t("APath(AbbrPath(AbbrFwdStep(NameTest(\"Entity\"))))")));

    // the root is the document node [model]: its first child is the model
    IStrategoTerm attPath = t("APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(2),AbbrIndexStep(1)))))))");
    // The one-based indices lead from the model to its type list, to type A, to A's attribute list
    // (child 2), and then to its first entry x.
    assertEquals(t("[" + X + "]"), apath_eval_0_1.instance.invoke(c, model, attPath));
    assertEquals(t("APath(Step(AbbrEntityStep(Name(\"A\")),AbbrAttStep(Name(\"x\"))))"),
      sugar_m3_apath_0_1.instance.invoke(c, attPath, model));
    assertEquals(t("APath(AbsPath(AbbrIndexStep(2)))"),
      simplify$A$Path_0_0.instance.invoke(c, t("APath(Step(RootPath(),Step(AbbrContextStep(),AbbrIndexStep(2))))")));
  }

  @Test
  void axes()
  {
    assertEquals(t("[" + MODEL + "]"), ev("FwdStep(AxisSelf(),NameTest(\"MM\"))", MODEL));
    assertEquals(t("[]"), ev("FwdStep(AxisSelf(),NameTest(\"Type\"))", MODEL));
    assertEquals(t("[Name(\"A\")]"), ev("FwdStep(AxisChild(),NameTest(\"Name\"))", TA));
    // The indexed child axis is one-based: child 2 of TB is its attribute list, returned as one
    // item. Index 5 is out of range and gives an empty list rather than failure.
    assertEquals(t("[[" + A + "]]"), ev("FwdStep(AxisChildIndexed(2),Wildcard())", TB));
    assertEquals(t("[]"), ev("FwdStep(AxisChildIndexed(5),Wildcard())", TB));
    assertEquals(t("[" + X + "," + N + "," + A + "]"), ev("FwdStep(AxisDescendantOrSelf(),NameTest(\"Att\"))", MODEL));
    // the descendant axis maps over a list context
    assertEquals(t("[DeclType(Name(\"A\"))]"), ev("FwdStep(AxisDescendant(),NameTest(\"DeclType\"))", "[" + TB + "]"));
    // and over a node's children, without the node itself
    assertEquals(t("[DeclType(Name(\"A\"))]"), ev("FwdStep(AxisDescendant(),NameTest(\"DeclType\"))", TB));
    assertEquals(t("[]"), ev("FwdStep(AxisDescendant(),NameTest(\"Type\"))", TB));
    // The annotation list comes back as a single item, and an unannotated term gives no items.
    assertEquals(t("[[Key(1)]]"), ev("FwdStep(AxisAnnotation(),Wildcard())", "Name(\"x\"){Key(1)}"));
    assertEquals(t("[]"), ev("FwdStep(AxisAnnotation(),Wildcard())", "Name(\"x\")"));
    // Step fans the second part out over the list the first part gives
    assertEquals(t("[" + TA + "," + TB + "]"),
      ev("Step(FwdStep(AxisChildIndexed(1),Wildcard()),FwdStep(AxisChild(),NameTest(\"Type\")))", MODEL));
  }

  @Test
  void predicatesAndNodeTests()
  {
    String names = "Step(FwdStep(AxisChildIndexed(1),Wildcard()),FwdStep(AxisChildIndexed(1),Wildcard()))";
    // names selects each type's Name child and then its string, so the predicate keeps only the
    // type named B.
    assertEquals(t("[" + TB + "]"),
      ev("Predicate(FwdStep(AxisDescendantOrSelf(),NameTest(\"Type\")),Eq(" + names + ",Literal([\"B\"])))", MODEL));
    assertEquals(t("[]"),
      ev("Predicate(FwdStep(AxisDescendantOrSelf(),NameTest(\"Type\")),FwdStep(AxisChild(),NameTest(\"Att\")))", MODEL));
    assertNotNull(ev("ConsTest()", TA));
    assertNull(ev("ConsTest()", "\"s\""));
    assertNotNull(ev("ListTest()", "[]"));
    assertNotNull(ev("StringTest()", "\"s\""));
    assertNull(ev("IntTest()", "\"s\""));
    assertNotNull(ev("AnnotationTest()", "Name(\"x\"){Key(1)}"));
  }

  @Test
  void operators()
  {
    assertNotNull(ev("Eq(Numeric(\"2\"),2)", TA));
    assertNull(ev("Eq(2,3)", TA));
    assertNotNull(ev("Neq(2,3)", TA));
    assertNull(ev("Neq(2,2)", TA));
    assertNotNull(ev("Gt(3,2)", TA));
    assertNull(ev("Gt(2,3)", TA));
    assertNotNull(ev("Geq(2,2)", TA));
    assertNull(ev("Geq(1,2)", TA));
    assertNotNull(ev("Lt(1,2)", TA));
    assertNull(ev("Lt(2,1)", TA));
    assertNotNull(ev("Leq(2,2)", TA));
    assertNull(ev("Leq(3,2)", TA));
    // Arithmetic yields integer terms; Div(7,2) gives 3, so the fraction is dropped.
    assertEquals(t("4"), ev("Minus(7,3)", TA));
    assertEquals(t("-5"), ev("UMinus(Numeric(\"5\"))", TA));
    assertEquals(t("7"), ev("Plus(2,5)", TA));
    assertEquals(t("42"), ev("Mul(6,7)", TA));
    assertEquals(t("3"), ev("Div(7,2)", TA));
    assertEquals(t("1"), ev("Mod(7,3)", TA));
    assertEquals(t("[1,2,3]"), ev("Union(Literal([1,2]),Literal([2,3]))", TA));
    // Or falls back to its second operand: Name("A") fails the Att name test, and the term call
    // yields the node itself.
    assertEquals(t("Name(\"A\")"), ev("Or(NameTest(\"Att\"),Call(\"term\",[]))", "Name(\"A\")"));
    assertNull(ev("And(Wildcard(),IntTest())", "\"s\""));
    // both operands of And see the same node
    assertEquals(t(TA), ev("And(FwdStep(AxisChild(),NameTest(\"Name\")),ConsTest())", TA));
  }

  @Test
  void functions()
  {
    assertEquals(t("3"), ev("Call(\"string-length\",[])", "\"abc\""));
    assertEquals(t("2"), ev("Call(\"string-length\",[Literal(\"ab\")])", TA));
    assertEquals(t("\"s\""), ev("Call(\"value\",[])", "\"s\""));
    assertNull(ev("Call(\"value\",[])", TA));
    // not yields its own call term when its argument fails, as IntTest does on TA, and fails when
    // the argument succeeds.
    assertEquals(t("Call(\"not\",[IntTest()])"), ev("Call(\"not\",[IntTest()])", TA));
    assertNull(ev("Call(\"not\",[Wildcard()])", TA));
  }

  @Test
  void makeIntTakesIntsAndDigitStrings()
  {
    // make_int accepts an integer or a string holding a signed number, and it fails on other text.
    assertEquals(t("2"), make_int_0_0.instance.invoke(c, t("2")));
    assertEquals(t("-1"), make_int_0_0.instance.invoke(c, t("\"-1\"")));
    assertNull(make_int_0_0.instance.invoke(c, t("\"x\"")));
  }
}
