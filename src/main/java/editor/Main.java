package editor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/**
 * The start: runs the main strategy editor_0_0 on the term (textual ATerm) in the file named by the first argument.
 * Exits 0 when it succeeds and 1 when it fails or the file cannot be read or parsed.
 */
public class Main
{
  public static void main(String[] args) throws IOException, InterruptedException
  {
    if(args.length < 1)
    {
      System.err.println("usage: editor.Main MODEL.aterm");
      System.exit(2);
    }
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm input;
    try
    {
      input = context.getFactory().parseFromString(
        new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.ISO_8859_1));
    }
    catch(IOException | IllegalArgumentException e)
    {
      // an input that cannot be read or parsed: one line in the report style, nothing else done
      String reason = e instanceof NoSuchFileException ? "no such file" : e instanceof AccessDeniedException ? "permission denied" : e.getMessage();
      System.err.println("[ " + context.getProgramName() + " | critical ] cannot read " + args[0] + ": " + reason.replaceAll("\\s+", " ").trim());
      System.exit(1);
      return;
    }
    int[] code = { 1 };
    // the strategies recurse deeply (one call per list element or character): run them on a large stack
    Thread main = new Thread(null, () -> {
      try
      {
        code[0] = editor_0_0.instance.invoke(context, input) != null ? 0 : 1;
      }
      catch(StrategoExit exit)
      {
        code[0] = exit.value;
      }
    }, "editor", 1L << 30);
    main.start();
    main.join();
    System.out.flush();
    System.exit(code[0]);
  }
}
