package galrilor;

import chemistry.pdb.SnapId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the tunnel core library's folders of a computation: the bin folder with the
 * templates, the config files and the output folder with log.txt, summary.txt, analysis/ and
 * data/ (data/tunnels/&lt;snapshot&gt;.txt holds each snapshot's tunnels for reloading).
 */
public class Dirs {

    private File bin, output, config, advancedConfig;

    public void setBin(File bin) {
        this.bin = bin;
    }

    public void setOutputDirectory(File output) {
        this.output = output;
    }

    public File getOutputDirectory() {
        return output;
    }

    public void setConfigFiles(File config, File advancedConfig) {
        this.config = config;
        this.advancedConfig = advancedConfig;
    }

    public File getConfigFile() {
        return config;
    }

    public File getAdvancedConfigFile() {
        return advancedConfig;
    }

    public File getLogFile() {
        return new File(output, "log.txt");
    }

    public File getSummaryFile() {
        return new File(output, "summary.txt");
    }

    public File getAnalysisDir() {
        return new File(output, "analysis");
    }

    public File getDataDir() {
        return new File(output, "data");
    }

    /** Where the snapshots' structures are named from. */
    public File getPdbDir() {
        return getDataDir();
    }

    public File getTunnelsFile(SnapId snap) {
        return new File(new File(getDataDir(), "tunnels"), snap + ".txt");
    }

    public File getTrajectoryFile() {
        return new File(output, "trajectory.pdb");
    }

    public File getVmdLoadStructures() {
        return new File(output, "vmd_load_structures.tcl");
    }

    public File getVmdLoadStructuresTemplate() {
        return new File(bin, "vmd_load_structures.tcl");
    }

    /**
     * Copies the structure shown with the tunnels into data/.
     */
    public void copyPdbRepresentant(File pdb) throws IOException {
        getDataDir().mkdirs();
        Files.copy(pdb.toPath(), new File(getDataDir(), pdb.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
