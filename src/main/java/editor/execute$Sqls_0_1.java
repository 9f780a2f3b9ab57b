/*
 * Turns a list of queries into one script, writes it to a cached temporary input file, runs a
 * child strategy with the connection fields and both temp file paths, then reads the output file
 * back and processes it. The connection fields come from matching the input term, while the
 * statements come from the queries argument after optimization and conversion to strings. A
 * failing step goes through report_failure with the current stack frame names as its term. The
 * whole sequence runs on the input term, and if that attempt yields no output it runs again from
 * the saved input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
public class execute$Sqls_0_1 extends Strategy
{ 
  /**
   * Shared instance; all working state lives in locals of invoke, so one object serves every call.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  /**
   * Runs the statements in queries against the database described by the input term and returns
   * the pair (output, input term). The input must be a _consModelDatabase_3 application whose
   * first subterm is a _consClientDatabase_5 application. Its first four subterms bind server,
   * user, password and dbname. Any other input fails with null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  {
    final ITermFactory factory = context.getFactory();
    // Pushes a frame name for stack traces; each of the three returns pops it with popOnSuccess or
    // popOnFailure, keeping the context stack balanced.
    context.push("executeSqls_0_1");
    // input keeps the original term so the second attempt can start from it after term has been
    // overwritten many times.
    IStrategoTerm input = term;
    IStrategoTerm database = null;
    IStrategoTerm script = null;
    IStrategoTerm qfile = null;
    // These references are later passed as objects to lifted1093, so it holds exactly the values
    // bound during matching and the temp file lookups.
    TermReference server = new TermReference();
    TermReference user = new TermReference();
    TermReference tmp_in = new TermReference();
    TermReference password = new TermReference();
    TermReference dbname = new TermReference();
    IStrategoTerm sqls = null;
    TermReference tmp_out = new TermReference();
    IStrategoTerm out = null;
    IStrategoTerm current = null;
    // database keeps the matched input term; it becomes the second element of the returned pair.
    database = term;
    inner_1:
    {
      // Only an application with the ModelDatabase constructor whose first subterm is a
      // ClientDatabase application gets past here; anything else leaves inner_1 with out still
      // null and moves on to the second attempt.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)(term)).getConstructor())
      {
        IStrategoTerm client = term.getSubterm(0);
        if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)(client)).getConstructor())
        {
          // Each reference is fresh and unbound, so this first check binds it; the match
          // comparison applies only when a reference already holds a value. Example: a
          // ClientDatabase whose first subterms are s, u, p, d binds server to s, user to u,
          // password to p and dbname to d.
          if (server.value == null)
        	server.value = client.getSubterm(0);
          else if (server.value == client.getSubterm(0) || server.value.match(client.getSubterm(0)))
        	{
          }
          else
        	break inner_1;
          if (user.value == null)
        	user.value = client.getSubterm(1);
          else if (user.value == client.getSubterm(1) || user.value.match(client.getSubterm(1)))
        	{
          }
          else
        	break inner_1;
          if (password.value == null)
        	password.value = client.getSubterm(2);
          else if (password.value == client.getSubterm(2) || password.value.match(client.getSubterm(2)))
        	{
          }
          else
        	break inner_1;
          if (dbname.value == null)
        	dbname.value = client.getSubterm(3);
          else if (dbname.value == client.getSubterm(3) || dbname.value.match(client.getSubterm(3)))
        	{
          }
          else
        	break inner_1;
          // current saves the matched input so the term can be restored after each side step,
          // since the calls below overwrite term.
          current = term;
          IStrategoTerm s1_inter = term;
          // The queries argument, not the matched term, is optimized and each resulting query is
          // converted to a string by map; map fails if any single conversion fails, and sqls is
          // bound only when both calls succeed.
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          if (term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
            sqls = term;
          else
          {
            // Puts the matched input back so that it, not the failed result, is what gets bound
            // and reported.
            term = s1_inter;
            // failedTerm is bound to the current term before SSL_stacktrace_get_all_frame_names
            // replaces it. report_failure then runs with the frame names as its term.
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value == term || failedTerm.value.match(term))
            {
            }
            else
              break inner_1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break inner_1;
            // lifted1091 gets the failed term through its field and is passed to report_failure as
            // its strategy argument. If report_failure returns a term, execution goes on with sqls
            // still null, which skips the check below and ends in the report after the execution
            // block.
            lifted1091 lifted = new lifted1091();
            lifted.failedTerm = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, lifted);
            if (term == null)
              break inner_1;
          }
          // Restores the matched input as the current term whichever branch ran above.
          term = current;
          // a list holding only the empty statement (constCons11 = [""]) is not executed
          if (sqls != null)
          {
            // eq succeeding means the statements equal editor_2.constCons11 and this attempt is
            // abandoned; eq returning null is the normal path.
            term = factory.makeTuple(sqls, editor_2.constCons11);
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
              break inner_1;
          }
          term = current;
          // c_inter is the term reported if building, writing, running or reading fails.
          IStrategoTerm c_inter = term;
          // Leaving executed by break means out is set; falling out of failed instead runs the
          // report after it.
          executed:
          {
            failed:
            {
              // sqls is null only when the conversion failed and report_failure returned;
              // everything up to the final report is then skipped.
              if (sqls != null)
              {
                // The statement list and editor_2.const267 go through interleave_0_1, and
                // concat_strings then joins the resulting list into a single string, the script.
                term = interleave_0_1.instance.invoke(context, sqls, editor_2.const267);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    script = term;
                    IStrategoTerm script_inter = term;
                    // Two cached temp files are obtained from editor_2.const268 and
                    // editor_2.const269; the first is bound to tmp_in and receives the script, the
                    // second is bound to tmp_out and is read after the run.
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const268);
                    // write the script to the input temp file
                    written:
                    {
                      write_failed:
                      {
                        if (term != null)
                        {
                          // tmp_in is fresh, so this binds it; the comparison and the break to
                          // write_failed only matter for a reference that is already bound.
                          if (tmp_in.value == null)
                            tmp_in.value = term;
                          else if (tmp_in.value == term || tmp_in.value.match(term))
                          {
                          }
                          else
                            break write_failed;
                          term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const269);
                          if (term != null)
                          {
                            if (tmp_out.value == null)
                              tmp_out.value = term;
                            else if (tmp_out.value == term || tmp_out.value.match(term))
                            {
                            }
                            else
                              break write_failed;
                            if (tmp_in.value != null)
                            {
                              // fopen takes a (path, mode) tuple, here the input file path and
                              // editor_2.const270, and returns a stream kept in qfile so it can be
                              // closed after fputs whether or not the write worked.
                              term = factory.makeTuple(tmp_in.value, editor_2.const270);
                              term = fopen_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                qfile = term;
                                term = factory.makeTuple(script, term);
                                // fputs takes a (string, stream) tuple and writes the whole script
                                // in one call.
                                term = fputs_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  // A failed fputs closes qfile too and goes to the report below.
                                  term = fclose_0_0.instance.invoke(context, qfile);
                                  // Only a successful close counts as written; a failed lookup,
                                  // open, write or close falls through to the report with the
                                  // script as the failed term.
                                  if (term != null)
                                    break written;
                                }
                                else
                                  fclose_0_0.instance.invoke(context, qfile);
                              }
                            }
                          }
                        }
                      }
                      // If report_failure returns a term, the run below still goes ahead even
                      // though the file was not written.
                      term = script_inter;
                      TermReference failedTerm = new TermReference();
                      if (failedTerm.value == null)
                        failedTerm.value = term;
                      else if (failedTerm.value == term || failedTerm.value.match(term))
                      {
                      }
                      else
                        break failed;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null)
                        break failed;
                      lifted1092 lifted = new lifted1092();
                      lifted.failedTerm = failedTerm;
                      term = report_failure_1_0.instance.invoke(context, term, lifted);
                      if (term == null)
                        break failed;
                    }
                    term = script;
                    // fork_and_wait runs with the script as current term and lifted1093 as its
                    // strategy, which receives the same six reference objects bound above.
                    term = fork_and_wait_1_0.instance.invoke(context, term, new lifted1093(server, user, tmp_in, tmp_out, password, dbname));
                    // A null result is not fatal by itself: errf is called with the statement list
                    // and editor_2.const271, and only when errf also returns null does the block
                    // fail; otherwise the output file is still read.
                    if (term == null)
                    {
                      if (sqls == null)
                        break failed;
                      term = errf_0_1.instance.invoke(context, sqls, editor_2.const271);
                      if (term == null)
                        break failed;
                    }
                    // read the results back from the output temp file
                    if (tmp_out.value != null)
                    {
                      // The output file is read as text and passed to processQueryOutput; out is
                      // set only when both succeed, and only then does control leave through
                      // executed.
                      term = read_text_file_0_0.instance.invoke(context, tmp_out.value);
                      if (term != null)
                      {
                        term = process$Query$Output_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          out = term;
                          break executed;
                        }
                      }
                    }
                  }
                }
              }
            }
            // Reports with the matched database term as the failed term; if report_failure
            // returns, out stays null and this attempt ends without a result.
            term = c_inter;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value == term || failedTerm.value.match(term))
            {
            }
            else
              break inner_1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break inner_1;
            lifted1094 lifted = new lifted1094();
            lifted.failedTerm = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, lifted);
            if (term == null)
              break inner_1;
          }
          term = current;
          // out is non-null only after a complete run, so reaching here without it ends the first
          // attempt.
          if (out != null)
          {
            // Example: with processed output o and input term d, the result is the pair (o, d).
            term = factory.makeTuple(out, database);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // second alternative of the same rule
    term = input;
    // The second attempt starts from the saved input with its own unbound references and the same
    // sequence of match, conversion, empty check, write, run and read; its reports use lifted1096,
    // lifted1097 and lifted1099.
    IStrategoTerm database_2 = null;
    IStrategoTerm script_2 = null;
    IStrategoTerm qfile_2 = null;
    TermReference server_2 = new TermReference();
    TermReference user_2 = new TermReference();
    TermReference tmp_in_2 = new TermReference();
    TermReference password_2 = new TermReference();
    TermReference dbname_2 = new TermReference();
    IStrategoTerm sqls_2 = null;
    TermReference tmp_out_2 = new TermReference();
    IStrategoTerm out_2 = null;
    IStrategoTerm current_2 = null;
    database_2 = term;
    inner_2:
    {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)(term)).getConstructor())
      {
        IStrategoTerm client_2 = term.getSubterm(0);
        if (client_2.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)(client_2)).getConstructor())
        {
          if (server_2.value == null)
        	server_2.value = client_2.getSubterm(0);
          else if (server_2.value == client_2.getSubterm(0) || server_2.value.match(client_2.getSubterm(0)))
        	{
          }
          else
        	break inner_2;
          if (user_2.value == null)
        	user_2.value = client_2.getSubterm(1);
          else if (user_2.value == client_2.getSubterm(1) || user_2.value.match(client_2.getSubterm(1)))
        	{
          }
          else
        	break inner_2;
          if (password_2.value == null)
        	password_2.value = client_2.getSubterm(2);
          else if (password_2.value == client_2.getSubterm(2) || password_2.value.match(client_2.getSubterm(2)))
        	{
          }
          else
        	break inner_2;
          if (dbname_2.value == null)
        	dbname_2.value = client_2.getSubterm(3);
          else if (dbname_2.value == client_2.getSubterm(3) || dbname_2.value.match(client_2.getSubterm(3)))
        	{
          }
          else
        	break inner_2;
          current_2 = term;
          IStrategoTerm s1_inter_2 = term;
          // queries is read again here, so this attempt optimizes and converts the same argument
          // afresh.
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          if (term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
            sqls_2 = term;
          else
          {
            term = s1_inter_2;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value == term || failedTerm.value.match(term))
            {
            }
            else
              break inner_2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break inner_2;
            lifted1096 lifted = new lifted1096();
            lifted.failedTerm = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, lifted);
            if (term == null)
              break inner_2;
          }
          term = current_2;
          if (sqls_2 != null)
          {
            term = factory.makeTuple(sqls_2, editor_2.constCons11);
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
              break inner_2;
          }
          term = current_2;
          IStrategoTerm c_inter_2 = term;
          executed_2:
          {
            failed_2:
            {
              if (sqls_2 != null)
              {
                term = interleave_0_1.instance.invoke(context, sqls_2, editor_2.const267);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    script_2 = term;
                    IStrategoTerm script_inter_2 = term;
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const268);
                    written_2:
                    {
                      write_failed_2:
                      {
                        if (term != null)
                        {
                          if (tmp_in_2.value == null)
                            tmp_in_2.value = term;
                          else if (tmp_in_2.value == term || tmp_in_2.value.match(term))
                          {
                          }
                          else
                            break write_failed_2;
                          term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const269);
                          if (term != null)
                          {
                            if (tmp_out_2.value == null)
                              tmp_out_2.value = term;
                            else if (tmp_out_2.value == term || tmp_out_2.value.match(term))
                            {
                            }
                            else
                              break write_failed_2;
                            if (tmp_in_2.value != null)
                            {
                              term = factory.makeTuple(tmp_in_2.value, editor_2.const270);
                              term = fopen_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                qfile_2 = term;
                                term = factory.makeTuple(script_2, term);
                                term = fputs_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  term = fclose_0_0.instance.invoke(context, qfile_2);
                                  if (term != null)
                                    break written_2;
                                }
                                else
                                  fclose_0_0.instance.invoke(context, qfile_2);
                              }
                            }
                          }
                        }
                      }
                      term = script_inter_2;
                      TermReference failedTerm = new TermReference();
                      if (failedTerm.value == null)
                        failedTerm.value = term;
                      else if (failedTerm.value == term || failedTerm.value.match(term))
                      {
                      }
                      else
                        break failed_2;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null)
                        break failed_2;
                      lifted1097 lifted = new lifted1097();
                      lifted.failedTerm = failedTerm;
                      term = report_failure_1_0.instance.invoke(context, term, lifted);
                      if (term == null)
                        break failed_2;
                    }
                    term = script_2;
                    // lifted1098 receives this attempt's references, not those bound by the first
                    // attempt.
                    term = fork_and_wait_1_0.instance.invoke(context, term, new lifted1098(server_2, user_2, tmp_in_2, tmp_out_2, password_2, dbname_2));
                    if (term == null)
                    {
                      if (sqls_2 == null)
                        break failed_2;
                      term = errf_0_1.instance.invoke(context, sqls_2, editor_2.const271);
                      if (term == null)
                        break failed_2;
                    }
                    if (tmp_out_2.value != null)
                    {
                      term = read_text_file_0_0.instance.invoke(context, tmp_out_2.value);
                      if (term != null)
                      {
                        term = process$Query$Output_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          out_2 = term;
                          break executed_2;
                        }
                      }
                    }
                  }
                }
              }
            }
            term = c_inter_2;
            TermReference failedTerm = new TermReference();
            if (failedTerm.value == null)
              failedTerm.value = term;
            else if (failedTerm.value == term || failedTerm.value.match(term))
            {
            }
            else
              break inner_2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break inner_2;
            lifted1099 lifted = new lifted1099();
            lifted.failedTerm = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, lifted);
            if (term == null)
              break inner_2;
          }
          term = current_2;
          // Success returns (out_2, input term); otherwise control falls through to the failure
          // return.
          if (out_2 != null)
          {
            term = factory.makeTuple(out_2, database_2);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached when neither attempt produced output, including every input that is not a
    // ModelDatabase whose first subterm is a ClientDatabase.
    context.popOnFailure();
    return null;
  }
}
