package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

class DetectionTest
{
  static final String X = "Att(Name(\"x\"),PrimType(\"String\"),[])";
  static final String Y = "Att(Name(\"y\"),PrimType(\"Int\"),[])";

  Context c;
  ITermFactory f;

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

  IStrategoTerm model(String atts)
  {
    return t("MM([Type(Name(\"A\"),[" + atts + "]),Type(Name(\"B\"),[])])");
  }

  IStrategoTerm detect(IStrategoTerm oldModel, IStrategoTerm newModel)
  {
    return derive$Transformation_0_0.instance.invoke(c, f.makeTuple(oldModel, newModel));
  }

  /** The change of the only transformation in a detected list. */
  static IStrategoTerm onlyChange(IStrategoTerm list)
  {
    assertNotNull(list);
    assertEquals(1, list.getSubtermCount(), list.toString());
    IStrategoTerm trafo = list.getSubterm(0);
    assertEquals("Transformation", ((IStrategoAppl) trafo).getName());
    assertEquals("APath", ((IStrategoAppl) trafo.getSubterm(0)).getName());
    return trafo.getSubterm(1);
  }

  @Test
  void detectsNothingAnAdditionARemovalAndASubstitution()
  {
    assertEquals(t("[]"), detect(model(X), model(X)));
    assertEquals(t("Addition(" + Y + ")"), onlyChange(detect(model(X), model(X + "," + Y))));
    assertEquals(t("Removal()"), onlyChange(detect(model(X + "," + Y), model(X))));
    IStrategoTerm change = onlyChange(detect(model(X), model("Att(Name(\"x\"),PrimType(\"Int\"),[])")));
    assertEquals("Substitution", ((IStrategoAppl) change).getName());
    // x taken out and put back two places later: the removal and the addition pair into a Move
    String z = "Att(Name(\"z\"),DeclType(Name(\"A\")),[])", w = "Att(Name(\"w\"),DeclType(Name(\"B\")),[])";
    change = onlyChange(detect(model(X + "," + Y + "," + z + "," + w), model(Y + "," + z + "," + X + "," + w)));
    assertEquals("Move", ((IStrategoAppl) change).getName());
  }

  @Test
  void anAttributeMovedToTheEndIsAMove()
  {
    // x taken out and put at the end: the removal pairs with the addition that appends it
    String z = "Att(Name(\"z\"),DeclType(Name(\"A\")),[])";
    assertEquals("Move", ((IStrategoAppl) onlyChange(detect(model(X + "," + Y + "," + z), model(Y + "," + z + "," + X)))).getName());
  }

  @Test
  void anAttributeMovedToTheFrontIsReadWhereItStands()
  {
    // z put before x: the removal after the addition names z at 4, the Move reads it at 3
    String z = "Att(Name(\"z\"),DeclType(Name(\"A\")),[])";
    assertEquals(t("Move(APath(Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest),AbbrIndexStep(3)))))))"),
        onlyChange(detect(model(X + "," + Y + "," + z), model(z + "," + X + "," + Y))));
  }

  /** Sets the node count that weights are relative to, as derive$Transformation_0_0 does first. */
  void nodeCount(int n)
  {
    dr_set_rule_0_3.instance.invoke(c, f.makeInt(n), editor_2.const328, editor_2.constCons24, f.makeTuple(editor_2.const329, f.makeInt(n)));
  }

  @Test
  void weightIsCachedInTheAnnotationAndBoundsPrune()
  {
    nodeCount(20);
    IStrategoTerm trafo = t("Transformation(APath(RootPath()),Addition(" + X + "),[])");
    IStrategoTerm weighted = set$Weight$To$Anno_0_0.instance.invoke(c, trafo);
    IStrategoTerm w = compute$Weight_0_0.instance.invoke(c, trafo);
    assertEquals(t("Weight(" + w + ")"), ((IStrategoList) weighted.getSubterm(2)).head());
    assertEquals(w, weight_0_0.instance.invoke(c, weighted));
    // a single change passes a bound just below its weight and fails one just above
    double wv = ((IStrategoReal) w).realValue();
    assertNotNull(bound$On$Weight_0_1.instance.invoke(c, weighted, f.makeReal(wv / 2)));
    assertNull(bound$On$Weight_0_1.instance.invoke(c, weighted, f.makeReal(wv * 2)));
    // within a list the bound left after one change limits the next: too tight a bound fails, equal lists need nothing
    IStrategoTerm lists = t("([" + X + "],[" + Y + "," + X + "])");
    assertNull(derive$Transformation$List$Recursive_0_2.instance.invoke(c, lists, t("APath(RootPath())"), f.makeReal(1.0E9)));
    assertEquals(t("[]"), derive$Transformation$List$Recursive_0_2.instance.invoke(c, t("([" + X + "],[" + X + "])"), t("APath(RootPath())"), f.makeReal(1.0E9)));
  }

  @Test
  void listRecursionPicksTheSimplestAlternativeAtTheRightPosition()
  {
    nodeCount(40);
    IStrategoTerm root = t("APath(RootPath())");
    IStrategoTerm bound = f.makeReal(1.0E-9);
    // a new head before an unchanged element: one Addition before it, not a change plus an appended copy
    IStrategoTerm inserted = derive$Transformation$List$Recursive_0_2.instance.invoke(c, t("([" + X + "],[" + Y + "," + X + "])"), root, bound);
    assertEquals(t("Addition(" + Y + ")"), onlyChange(inserted));
    // the second element is removed in place: its path is the first index step advanced by one
    IStrategoTerm removed = derive$Transformation$List$Recursive_0_2.instance.invoke(c, t("([" + X + "," + Y + "],[" + X + "])"), root, bound);
    assertEquals("Removal", ((IStrategoAppl) onlyChange(removed)).getName());
    assertEquals(t("APath(Step(RootPath(),AbbrIndexStep(2)))"), removed.getSubterm(0).getSubterm(0));
    // index steps merge until none are adjacent; a path with a single one stays as it is
    assertEquals(t("APath(Step(RootPath(),AbbrIndexStep(6)))"),
        combine$Index$Step_0_0.instance.invoke(c, t("APath(Step(RootPath(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(2),AbbrIndexStep(3)))))")));
    assertEquals(t("APath(Step(RootPath(),AbbrIndexStep(1)))"), combine$Index$Step_0_0.instance.invoke(c, t("APath(Step(RootPath(),AbbrIndexStep(1)))")));
    assertEquals(f.makeInt(4), nr$Nodes_0_0.instance.invoke(c, t("[A(\"a\"),B]")));
  }

  @Test
  void progressCounterCountsUpToItsMaximumAndStartsAgain()
  {
    IStrategoTerm two = f.makeInt(2);
    assertNull($Progress$Indicator$Counter_0_0.instance.invoke(c, f.makeInt(0)));
    for(int i = 0; i < 3; i++)
      assertEquals(t("x"), progress$Indicator_0_1.instance.invoke(c, t("x"), two));
    assertEquals(f.makeInt(3), $Progress$Indicator$Counter_0_0.instance.invoke(c, f.makeInt(0)));
    progress$Indicator_0_1.instance.invoke(c, t("x"), two);
    assertEquals(f.makeInt(0), $Progress$Indicator$Counter_0_0.instance.invoke(c, f.makeInt(0)));
  }
}
