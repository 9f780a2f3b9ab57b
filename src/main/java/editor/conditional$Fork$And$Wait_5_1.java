/*
 * Runs work either inline or in a forked process, depending on a condition and on how many entries
 * the process list already holds. The shared state is a dynamic rule: $Cfw$Processes_0_0 yields
 * the list, and dr_set_rule_0_3 stores a new one under const323 and constCons24 with const324. If
 * n_583 fails, l_583, o_583 and p_583 run directly. If it succeeds and the list length is at least
 * q_583 minus const1, the strategy forks and waits; otherwise it forks, prepends the fork's
 * fst_0_0 to the list and runs m_583. The whole procedure is attempted a second time if the first
 * attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 

  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * l_583, o_583 and p_583 go both to the inline path and to the fork helpers. n_583 is the
   * condition, m_583 is the continuation after a plain fork, and q_583 is the limit term.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm s, Strategy l_583, Strategy m_583, Strategy n_583, Strategy o_583, Strategy p_583, IStrategoTerm q_583)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm s1113 = s;
    IStrategoTerm f_446 = null;
    f_446 = s;
    IStrategoTerm s1114 = s;
    // When $Cfw$Processes_0_0 fails, an entry with constNil0 as its list is stored before going
    // on; a failure to store it abandons this attempt.
    s = $Cfw$Processes_0_0.instance.invoke(context, s);
    l1:
    {
      if(s == null)
      {
        s = s1114;
        IStrategoTerm g_446 = null;
        IStrategoTerm h_446 = null;
        IStrategoTerm x_446 = null;
        IStrategoTerm y_446 = null;
        IStrategoTerm a_447 = null;
        IStrategoTerm b_447 = null;
        IStrategoTerm c_447 = null;
        g_446 = s;
        s = editor_2.constNil0;
        h_446 = editor_2.constNil0;
        a_447 = s;
        x_446 = editor_2.const323;
        b_447 = a_447;
        y_446 = editor_2.constCons24;
        c_447 = b_447;
        s = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const324, h_446});
        // dr_set_rule_0_3 gets the list c_447 as its current term, with const323, constCons24 and
        // the pair (const324, list) as its term arguments.
        s = dr_set_rule_0_3.instance.invoke(context, c_447, x_446, y_446, s);
        if(s == null) break l1;
        s = g_446;
      }
      s = f_446;
      IStrategoTerm s1115 = s;
      IStrategoTerm j_446 = null;
      j_446 = s;
      // n_583 is only a test here: its result is dropped, and every later step starts again from
      // the original input j_446.
      s = n_583.invoke(context, s);
      if(s == null)
      {
        s = s1115;
        IStrategoTerm r_446 = null;
        r_446 = s;
        // When the condition fails, l_583 and then o_583 run in sequence on the chained result,
        // but p_583 runs on the original input r_446 and its result is returned.
        s = l_583.invoke(context, s);
        if(s == null) break l1;
        s = o_583.invoke(context, s);
        if(s == null) break l1;
        s = p_583.invoke(context, r_446);
        if(s != null)
        {
          context.popOnSuccess();
          return s;
        }
      }
      else
      {
        s = j_446;
        IStrategoTerm s1116 = s;
        IStrategoTerm k_446 = null;
        IStrategoTerm d_447 = null;
        k_446 = s;
        s = $Cfw$Processes_0_0.instance.invoke(context, s);
        if(s != null)
        {
          // The length is compared against q_583 minus const1. Example: with 3 recorded entries
          // and q_583 minus const1 equal to 2, geq_0_0 succeeds and this path forks and waits;
          // with 1 entry it fails and falls through to the plain fork below.
          s = length_0_0.instance.invoke(context, s);
          if(s != null)
          {
            d_447 = s;
            s = termFactory.makeTuple(new IStrategoTerm[]{q_583, editor_2.const1});
            s = subt_0_0.instance.invoke(context, s);
            if(s != null)
            {
              s = termFactory.makeTuple(new IStrategoTerm[]{d_447, s});
              s = geq_0_0.instance.invoke(context, s);
              if(s != null)
              {
                s = k_446;
                // fork_and_wait_3_0 runs on the original input, and
                // wait$For$Concurrent$Processes_0_0 must also succeed before the result is
                // returned; a failure of either abandons the first attempt.
                s = fork_and_wait_3_0.instance.invoke(context, s, l_583, o_583, p_583);
                if(s == null) break l1;
                s = wait$For$Concurrent$Processes_0_0.instance.invoke(context, s);
                if(s == null) break l1;
                context.popOnSuccess();
                return s;
              }
            }
          }
        }
        // Reached when the process lookup, the length, the subtraction or the comparison fails.
        s = s1116;
        IStrategoTerm l_446 = null;
        l_446 = s;
        // The fork result is kept in n_446, while l_446 keeps the original input for m_583.
        s = fork_3_0.instance.invoke(context, s, l_583, o_583, p_583);
        if(s != null)
        {
          IStrategoTerm s1117 = s;
          IStrategoTerm n_446 = null;
          IStrategoTerm o_446 = null;
          IStrategoTerm h_447 = null;
          IStrategoTerm j_447 = null;
          IStrategoTerm i_447 = null;
          IStrategoTerm k_447 = null;
          IStrategoTerm l_447 = null;
          IStrategoTerm m_447 = null;
          IStrategoTerm o_447 = null;
          IStrategoTerm p_447 = null;
          IStrategoTerm q_447 = null;
          n_446 = s;
          j_447 = s;
          // Bookkeeping: fst_0_0 of the fork result is prepended to the current process list,
          // which must be a list or checkListTail yields null. The new list is then stored back
          // under the same keys.
          s = fst_0_0.instance.invoke(context, s);
          l2:
          {
            if(s != null)
            {
              h_447 = s;
              s = j_447;
              k_447 = j_447;
              s = $Cfw$Processes_0_0.instance.invoke(context, s);
              if(s != null)
              {
                i_447 = s;
                s = k_447;
                IStrategoList list82 = Term.checkListTail(i_447);
                if(list82 != null)
                {
                  s = termFactory.makeListCons(h_447, list82);
                  o_446 = s;
                  o_447 = s;
                  l_447 = editor_2.const323;
                  p_447 = o_447;
                  m_447 = editor_2.constCons24;
                  q_447 = p_447;
                  s = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const324, o_446});
                  s = dr_set_rule_0_3.instance.invoke(context, q_447, l_447, m_447, s);
                  if(s != null)
                  {
                    // After a successful store, the fork result becomes the current term and the
                    // failure report is skipped.
                    s = n_446;
                    break l2;
                  }
                }
              }
            }
            s = s1117;
            // The fork result is bound to a new TermReference, which lifted1222 carries into the
            // report.
            TermReference q_446 = new TermReference();
            if(q_446.value == null)
            {
              q_446.value = s;
            }
            else if(q_446.value != s && !q_446.value.match(s))
            {
              break l1;
            }
            // The report receives the names of all current stack frames; if report_failure_1_0
            // succeeds, execution still goes on to m_583.
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(s == null) break l1;
            lifted1222 lifted12220 = new lifted1222();

            lifted12220.q_446 = q_446;
            s = report_failure_1_0.instance.invoke(context, s, lifted12220);
            if(s == null) break l1;
          }
          // m_583 runs on the original input, not on the fork result.
          s = m_583.invoke(context, l_446);
          if(s != null)
          {
            context.popOnSuccess();
            return s;
          }
        }
      }
    }
    // Second attempt: the same procedure runs again from the saved input, with lifted1223 used for
    // the failure report.
    s = s1113;
    IStrategoTerm m_444 = null;
    m_444 = s;
    IStrategoTerm s1118 = s;
    s = $Cfw$Processes_0_0.instance.invoke(context, s);
    l3:
    {
      if(s == null)
      {
        s = s1118;
        IStrategoTerm n_444 = null;
        IStrategoTerm o_444 = null;
        IStrategoTerm e_445 = null;
        IStrategoTerm f_445 = null;
        IStrategoTerm h_445 = null;
        IStrategoTerm i_445 = null;
        IStrategoTerm j_445 = null;
        n_444 = s;
        s = editor_2.constNil0;
        o_444 = editor_2.constNil0;
        h_445 = s;
        e_445 = editor_2.const323;
        i_445 = h_445;
        f_445 = editor_2.constCons24;
        j_445 = i_445;
        s = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const324, o_444});
        s = dr_set_rule_0_3.instance.invoke(context, j_445, e_445, f_445, s);
        if(s == null) break l3;
        s = n_444;
      }
      s = m_444;
      IStrategoTerm s1119 = s;
      IStrategoTerm q_444 = null;
      q_444 = s;
      // As in the first attempt, n_583 chooses between the inline path and the forking paths.
      s = n_583.invoke(context, s);
      if(s == null)
      {
        s = s1119;
        IStrategoTerm y_444 = null;
        y_444 = s;
        s = l_583.invoke(context, s);
        if(s == null) break l3;
        s = o_583.invoke(context, s);
        if(s == null) break l3;
        s = p_583.invoke(context, y_444);
        if(s != null)
        {
          context.popOnSuccess();
          return s;
        }
      }
      else
      {
        s = q_444;
        IStrategoTerm s1120 = s;
        IStrategoTerm r_444 = null;
        IStrategoTerm k_445 = null;
        r_444 = s;
        s = $Cfw$Processes_0_0.instance.invoke(context, s);
        if(s != null)
        {
          s = length_0_0.instance.invoke(context, s);
          if(s != null)
          {
            k_445 = s;
            s = termFactory.makeTuple(new IStrategoTerm[]{q_583, editor_2.const1});
            s = subt_0_0.instance.invoke(context, s);
            if(s != null)
            {
              s = termFactory.makeTuple(new IStrategoTerm[]{k_445, s});
              // Same length test as above: the fork-and-wait path is taken when the recorded count
              // is at least q_583 minus const1.
              s = geq_0_0.instance.invoke(context, s);
              if(s != null)
              {
                s = r_444;
                s = fork_and_wait_3_0.instance.invoke(context, s, l_583, o_583, p_583);
                if(s == null) break l3;
                s = wait$For$Concurrent$Processes_0_0.instance.invoke(context, s);
                if(s == null) break l3;
                context.popOnSuccess();
                return s;
              }
            }
          }
        }
        s = s1120;
        IStrategoTerm s_444 = null;
        s_444 = s;
        s = fork_3_0.instance.invoke(context, s, l_583, o_583, p_583);
        if(s != null)
        {
          IStrategoTerm s1121 = s;
          IStrategoTerm u_444 = null;
          IStrategoTerm v_444 = null;
          IStrategoTerm o_445 = null;
          IStrategoTerm q_445 = null;
          IStrategoTerm p_445 = null;
          IStrategoTerm r_445 = null;
          IStrategoTerm s_445 = null;
          IStrategoTerm t_445 = null;
          IStrategoTerm v_445 = null;
          IStrategoTerm w_445 = null;
          IStrategoTerm x_445 = null;
          u_444 = s;
          q_445 = s;
          s = fst_0_0.instance.invoke(context, s);
          l4:
          {
            if(s != null)
            {
              o_445 = s;
              s = q_445;
              r_445 = q_445;
              s = $Cfw$Processes_0_0.instance.invoke(context, s);
              if(s != null)
              {
                p_445 = s;
                s = r_445;
                IStrategoList list83 = Term.checkListTail(p_445);
                if(list83 != null)
                {
                  // Prepends fst_0_0 of the fork result to the process list and stores it, in the
                  // same way as the first attempt.
                  s = termFactory.makeListCons(o_445, list83);
                  v_444 = s;
                  v_445 = s;
                  s_445 = editor_2.const323;
                  w_445 = v_445;
                  t_445 = editor_2.constCons24;
                  x_445 = w_445;
                  s = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const324, v_444});
                  s = dr_set_rule_0_3.instance.invoke(context, x_445, s_445, t_445, s);
                  if(s != null)
                  {
                    s = u_444;
                    break l4;
                  }
                }
              }
            }
            // If the bookkeeping fails, the fork result is reported through lifted1223 before
            // m_583 runs.
            s = s1121;
            TermReference x_444 = new TermReference();
            if(x_444.value == null)
            {
              x_444.value = s;
            }
            else if(x_444.value != s && !x_444.value.match(s))
            {
              break l3;
            }
            s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(s == null) break l3;
            lifted1223 lifted12230 = new lifted1223();

            lifted12230.x_444 = x_444;
            s = report_failure_1_0.instance.invoke(context, s, lifted12230);
            if(s == null) break l3;
          }
          s = m_583.invoke(context, s_444);
          if(s != null)
          {
            context.popOnSuccess();
            return s;
          }
        }
      }
    }
    // Reached only when both attempts have failed; the trace frame is popped as a failure.
    context.popOnFailure();
    return null;
  }

}
