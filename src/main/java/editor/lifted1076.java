/*
 * Turns one attribute into a (column, length) tuple. The column comes from col$Name, resolved
 * against the model held in t_369. The length comes from the attribute's const220 annotation value
 * when there is one, and otherwise from its type.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * map body of get$Index$Key$Definitions: (column name, key length) of an indexed attribute. The
 * length is "(" + Index value + ")", else the braced length suited to the type, else const3
 * (types that need none).
 */
final class lifted1076 extends Strategy
{ 
  /**
   * Holds the model term that col$Name resolves column names against, so it must be set before
   * invoke.
   */
  TermReference t_369;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm att = term;
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, t_369.value);
    if (column == null) return null;
    // A missing const220 value is not a failure here; it switches to the type-based length
    // instead.
    IStrategoTerm length = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const220);
    if (length != null) {
      // try keeps the value unchanged when int_to_string fails, so a value that is already a
      // string passes through, while an integer such as 10 becomes "10" before the join.
      length = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
      if (length == null) return null;
      length = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(length, editor_2.constCons17));
      length = concat_strings_0_0.instance.invoke(context, length);
    } else {
      length = att$Type_0_0.instance.invoke(context, att);
      if (length != null)
        length = suitable$Key$Length$Braced_0_0.instance.invoke(context, length);
      // A missing type and an unsuitable type both fall back to const3, so this branch never
      // yields null.
      if (length == null)
        length = editor_2.const3;
    }
    // Only a failed concatenation in the annotation branch can reach this check with null.
    if (length == null) return null;
    return termFactory.makeTuple(new IStrategoTerm[]{column, length});
  }
}
