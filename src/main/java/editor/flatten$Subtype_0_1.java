/*
 * Builds a new definition rather than editing the input, and brackets the work with a context push
 * that is popped on success or on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes a direct subtype of the type named name a root type: SubType(Name(x), Name(name), atts)
 * becomes Type(Name(x), atts), and AbstractSubType(Name(x), Name(name), atts) becomes
 * AbstractType(Name(x), atts). Fails on every other definition.
 */
public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    // A term that is not a constructor application gets a null constructor, so it matches neither
    // branch and fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consSubType_3 || cons == editor_2._consAbstractSubType_3)
    { 
      IStrategoTerm superName = term.getSubterm(1);
      // name is compared with the string inside Name, not with the whole Name term, so passing
      // Name("A") never matches.
      if(superName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superName).getConstructor()
          && (superName.getSubterm(0) == name || superName.getSubterm(0).match(name)))
      { 
        // Abstractness is kept: AbstractSubType(Name("B"), Name("A"), atts) with name "A" becomes
        // AbstractType(Name("B"), atts).
        IStrategoConstructor flat = cons == editor_2._consSubType_3 ? editor_2._consType_2 : editor_2._consAbstractType_2;
        // The supertype reference in subterm 1 is dropped.
        term = termFactory.makeAppl(flat, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(2)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
