// Replacement of the Stratego runtime (terms), written for this project: only what its code calls.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/** Makes immutable terms with structural equality and interned constructors. */
public class TermFactory implements ITermFactory
{
  private static final ConcurrentHashMap<String, Constructor> constructors = new ConcurrentHashMap<>();

  private final StrategoList emptyList = new StrategoList(null, null, null);

  @Override
  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
  }

  @Override
  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
  {
    if(kids.length != constructor.getArity())
      throw new IllegalArgumentException("arity of " + constructor.getName() + " is " + constructor.getArity());
    return new Appl(constructor, kids.clone(), null);
  }

  @Override
  public IStrategoTerm makeTuple(IStrategoTerm... kids)
  {
    return new Tuple(kids.clone(), null);
  }

  @Override
  public IStrategoList makeList(IStrategoTerm... elements)
  {
    return makeList(Arrays.asList(elements));
  }

  @Override
  public IStrategoList makeList(Collection<? extends IStrategoTerm> elements)
  {
    IStrategoTerm[] all = elements.toArray(new IStrategoTerm[0]);
    IStrategoList result = emptyList;
    for(int i = all.length - 1; i >= 0; i--)
      result = makeListCons(all[i], result);
    return result;
  }

  @Override
  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new StrategoList(head, tail, null);
  }

  @Override
  public IStrategoString makeString(String value)
  {
    return new Str(value, null);
  }

  @Override
  public IStrategoInt makeInt(int value)
  {
    return new Int(value, null);
  }

  @Override
  public IStrategoReal makeReal(double value)
  {
    return new Real(value, null);
  }

  @Override
  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    IStrategoList annos = annotations == null || annotations.isEmpty() ? null : annotations;
    if(annos == null && term.getAnnotations().isEmpty())
      return term;
    return ((Base) term).withAnnos(annos);
  }

  @Override
  public IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoList annos = term.getAnnotations().isEmpty() ? null : term.getAnnotations();
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        return new Appl(((IStrategoAppl) term).getConstructor(), kids.clone(), annos);
      case IStrategoTerm.TUPLE:
        return new Tuple(kids.clone(), annos);
      case IStrategoTerm.LIST:
        IStrategoList result = (IStrategoList) annotateTerm(makeList(kids), annos == null ? emptyList : annos);
        return result;
      default:
        return term;
    }
  }

  @Override
  public IStrategoTerm parseFromString(String text)
  {
    Parser parser = new Parser(text);
    IStrategoTerm result = parser.term();
    parser.skipSpace();
    if(parser.pos != text.length())
      throw parser.error();
    return result;
  }

  // ---------------------------------------------------------------- terms

  private static final class Constructor implements IStrategoConstructor
  {
    private final String name;
    private final int arity;

    Constructor(String name, int arity)
    {
      this.name = name;
      this.arity = arity;
    }

    public String getName()
    {
      return name;
    }

    public int getArity()
    {
      return arity;
    }

    @Override
    public String toString()
    {
      return name + "/" + arity;
    }
  }

  private abstract class Base implements IStrategoTerm
  {
    final IStrategoList annos;
    private int hash;

    Base(IStrategoList annos)
    {
      this.annos = annos;
    }

    abstract Base withAnnos(IStrategoList annos);

    abstract boolean sameShallow(IStrategoTerm other);

    abstract int shallowHash();

    public IStrategoList getAnnotations()
    {
      return annos == null ? emptyList : annos;
    }

    public IStrategoTerm getSubterm(int index)
    {
      return getAllSubterms()[index];
    }

    public int getSubtermCount()
    {
      return getAllSubterms().length;
    }

    public boolean match(IStrategoTerm other)
    {
      if(this == other)
        return true;
      if(other == null || other.getTermType() != getTermType() || hashCode() != other.hashCode() || !sameShallow(other))
        return false;
      int n = getSubtermCount();
      if(n != other.getSubtermCount())
        return false;
      IStrategoTerm[] mine = getAllSubterms(), theirs = other.getAllSubterms();
      for(int i = 0; i < n; i++)
        if(!mine[i].match(theirs[i]))
          return false;
      return getAnnotations().size() == other.getAnnotations().size()
        && (getAnnotations().isEmpty() || getAnnotations().match(other.getAnnotations()));
    }

    @Override
    public boolean equals(Object other)
    {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode()
    {
      if(hash == 0)
      {
        int h = shallowHash() * 31 + getTermType();
        for(IStrategoTerm kid : getAllSubterms())
          h = h * 31 + kid.hashCode();
        if(annos != null)
          h = h * 17 + annos.hashCode();
        hash = h == 0 ? 1 : h;
      }
      return hash;
    }

    @Override
    public String toString()
    {
      StringBuilder out = new StringBuilder();
      write(this, out);
      return out.toString();
    }
  }

  private final class Appl extends Base implements IStrategoAppl
  {
    private final IStrategoConstructor constructor;
    private final IStrategoTerm[] kids;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annos)
    {
      super(annos);
      this.constructor = constructor;
      this.kids = kids;
    }

    public int getTermType()
    {
      return APPL;
    }

    public IStrategoConstructor getConstructor()
    {
      return constructor;
    }

    public String getName()
    {
      return constructor.getName();
    }

    public IStrategoTerm[] getAllSubterms()
    {
      return kids.clone();
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return kids[index];
    }

    @Override
    public int getSubtermCount()
    {
      return kids.length;
    }

    Base withAnnos(IStrategoList annos)
    {
      return new Appl(constructor, kids, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return ((IStrategoAppl) other).getConstructor() == constructor;
    }

    int shallowHash()
    {
      return constructor.getName().hashCode() + constructor.getArity();
    }
  }

  private final class Tuple extends Base implements IStrategoTuple
  {
    private final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annos)
    {
      super(annos);
      this.kids = kids;
    }

    public int getTermType()
    {
      return TUPLE;
    }

    public IStrategoTerm[] getAllSubterms()
    {
      return kids.clone();
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return kids[index];
    }

    @Override
    public int getSubtermCount()
    {
      return kids.length;
    }

    Base withAnnos(IStrategoList annos)
    {
      return new Tuple(kids, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return true;
    }

    int shallowHash()
    {
      return kids.length;
    }
  }

  private final class StrategoList extends Base implements IStrategoList
  {
    private final IStrategoTerm head;
    private final IStrategoList tail;
    private final int size;

    StrategoList(IStrategoTerm head, IStrategoList tail, IStrategoList annos)
    {
      super(annos);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : tail.size() + 1;
    }

    public int getTermType()
    {
      return LIST;
    }

    public IStrategoTerm head()
    {
      if(head == null)
        throw new NoSuchElementException("head of the empty list");
      return head;
    }

    public IStrategoList tail()
    {
      if(head == null)
        throw new NoSuchElementException("tail of the empty list");
      return tail;
    }

    public boolean isEmpty()
    {
      return head == null;
    }

    public int size()
    {
      return size;
    }

    public IStrategoTerm[] getAllSubterms()
    {
      IStrategoTerm[] result = new IStrategoTerm[size];
      int i = 0;
      for(IStrategoTerm element : this)
        result[i++] = element;
      return result;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList list = this;
      for(int i = 0; i < index; i++)
        list = list.tail();
      return list.head();
    }

    @Override
    public int getSubtermCount()
    {
      return size;
    }

    public Iterator<IStrategoTerm> iterator()
    {
      return new Iterator<IStrategoTerm>()
      {
        private IStrategoList next = StrategoList.this;

        public boolean hasNext()
        {
          return !next.isEmpty();
        }

        public IStrategoTerm next()
        {
          IStrategoTerm result = next.head();
          next = next.tail();
          return result;
        }
      };
    }

    Base withAnnos(IStrategoList annos)
    {
      return new StrategoList(head, tail, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return true;
    }

    int shallowHash()
    {
      return size;
    }
  }

  private final class Str extends Base implements IStrategoString
  {
    private final String value;

    Str(String value, IStrategoList annos)
    {
      super(annos);
      this.value = value;
    }

    public int getTermType()
    {
      return STRING;
    }

    public String stringValue()
    {
      return value;
    }

    public IStrategoTerm[] getAllSubterms()
    {
      return new IStrategoTerm[0];
    }

    Base withAnnos(IStrategoList annos)
    {
      return new Str(value, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return value.equals(((IStrategoString) other).stringValue());
    }

    int shallowHash()
    {
      return value.hashCode();
    }
  }

  private final class Int extends Base implements IStrategoInt
  {
    private final int value;

    Int(int value, IStrategoList annos)
    {
      super(annos);
      this.value = value;
    }

    public int getTermType()
    {
      return INT;
    }

    public int intValue()
    {
      return value;
    }

    public IStrategoTerm[] getAllSubterms()
    {
      return new IStrategoTerm[0];
    }

    Base withAnnos(IStrategoList annos)
    {
      return new Int(value, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return value == ((IStrategoInt) other).intValue();
    }

    int shallowHash()
    {
      return value;
    }
  }

  private final class Real extends Base implements IStrategoReal
  {
    private final double value;

    Real(double value, IStrategoList annos)
    {
      super(annos);
      this.value = value;
    }

    public int getTermType()
    {
      return REAL;
    }

    public double realValue()
    {
      return value;
    }

    public IStrategoTerm[] getAllSubterms()
    {
      return new IStrategoTerm[0];
    }

    Base withAnnos(IStrategoList annos)
    {
      return new Real(value, annos);
    }

    boolean sameShallow(IStrategoTerm other)
    {
      return value == ((IStrategoReal) other).realValue();
    }

    int shallowHash()
    {
      return Double.hashCode(value);
    }
  }

  // ---------------------------------------------------------------- text

  private static void write(IStrategoTerm term, StringBuilder out)
  {
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        String name = ((IStrategoAppl) term).getName();
        if(isPlainName(name))
          out.append(name);
        else
          quote(name, out);
        if(term.getSubtermCount() > 0)
          writeAll(term, '(', ')', out);
        break;
      case IStrategoTerm.TUPLE:
        writeAll(term, '(', ')', out);
        break;
      case IStrategoTerm.LIST:
        writeAll(term, '[', ']', out);
        break;
      case IStrategoTerm.INT:
        out.append(((IStrategoInt) term).intValue());
        break;
      case IStrategoTerm.REAL:
        out.append(((IStrategoReal) term).realValue());
        break;
      default:
        quote(((IStrategoString) term).stringValue(), out);
    }
    if(!term.getAnnotations().isEmpty())
      writeAll(term.getAnnotations(), '{', '}', out);
  }

  private static void writeAll(IStrategoTerm term, char open, char close, StringBuilder out)
  {
    out.append(open);
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
    {
      if(i > 0)
        out.append(',');
      write(kids[i], out);
    }
    out.append(close);
  }

  private static boolean isPlainName(String name)
  {
    if(name.isEmpty() || !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_'))
      return false;
    for(int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if(!(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '\'' || c == '$' || c == '*'))
        return false;
    }
    return true;
  }

  private static void quote(String value, StringBuilder out)
  {
    out.append('"');
    for(char c : value.toCharArray())
    {
      switch(c)
      {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        default: out.append(c);
      }
    }
    out.append('"');
  }

  private final class Parser
  {
    private final String text;
    int pos;

    Parser(String text)
    {
      this.text = text;
    }

    IllegalArgumentException error()
    {
      return new IllegalArgumentException("bad ATerm at offset " + pos + ": "
        + text.substring(pos, Math.min(text.length(), pos + 40)));
    }

    void skipSpace()
    {
      while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    private boolean next(char c)
    {
      skipSpace();
      if(pos < text.length() && text.charAt(pos) == c)
      {
        pos++;
        return true;
      }
      return false;
    }

    private List<IStrategoTerm> terms(char close)
    {
      List<IStrategoTerm> result = new ArrayList<>();
      if(next(close))
        return result;
      do
        result.add(term());
      while(next(','));
      if(!next(close))
        throw error();
      return result;
    }

    IStrategoTerm term()
    {
      skipSpace();
      if(pos >= text.length())
        throw error();
      char c = text.charAt(pos);
      IStrategoTerm result;
      if(c == '[')
      {
        pos++;
        result = makeList(terms(']'));
      }
      else if(c == '(')
      {
        pos++;
        result = makeTuple(terms(')').toArray(new IStrategoTerm[0]));
      }
      else if(c == '"')
      {
        String value = string();
        result = next('(') ? appl(value) : makeString(value);
      }
      else if(c == '-' || Character.isDigit(c))
        result = number();
      else if(Character.isLetter(c) || c == '_')
      {
        int start = pos;
        while(pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'$*".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String name = text.substring(start, pos);
        result = next('(') ? appl(name) : makeAppl(makeConstructor(name, 0));
      }
      else
        throw error();
      if(next('{'))
        result = annotateTerm(result, makeList(terms('}')));
      return result;
    }

    private IStrategoTerm appl(String name)
    {
      IStrategoTerm[] kids = terms(')').toArray(new IStrategoTerm[0]);
      return makeAppl(makeConstructor(name, kids.length), kids);
    }

    private IStrategoTerm number()
    {
      int start = pos;
      if(text.charAt(pos) == '-')
        pos++;
      boolean real = false;
      while(pos < text.length())
      {
        char c = text.charAt(pos);
        if(c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && real && "eE".indexOf(text.charAt(pos - 1)) >= 0))
          real = true;
        else if(!Character.isDigit(c))
          break;
        pos++;
      }
      String digits = text.substring(start, pos);
      try
      {
        return real ? makeReal(Double.parseDouble(digits)) : makeInt(Integer.parseInt(digits));
      }
      catch(NumberFormatException e)
      {
        throw error();
      }
    }

    private String string()
    {
      StringBuilder value = new StringBuilder();
      pos++;
      while(pos < text.length() && text.charAt(pos) != '"')
      {
        char c = text.charAt(pos++);
        if(c == '\\' && pos < text.length())
        {
          char e = text.charAt(pos++);
          value.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        }
        else
          value.append(c);
      }
      if(pos >= text.length())
        throw error();
      pos++;
      return value.toString();
    }
  }
}
