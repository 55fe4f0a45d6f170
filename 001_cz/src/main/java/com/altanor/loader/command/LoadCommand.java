/*
 * Loads structure files, or every file inside given directories, in a format chosen by an optional
 * leading switch, and offers tab completion for switches and paths. execute first resolves each
 * parameter to files and aborts on the first one that does not exist. It then picks a format from
 * the prefix of the raw parameter line. Finally it either loads each file as its own structure,
 * one after another, or treats the first file as a topology and the rest as trajectories. The
 * status field is shared with run: the load paths set it to RUNNING before handing their promise
 * to finishAsync, and run returns whatever value execute left there.
 */
package com.altanor.loader.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Command;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.loader.exception.StructureLoaderException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ForkJoinPool;
import java.util.stream.Collectors;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.Promise;

import org.openide.util.Lookup;

public class LoadCommand extends AbstractCommand {

   /**
    * Parallel to SWITCH_COMMENTS: the entry at each index describes the switch at the same index.
    */
   private static final String[] SWITCHES = {"amber", "gromacs", "charmm", "mmcif", "mol",
      "mol2", "sdf", "pdb", "pdbx"};
   private static final String[] SWITCH_COMMENTS = {"Amber files", "Gromacs files", "CHARMM files",
      "MMCIF files", "Mol files", "Mol2 files", "SDF files", "PDB files (default)", "PDBX files"};
   /**
    * Value reported by run; execute resets it to FINISHED, and the two load paths set it to
    * RUNNING.
    */
   private Status status;

   public LoadCommand() {
      command = "load";
      description = "Loads existing structure file(s) specified by parameters\n"
              + "or directories containing structure files can be used as parameters.\n"
              + "Combination of both is possible";

      this.status = Status.FINISHED;
      syntax.option("switch", SWITCHES, SWITCH_COMMENTS).multiple(true, false, Syntax.RE.PATH).build();

      addExample("load 1cqw.pdb", "loads structure 1cqw from PDB file");
      addExample("load -pdbx 2por.pdbx", "loads structure 2por from PDBX file");
      addExample("load -amber md.prmtop md.nc", "loads dynamics md from PRMTOP (topology) "
              + "and NetCDF (trajectory) files");
      addExample("load -charmm md.psf md.dcd", "loads dynamics md from PSF (topology) "
              + "and DCD (trajectory) files");
   }

   @Override
   public String getDescripiton() {
      return "loads structure file";
   }

   @Override
   protected boolean hasValidParameters() {
      // The switch is removed first, so "-pdb" alone has no parameters left and is rejected.
      String paramsWithoutSubCommand = extractSubCommand(parameters);
      String[] params = CommandHelper.splitInputLine(paramsWithoutSubCommand);

      return params.length > 0;
   }

   private boolean isValidPath(String path) {
      File file = CommandHelper.createFile(path);

      return file.exists();
   }

   @Override
   public Status run() {
      super.run();
      return status;
   }

   @Override
   public void execute() {
      // the command object is reused: a run that fails before loading must not keep the RUNNING
      // status of an earlier load, which would leave the console waiting
      status = Status.FINISHED;
      String paramsWithoutSubCommand = extractSubCommand(parameters);
      String[] params = CommandHelper.splitInputLine(paramsWithoutSubCommand);
      List<File> sourceFileList = new ArrayList<>();

      for (String path : params) {

         // A single missing path aborts the whole command before anything is loaded, leaving the
         // status FINISHED.
         if (!isValidPath(path)) {
            setError("No such file, or file not readable");
            return;
         }

         File file = CommandHelper.createFile(path);

         if (file.isDirectory()) {
            // Only the directory's direct entries are added, with no recursion, and File.listFiles
            // makes no promise about their order.
            sourceFileList.addAll(Arrays.asList(file.listFiles()));
         } else {
            sourceFileList.add(file);
         }
      }

      StructureFileFormat format;

      // The format is read from the raw parameter line, not from the list of paths. "-mol2" must
      // be tested before "-mol" because "-mol2 x" also starts with "-mol". Any other prefix,
      // including no switch at all, falls back to PDB.
      if (parameters.startsWith("-amber")) {
         format = StructureFileFormat.AMBER;
      } else if (parameters.startsWith("-charmm")) {
         format = StructureFileFormat.CHARMM;
      } else if (parameters.startsWith("-gromacs")) {
         format = StructureFileFormat.GROMACS;
      } else if (parameters.startsWith("-mol2")) {
         format = StructureFileFormat.MOL2;
      } else if (parameters.startsWith("-mol")) {
         format = StructureFileFormat.MOL;
      } else if (parameters.startsWith("-sdf")) {
         format = StructureFileFormat.SDF;
      } else if (parameters.startsWith("-mmcif")) {
         format = StructureFileFormat.MMCIF;
      } else if (parameters.startsWith("-pdbx")) {
         format = StructureFileFormat.PDBX;
      } else {
         format = StructureFileFormat.PDB;
      }

      // Formats that report isDynamics take the topology-plus-trajectory path; all others load
      // each file separately.
      if (format.isDynamics()) {
         loadDynamics(sourceFileList, format);
      } else {
         loadStructures(sourceFileList, format);
      }

   }

   @Override
   public List<String> complete() {
      // Only the last whitespace-separated token is completed.
      String[] tokens = parameters.trim().split("\\s+");
      List<String> result = new ArrayList<>();
      String path = tokens[tokens.length - 1];

      List<String> subCommands;

      // A lone token is first tried as a switch, e.g. "-mo" offers "mol" and "mol2"; path
      // completion is used only when no switch matches.
      if (tokens.length == 1) {
         subCommands = completeSubCommand(tokens[0]);

         if (subCommands != null && !subCommands.isEmpty()) {
            result.addAll(subCommands);
            return result;
         }
      }

      // remove quotes if path starts with quotation mark
      if (path.startsWith("\"")) {
         path = path.substring(1);
      }

      if (path.endsWith("\"")) {
         path = path.substring(0, path.length() - 1);
      }
      // end of quotation mark removal

      File file = CommandHelper.createFile(path);

      if (file.exists() && file.isDirectory()) {

         for (File f : file.listFiles()) {
            result.add(f.getName());
         }

      } else if (file.getParentFile().exists()) {

         for (File f : file.getParentFile().listFiles()) {

            if (file.exists()) {
               result.add(f.getName());
            } else if (f.getName().startsWith(file.getName())) {
               result.add(f.getName());
            }

         }

      }

      if (result.size() == 1) {
         result.set(0, result.get(0));
      }

      return result;
   }

   /**
    * Returns null rather than an empty list when nothing matches; a bare "-" matches all nine
    * switches.
    */
   private List<String> completeSubCommand(String token) {
      List<String> results = new ArrayList<>();

      if (token == null || token.length() == 0) {
         return null;
      }

      if (token.charAt(0) == '-') {
         String dashless = token.substring(1);

         for (String sw : SWITCHES) {
            if (sw.startsWith(dashless)) {
               results.add(sw);
            }
         }
      }

      if (results.isEmpty()) {
         return null;
      }

      return results;
   }

   /**
    * Strips a leading switch only when its first word equals a known switch exactly, and returns
    * the rest with its leading space, e.g. "-pdbx 2por.pdbx" becomes " 2por.pdbx". An unknown
    * switch such as "-xyz a" is returned unchanged.
    */
   private String extractSubCommand(String path) {
      if (path == null) {
         return null;
      }

      if (path.length() == 0) {
         return path;
      }

      if (path.charAt(0) == '-') {
         String dashless = path.substring(1);
         String[] parts = dashless.split(" ");

         if (parts.length == 0) {
            return path;
         }

         for (String sw : SWITCHES) {
            if (parts[0].equals(sw)) {
               return dashless.substring(sw.length());
            }
         }
      }

      return path;
   }

   /**
    * Failures of dependent stages arrive wrapped in a CompletionException.
    */
   private static Throwable unwrap(Throwable ex) {
      // Only one level is unwrapped, which is enough for the instanceof checks in the load paths.
      return ex instanceof CompletionException ? ex.getCause() : ex;
   }

   private void loadStructures(List<File> files, StructureFileFormat format) {
      LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);

      status = Status.RUNNING;

      List<String> errors = new ArrayList<>();
      // An already completed root promise tied to the common pool, so the first file's load can
      // start at once.
      Promise<?> loaded = CompletableTask.asyncOn(ForkJoinPool.commonPool());

      for (File f : files) {
         // thenComposeAsync makes each file's load wait for the previous file's stage to finish.
         loaded = loaded.thenComposeAsync(v -> lc.loadStructure(f, format)).handle((s, ex) -> {
            // Loader failures are recorded and swallowed so the remaining files still load. Any
            // other failure is rethrown, and each later handle stage rethrows it again, so the
            // later files are skipped and the chain ends exceptionally.
            if (ex != null && unwrap(ex) instanceof StructureLoaderException) {
               errors.add(f.getPath());
               return null;
            }
            if (ex != null) {
               throw ex instanceof CompletionException ? (CompletionException) ex : new CompletionException(ex);
            }
            return s;
         });
      }

      // The error message is set when any path failed, whether or not the chain also ended with
      // another exception.
      Promise<?> reported = loaded.whenComplete((r, ex) -> {
         if (!errors.isEmpty()) {
            String paths = errors.stream().collect(Collectors.joining(", "));
            setError("Failed to load structure(s): " + paths);
         }
      });

      finishAsync(reported);
   }

   private void loadDynamics(List<File> files, StructureFileFormat format) {
      // With no files nothing is started, and the status stays FINISHED as set at the start of
      // execute.
      if (files == null || files.isEmpty()) {
         return;
      }

      // The first file is the topology and the rest are trajectories, e.g. "-amber md.prmtop
      // md.nc" gives topology md.prmtop and trajectories [md.nc].
      List<File> trajectoryFiles = files.subList(1, files.size());
      File[] trajectoryFilesArray = trajectoryFiles.toArray(new File[trajectoryFiles.size()]);

      LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);

      status = Status.RUNNING;

      Promise<?> loaded = lc.loadDynamics(files.get(0), trajectoryFilesArray, format)
              .whenComplete((r, ex) -> {
                 // Only loader failures produce a message naming the topology file; other
                 // exceptions are left to the promise passed to finishAsync.
                 if (ex != null && unwrap(ex) instanceof StructureLoaderException) {
                    setError("Failed to load dynamics: " + files.get(0).getName());
                 }
              });

      finishAsync(loaded);
   }

}
