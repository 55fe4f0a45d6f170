/*
 * Console command that checks a structure name plus one or more file paths, then reads tunnels
 * from each file and registers them as a single tunnel result on that structure. isValid and
 * execute each split the same parameter string on their own. execute uses the looked-up structure
 * without a null check, so it relies on isValid having confirmed that the structure exists.
 * Relative paths are resolved against the console working directory by createFile in both phases.
 */
package com.altanor.tunnel.command;

import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.io.TunnelImporter;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.openide.util.Lookup;

public class ImportTunnelsCommand extends AbstractCommand {

    private final String CMD = "import_tunnels";
    private final String ERR_NOT_FOUND = "No such file, or file not readable";
    private final String EXAMPLE = "Usage: import_tunnels <structure_name> \"<path>\" \"<path>\" \"<path>\" ...";

    public ImportTunnelsCommand() {
        super.setCommandName(CMD);
    }

    @Override
    public boolean isValid() {
        error = "";
        String[] tokens = CommandHelper.splitInputLine(parameters);
        if (tokens.length < 2) {
            error = " Invalid command format\n " + EXAMPLE;
            return false;
        }

        String structureName = tokens[0];
        // A first token that begins with a quote means the structure name was left out and the
        // first path took its place. A blank parameter string is also rejected here.
        if (structureName.startsWith("\"") || parameters.trim().isEmpty()) {
            error = " Invalid command format\n " + EXAMPLE;
            return false;
        }

        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        Structure structure = structureController.getStructure(structureName);
        if (structure == null) {
            StringBuilder builder = new StringBuilder();
            builder.append(" Structure with with name '").append(structureName).append("' does not exist.");
            builder.append(" \n You can use only one of the following: ");
            for (Structure struct : structureController.getStructures()) {
                builder.append(struct.getName()).append(", ");
            }
            String result = builder.toString();
            // Cuts the trailing separator. With structures A and B the text ends in "A, B, " and
            // becomes "A, B". With no structures it drops the ": " after "following".
            error = result.substring(0, result.length() - 2);
            return false;
        }

        // Every path is checked. An empty token stops the check at once. Each missing file adds
        // its own line to error instead of stopping the loop, so all missing paths are reported
        // together.
        for (int i = 1; i < tokens.length; i++) {
            String path = tokens[i];
            if (path.isEmpty()) {
                error = ERR_NOT_FOUND + ": no file specified";
                return false;
            }
            File file = createFile(path);

            if (!file.exists()) {
                if (!error.isEmpty()) {
                    error = error + "\n";
                }
                error = error + ERR_NOT_FOUND + ": " + file;
            }
        }

        return true;
    }

    @Override
    public String getDescripiton() {
        return "imports tunnel from file(s)";
    }

    @Override
    public String getHelp() {
        return " Imports existing tunnel file(s) specified by parameters\n"
                + " Each path must be enclosed in quotation marks.\n"
                + " " + EXAMPLE;
    }

    @Override
    public void execute() {
        String[] tokens = CommandHelper.splitInputLine(parameters);
        String structureName = tokens[0];

        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        Structure structure = structureController.getStructure(structureName);
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);

        // All files share one site and one result with a fresh id, so tunnels from several files
        // end up in one set.
        Site site = new Site(structure, SiteSource.CUSTOM);
        TunnelResult result = new TunnelResult(tunnelController.generateTunnelResultId(), site, new HashSet<>());

        // The success text is set first and is replaced by a failure message. When several files
        // fail, the last file's message remains. Tunnels from files that did load are still kept.
        output = " Tunnels imported.";
        for (int i = 1; i < tokens.length; i++) {
            String path = tokens[i];
            File file = createFile(path);

            try {
                List<Tunnel> tunnels = TunnelImporter.importTunnel(file, structure);
                for (Tunnel tunnel : tunnels) {
                    result.addTunnel(tunnel);
                }
            } catch (NullPointerException exc) {
                output = " Unexpected error: " + exc.toString();
            } catch (Exception exc) {
                output = " The tunnels was not loaded: " + exc.getMessage();
            }
        }
        // The result is handed to the controller once, holding the tunnels of all files.
        if (result.getTunnelCount() > 0) {
            tunnelController.addTunnelResult(structure, result, null);
        }
    }

    /**
     * Paths that start with "/" or with a drive letter and colon, such as "C:\data\t.txt", are
     * used as given. "t.txt" with working dir "/home/u" becomes "/home/u/t.txt".
     */
    private File createFile(String path) {
        Console console = Lookup.getDefault().lookup(Console.class);
        return new File(!path.startsWith("/") && !path.matches("^.:.*$") ? console.getWorkingDir() + "/" + path : path);
    }
}
