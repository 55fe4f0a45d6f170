/*
 * Implements ls on the console's working directory. Subdirectory names are printed first, sorted,
 * as one blue block; then regular entries follow, one per line, in sorted order. Each
 * non-directory entry is classified as a structure file by its extension and shown in dark green,
 * while other files are shown in black. The -a option shows all files, and any other parameter
 * text, including none, shows only structure files. Everything is printed straight to the console,
 * and the command's own output is set to the empty string.
 */
package com.altanor.console.command.embedded;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.io.FilenameUtils;
import org.openide.util.Lookup;

public class LSCommand extends AbstractCommand {

    /**
     * Option letters, paired index by index with the descriptions in FILTER_COMMENTS.
     */
    private static final String[] FILTERS = new String[]{"a", "s"};
    private static final String[] FILTER_COMMENTS = new String[]{"All files", "Structure files (default)"};
    private static final Color DARK_GREEN = new Color(0, 128, 0);

    public LSCommand() {
        this.command = "ls";

        this.description = "Prints files in the current directory.";

        this.syntax
                .option("filter", FILTERS, FILTER_COMMENTS)
                .build();

        addExample("ls", "prints structure files in the current directory");
        addExample("ls -a", "prints all files in the current directory");
    }

    @Override
    public String getDescripiton() {
        return "prints files in the current directory";
    }

    @Override
    public void execute() {
        // Only the exact trimmed text -a disables filtering; -s, an empty parameter or anything
        // else keeps the structure-only view.
        boolean structure = !parameters.trim().equals("-a");

        Console console = Lookup.getDefault().lookup(Console.class);
        String currentPath = console.getWorkingDir();

        File currentFolder = new File(currentPath);

        File[] dirFiles = currentFolder.listFiles();

        // listFiles returns null when the path is not a readable directory. That case and an empty
        // directory both end with empty output and nothing printed.
        if (dirFiles == null || dirFiles.length == 0) {
            setOutput("");
            return;
        } else {
            List<String> dirs = new ArrayList<>();
            // The TreeMap keeps file names sorted for printing, and each value records whether
            // that file is a structure file.
            Map<String, Boolean> files = new TreeMap<>();

            for (File file : dirFiles) {
                if (file.isDirectory()) {
                    dirs.add(file.getName());
                } else {
                    files.put(file.getName(), isStructureFile(file));
                }
            }

            Collections.sort(dirs);

            StringBuilder sb = new StringBuilder("");
            for (String dir : dirs) {
                if (sb.length() > 0) {
                    sb.append(System.getProperty("line.separator"));
                }
                sb.append(dir);
            }

            // The directory block is printed only when at least one subdirectory exists, so no
            // blank line appears.
            if (sb.length() > 0) {
                console.println(sb.toString(), Color.BLUE);
            }

            for (Map.Entry<String, Boolean> file : files.entrySet()) {
                if (structure) {
                    if (!file.getValue()) {
                        continue;
                    }
                }
                Color color = file.getValue() ? DARK_GREEN : Color.BLACK;
                console.println(file.getKey(), color);
            }

            setOutput("");
        }
    }

    private boolean isStructureFile(File file) {
        // Entries that are not regular files never count as structure files.
        if (!file.isFile()) {
            return false;
        }

        // Only the final extension is compared, so a.pdb.gz counts through gz, and zip or gz
        // archives count whatever they contain.
        return FilenameUtils.isExtension(file.getName(), new String[]{"prmtop", "parm7", "top",
            "nc", "traj", "psf", "dcd",
            "gro", "xtc", "pdb", "mol",
            "gz", "zip"});
    }

}
