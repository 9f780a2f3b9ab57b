// Replacement of the Stratego runtime (lang), written for this project: only what its code calls.
package org.strategoxt.lang;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * The state of one run: the term factory, the frame stack, dynamic rules, hashtables, streams and emulated child
 * processes.
 */
public class Context
{
  private final ITermFactory factory = new TermFactory();
  private final ArrayList<String> frames = new ArrayList<>();
  private Map<String, Deque<Map<IStrategoTerm, IStrategoList>>> rules = new HashMap<>();
  private Map<Integer, Map<IStrategoTerm, IStrategoTerm>> hashtables = new HashMap<>();
  private final Map<Integer, Closeable> streams = new HashMap<>();
  private final Map<Integer, Integer> children = new HashMap<>();
  private final Random random = new Random(1);
  private int nextId = 3;
  private int nextPid = (int) (ProcessHandle.current().pid() + 1);
  private int verbosity = 1;

  public Context()
  {
    streams.put(0, System.in);
    streams.put(1, System.out);
    streams.put(2, System.err);
  }

  public ITermFactory getFactory()
  {
    return factory;
  }

  public String getProgramName()
  {
    return "editor";
  }

  // ---------------------------------------------------------------- frames

  public void push(String frame)
  {
    frames.add(frame);
  }

  public void popOnSuccess()
  {
    pop();
  }

  public void popOnFailure()
  {
    pop();
  }

  private void pop()
  {
    if(!frames.isEmpty())
      frames.remove(frames.size() - 1);
  }

  /** The names of the active frames, innermost first. */
  public List<String> getFrameNames()
  {
    List<String> result = new ArrayList<>(frames);
    java.util.Collections.reverse(result);
    return result;
  }

  // ---------------------------------------------------------------- primitives

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
  {
    switch(name)
    {
      case "SSL_stacktrace_get_all_frame_names":
        List<IStrategoTerm> names = new ArrayList<>();
        for(String frame : getFrameNames())
          names.add(factory.makeString(frame));
        return factory.makeList(names);
      case "SSL_get_arguments":
        return factory.makeList(targs[0].getAllSubterms());
      case "SSL_get_constructor":
        switch(targs[0].getTermType())
        {
          case IStrategoTerm.APPL:
            return factory.makeString(((IStrategoAppl) targs[0]).getName());
          case IStrategoTerm.TUPLE:
            return factory.makeString("");
          default:
            return targs[0];
        }
      case "SSL_mkterm":
        IStrategoList args = Term.checkListTail(targs[1]);
        if(args == null)
          return null;
        if(targs[0].getTermType() != IStrategoTerm.STRING)
          return args.isEmpty() ? targs[0] : null;
        String constructor = ((IStrategoString) targs[0]).stringValue();
        IStrategoTerm[] kids = args.getAllSubterms();
        return constructor.isEmpty() ? factory.makeTuple(kids)
          : factory.makeAppl(factory.makeConstructor(constructor, kids.length), kids);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  // ---------------------------------------------------------------- dynamic rules

  private Deque<Map<IStrategoTerm, IStrategoList>> ruleSet(String set)
  {
    return rules.computeIfAbsent(set, k -> {
      Deque<Map<IStrategoTerm, IStrategoList>> scopes = new ArrayDeque<>();
      scopes.push(new LinkedHashMap<>());
      return scopes;
    });
  }

  /** In the innermost scope: key -> [value]. */
  public void drSetRule(String set, IStrategoTerm key, IStrategoTerm value)
  {
    ruleSet(set).peek().put(key, factory.makeList(value));
  }

  /** In the innermost scope: key -> [], which hides the definitions of outer scopes. */
  public void drUndefineRule(String set, IStrategoTerm key)
  {
    ruleSet(set).peek().put(key, factory.makeList());
  }

  /** The values of the innermost scope that has the key, newest first; null if no scope has it. */
  public IStrategoList drLookupRule(String set, IStrategoTerm key)
  {
    Deque<Map<IStrategoTerm, IStrategoList>> scopes = rules.get(set);
    if(scopes != null)
      for(Map<IStrategoTerm, IStrategoList> scope : scopes)
        if(scope.containsKey(key))
          return scope.get(key);
    return null;
  }

  public void drEnterScope(String set)
  {
    ruleSet(set).push(new LinkedHashMap<>());
  }

  public void drExitScope(String set)
  {
    Deque<Map<IStrategoTerm, IStrategoList>> scopes = ruleSet(set);
    if(scopes.size() > 1)
      scopes.pop();
  }

  /** A copy of the dynamic rules and hashtables, for restoreState. */
  public Object saveState()
  {
    return copy(new Object[] { rules, hashtables });
  }

  /** Puts back (a copy of) a state made by saveState. */
  @SuppressWarnings("unchecked")
  public void restoreState(Object state)
  {
    Object[] saved = copy((Object[]) state);
    rules = (Map<String, Deque<Map<IStrategoTerm, IStrategoList>>>) saved[0];
    hashtables = (Map<Integer, Map<IStrategoTerm, IStrategoTerm>>) saved[1];
  }

  @SuppressWarnings("unchecked")
  private static Object[] copy(Object[] state)
  {
    Map<String, Deque<Map<IStrategoTerm, IStrategoList>>> savedRules = new HashMap<>();
    for(Map.Entry<String, Deque<Map<IStrategoTerm, IStrategoList>>> entry
      : ((Map<String, Deque<Map<IStrategoTerm, IStrategoList>>>) state[0]).entrySet())
    {
      Deque<Map<IStrategoTerm, IStrategoList>> scopes = new ArrayDeque<>();
      for(Map<IStrategoTerm, IStrategoList> scope : entry.getValue())
        scopes.addLast(new LinkedHashMap<>(scope));
      savedRules.put(entry.getKey(), scopes);
    }
    Map<Integer, Map<IStrategoTerm, IStrategoTerm>> savedTables = new HashMap<>();
    for(Map.Entry<Integer, Map<IStrategoTerm, IStrategoTerm>> entry
      : ((Map<Integer, Map<IStrategoTerm, IStrategoTerm>>) state[1]).entrySet())
      savedTables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
    return new Object[] { savedRules, savedTables };
  }

  // ---------------------------------------------------------------- hashtables and streams

  public int newHashtable()
  {
    int id = nextId++;
    hashtables.put(id, new LinkedHashMap<>());
    return id;
  }

  public Map<IStrategoTerm, IStrategoTerm> getHashtable(int id)
  {
    return hashtables.get(id);
  }

  public int addStream(Closeable stream)
  {
    int id = nextId++;
    streams.put(id, stream);
    return id;
  }

  public Closeable getStream(int id)
  {
    return streams.get(id);
  }

  public void removeStream(int id)
  {
    streams.remove(id);
  }

  public int getVerbosity()
  {
    return verbosity;
  }

  public Random getRandom()
  {
    return random;
  }

  // ---------------------------------------------------------------- processes

  /**
   * Runs the child on the term at once, in this process: its status is 0 when it succeeds, 1 when it fails and the
   * code when it exits. Its dynamic rules and hashtables do not leak back. Returns the child's process id.
   */
  public int forkChild(Strategy child, IStrategoTerm term)
  {
    Object saved = saveState();
    int depth = frames.size();
    int status;
    try
    {
      status = child.invoke(this, term) != null ? 0 : 1;
    }
    catch(StrategoExit exit)
    {
      status = exit.value;
    }
    finally
    {
      restoreState(saved);
      while(frames.size() > depth)
        pop();
    }
    int pid = nextPid++;
    children.put(pid, status);
    return pid;
  }

  /** WaitStatus(code, -1, -1) of a child started by forkChild, or null for an unknown process id. */
  public IStrategoTerm waitpid(int pid)
  {
    Integer status = children.remove(pid);
    if(status == null)
      return null;
    IStrategoTerm none = factory.makeInt(-1);
    return factory.makeAppl(factory.makeConstructor("WaitStatus", 3), factory.makeInt(status), none, none);
  }
}
