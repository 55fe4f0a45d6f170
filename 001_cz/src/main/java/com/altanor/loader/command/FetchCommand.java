/*
 * Downloads one or more structure codes into the console's working directory through the
 * LoaderController and, unless the -d switch is given, loads them as well. execute splits the
 * parameter line into codes and checks only the first token for the switch. It then chains one
 * download after another on a single future. Codes whose download fails are collected, and a
 * single error listing them is set once the whole chain completes. run returns RUNNING because the
 * result is delivered asynchronously through the future handed to finishAsync.
 */
package com.altanor.loader.command;

import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Command;
import com.altanor.console.command.Syntax;
import com.altanor.loader.LoaderController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class FetchCommand extends AbstractCommand {

   private static final String DOWNLOAD_ONLY = "-d";

   public FetchCommand() {
      this("fetch");
   }

   public FetchCommand(String name) {
      command = name;
      description = "Downloads PDB file(s) from the PDB database according to specified structure code\n"
              + "into working directory (see command line prompt).";

      // The switch may be followed by several structure codes, each matching the NAME pattern.
      syntax.option("switch", "d", "donwload only").multiple(true, false, Syntax.RE.NAME).build();

      addExample(command + " 1cqw", "donwloads structure 1cqw");
      addExample(command + " -d 1cqw", "donwloads but does not load structure 1cqw");
      addExample(command + " 1cqw 2por", "donwloads structures 1cqw and 2por");
   }

   @Override
   public String getDescripiton() {
      return "downloads structure file from the PDB database";
   }

   @Override
   public Status run() {
      super.run();

      // Reports RUNNING regardless of outcome, since the downloads finish after execute returns.
      return Status.RUNNING;
   }

   @Override
   public void execute() {
      Console console = Lookup.getDefault().lookup(Console.class);
      LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);

      // Runs of tabs, commas and spaces act as one separator, so "-d 1cqw, 2por" yields ["-d",
      // "1cqw", "2por"]; trimming first stops leading whitespace from producing an empty first
      // token.
      List<String> params = Arrays.asList(parameters.trim().split("[\\t, ]+"));
      // Only the first token is tested, case-insensitively, so "-D" also counts but a later "-d"
      // would be treated as a code.
      boolean downloadOnly = params.get(0).equalsIgnoreCase(DOWNLOAD_ONLY);

      if (downloadOnly) {
         params = params.stream().skip(1).collect(Collectors.toList());
      }

      File dir = new File(console.getWorkingDir());

      // An already completed future is the chain's root, so the first download starts at once and
      // each later one waits for its predecessor.
      CompletableFuture<Void> downloads = CompletableFuture.completedFuture(null);
      List<String> errors = new ArrayList<>();
      for (String code : params) {
         // Codes are lower-cased before the request, and the load flag is the inverse of the -d
         // switch.
         downloads = downloads.thenCompose(r -> lc.downloadStructure(code.toLowerCase(), false, !downloadOnly, dir))
                 .<Void>handle((r, ex) -> {
                    if (ex != null) {
                       errors.add(code);
                    }
                    return null;
                 });
      }

      // Runs after every download stage, so the message lists all failed codes at once, e.g.
      // "Failed to download structure(s): abcd, 9xyz."
      downloads = downloads.whenComplete((r, ex) -> {
         if (!errors.isEmpty()) {
            String codes = errors.stream().collect(Collectors.joining(", "));
            setError("Failed to download structure(s): " + codes + ".");
         }
      });

      finishAsync(downloads);
   }

}
