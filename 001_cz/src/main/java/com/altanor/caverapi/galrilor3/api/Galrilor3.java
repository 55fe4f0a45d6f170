/*
 * Runs tunnel computations and reloads their output directories, then turns the results into the
 * viewer's TunnelResult model. compute builds CalculationSettings from the home directory's
 * galrilor3/config.txt, overridden by Galrilor3Params, in a new timestamped output directory. It
 * runs a Launcher over a MultipleFrameProvider and converts the returned Clusters into viewer
 * tunnels. reload and fillHelperObjects run the Launcher again in load-only mode and rebuild
 * clusters from the analysis CSV files. Four static maps keyed by TunnelResult keep the settings,
 * moving atoms, frame provider and clusters of each run. runContactAtomsComputation can work only
 * after one of these paths has stored them, and removeTunnelResultFromStorage drops them.
 */
package com.altanor.caverapi.galrilor3.api;

import algorithms.clustering.Cluster;
import algorithms.clustering.ClusterId;
import algorithms.clustering.Clusters;
import algorithms.triangulation.VoronoiDiagram;

import galrilor.CalculationSettings;
import galrilor.Printer;
import galrilor.api.MovingAtoms;
import galrilor.api.MovingAtomsFromMemory;
import galrilor.api.MovingAtomsProvider;
import galrilor.api.Resources;
import galrilor.api.io.Galrilor3Parser;
import galrilor.api.io.ClusterIdPriorityEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;
import galrilor.tunnels.Tunnel;
import galrilor.ui.CalculationException;
import galrilor.ui.Launcher;
import galrilor.ui.SettingsException;
import galrilor.ui.Statistics;
import galrilor.util.FileOperations;

import chemistry.MolecularSystem;
import chemistry.pdb.SnapId;

import com.altanor.caverapi.galrilor3.api.parsers.StatisticsMergedTunnelsHelper;
import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.CodeUtils;
import com.altanor.core.utilities.resources.ResourceUtils;
import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.pdb.PDBStructureExporter;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.gui.options.TunnelOptionsPanelController;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import geometry.primitives.Point;
import geometry.primitives.Sphere;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JFileChooser;
import javax.vecmath.Vector3f;

import org.apache.commons.io.FileUtils;
import org.openide.util.Lookup;

public class Galrilor3 {
    private static Log log = new Log(Galrilor3.class);
    
    /**
     * The four maps always receive the same key together, in fillHelperObjects and
     * fillResultFromLauncher, and lose it together in removeTunnelResultFromStorage. They are
     * static, so every instance shares them and an entry lives until it is removed explicitly.
     */
    private static Map<TunnelResult, MovingAtomsFromMemory> mTRtoMA = new HashMap<TunnelResult, MovingAtomsFromMemory>();
    private static Map<TunnelResult, CalculationSettings> mTRtoCS = new HashMap<TunnelResult, CalculationSettings>();
    private static Map<TunnelResult, Clusters> mTRtoCT = new HashMap<TunnelResult, Clusters>();
    private static Map<TunnelResult, MultipleFrameProvider> mTRtoMFP = new HashMap<TunnelResult, MultipleFrameProvider>();

    /**
     * Builds the Voronoi diagram of one snapshot from the spheres of its molecular system, using a
     * throw-away Launcher configured by the given settings; nothing is cached in the static maps.
     */
    public VoronoiDiagram computeVoronoi(MovingAtoms ma, SnapId snap, CalculationSettings cs) {
        MolecularSystem ms = ma.getMolecularSystem(snap);
        List<Sphere> spheres = ms.getSpheres();
        Launcher l = new Launcher(cs, true);
        VoronoiDiagram vd = l.constructVoronoiDiagram(spheres);
        return vd;
    }
    
    /**
     * Names of the galrilor3 folder under the home directory and of its bin folder. An output
     * directory holds config.txt, log.txt, summary.txt, the data folder and the analysis folder.
     * The analysis folder holds residues.txt, bottlenecks.csv, ids_and_clusters.csv,
     * tunnel_characteristics.csv and tunnel_profiles.csv.
     */
    public static final String GALRILOR_3_DIR = "galrilor3";
    public static final String BIN_DIR = "bin";
    public static final String ANALYSIS_DIR = "analysis";
    public static final String SUMMARY_FILE = "summary.txt";
    public static final String CONFIG_FILE = "config.txt";
    public static final String LOG_FILE = "log.txt";    
    public static final String DATA_DIR = "data";
    public static final String RESIDUES_FILE = "residues.txt";
    public static final String BOTTLENECKS_FILE = "bottlenecks.csv";
    public static final String IDS_AND_CLUSTERS = "ids_and_clusters.csv";
    public static final String TUNNEL_CHARACTERISTICS = "tunnel_characteristics.csv";
    public static final String TUNNEL_PROFILES = "tunnel_profiles.csv";
    
    /**
     * Does nothing when the home directory is missing. Otherwise it creates galrilor3/bin and
     * overwrites the bundled scripts and data on every call. It restores the default config when
     * none exists or when the option asks for it.
     */
    public static void init() {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        // The home directory comes from the GALRILOR_HOME_DIR configuration parameter, which is
        // cast to String. Every other method here resolves galrilor3 the same way.
        File homeDir = new File((String) configuration.getParameter("GALRILOR_HOME_DIR"));
        if (!homeDir.exists() || !homeDir.isDirectory())
            return;
        File galrilorDir = new File(homeDir, GALRILOR_3_DIR);
        if (!galrilorDir.exists())
            galrilorDir.mkdirs();
        File binDir = new File(galrilorDir, BIN_DIR);
        if (!binDir.exists())
            binDir.mkdir();
        // The config is restored before the resources are copied. It is restored only when
        // config.txt is absent or when the options panel asks for a restore on start.
        if (!(new File(galrilorDir, CONFIG_FILE)).exists() || TunnelOptionsPanelController.getRestoreConfigOnStart())
            restoreConfig();
        List<String> resources = new ArrayList<String>();
        resources.add("atom_radii.csv");
        resources.add("bottleneck_pallette.png");
        resources.add("bottleneck_unknown.png");
        resources.add("galrilor.py");
        resources.add("citation.txt");
        resources.add("pallette.png");
        resources.add("radii.tcl");
        resources.add("rgb.py");
        resources.add("summary_comments.txt");
        resources.add("texts.properties");
        resources.add("unknown.png");
        resources.add("view.py");
        resources.add("view.tcl");
        resources.add("view_plugin.py");
        resources.add("view_timeless.py");
        resources.add("view_timeless.tcl");
        resources.add("vmd.bat");
        resources.add("vmd.sh");
        resources.add("vmd_load_structure.tcl");
        resources.add("vmd_load_structures.tcl");
        resources.add("vmd_timeless.bat");
        resources.add("vmd_timeless.sh");
        resources.add("void_template.py");
        resources.add("zones.py");
        // Each bundled resource is looked up through the CalculationSettings class with the path
        // from Resources.getBinResource, and it is written under the same file name into
        // galrilor3/bin.
        for (String r : resources)
            ResourceUtils.saveResourceAs(CalculationSettings.class, Resources.getBinResource(r), new File(binDir, r));
    }

    /**
     * Only names that contain a colon are changed. In them, backslashes become slashes and only
     * the text after the last slash is kept. For example, a File whose getName() returns "C:\a\b"
     * becomes "C:/a/b" and then "b". A name without a colon is returned as it is, even if it holds
     * backslashes.
     */
    public static String getSafeName(File dir) {
        String dirName = dir.getName();
        if (dirName.contains(":")) {
            dirName = dirName.replace("\\", "/");
            if (dirName.contains("/"))
                dirName = dirName.substring(dirName.lastIndexOf("/") + 1);
        }
        return dirName;
    }
    
    public static void removeTunnelResultFromStorage(TunnelResult result) {
        mTRtoCS.remove(result);
        mTRtoCT.remove(result);
        mTRtoMA.remove(result);
        mTRtoMFP.remove(result);
    }
    
    /**
     * A directory counts as output only when log.txt, summary.txt and data all exist. data is
     * checked for existence only, not for being a directory, and config.txt and analysis are not
     * checked.
     */
    public static boolean isValidGalrilor3OutputDirectory(File dir) {
        File log = new File(dir, Galrilor3.LOG_FILE);
        if (!log.exists())
            return false;
        File summary = new File(dir, Galrilor3.SUMMARY_FILE);
        if (!summary.exists())
            return false;
        File data = new File(dir, Galrilor3.DATA_DIR);
        if (!data.exists()) 
            return false;
        return true;
    }
    
    public static void restoreConfig() {
        // The bundled default config is read from the classpath and copied over
        // galrilor3/config.txt by loadConfig.
        InputStream in = Galrilor3.class.getResourceAsStream("/resources/data/viewer/" + CONFIG_FILE);
        loadConfig(in);
    }
    /**
     * The buffered stream is closed by try-with-resources after the copy. A missing file raises
     * FileNotFoundException here, while copy errors are swallowed by the stream overload.
     */
    public static void loadConfig(File file) throws FileNotFoundException, IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            loadConfig(in);
        }
    }
    /**
     * Replaces galrilor3/config.txt with the stream's content; a copy failure is only printed, and
     * the old file may remain.
     */
    public static void loadConfig(InputStream in) {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        // The galrilor3 folder is not created here. If it is missing, Files.copy throws an
        // IOException, which only leads to the printed message.
        File galrilorDir = new File((String) configuration.getParameter("GALRILOR_HOME_DIR"), Galrilor3.GALRILOR_3_DIR);
        
        try {
            Files.copy(in, new File(galrilorDir, CONFIG_FILE).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch(IOException ex) {
            System.err.println("galrilor3 restore config error");
        }
    }
    
    /**
     * Overwrites the file with the bytes of data in the platform default charset. Any IOException
     * is reported with the same "save config" message, whatever the path.
     */
    public static void saveTextDataToFile(String data, String filepath) {
        try {
            FileOutputStream fos = new FileOutputStream(new File(filepath));
            fos.write(data.getBytes());
            fos.flush();
            fos.close();
        }
        catch(IOException ex) {
            System.err.println("galrilor3 save config error");
        }
    }
    /**
     * Points at the global galrilor3/config.txt under the home directory, not at the config of any
     * output directory.
     */
    private static File getConfigFile() {
        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String)c.getParameter("GALRILOR_HOME_DIR"), Galrilor3.GALRILOR_3_DIR);
        return new File(galrilorDir, CONFIG_FILE);
    }
    /**
     * Overwrites the global config. compute uses this to store its merged settings after stripping
     * the per-run selection lines.
     */
    public static void saveConfig(String data) {
        saveTextDataToFile(data, getConfigFile().getAbsolutePath());
    }
    public static String getConfigData() {
        return getFileContent(getConfigFile());
    }
    /**
     * Reads line by line and appends "\n" after every line, so CRLF endings become LF and the text
     * always ends with a newline. On a read error the error is logged and whatever was read so far
     * is returned, which may be an empty string.
     */
    public static String getFileContent(File file) {
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String thisLine;
            while ((thisLine = reader.readLine()) != null)
                content.append(thisLine).append("\n");
        } 
        catch(IOException ex) {
            log.error(ex);
        }
        return content.toString();
    }
    
    /**
     * Only the settings map is checked. Both fill paths put all four maps together, so a key here
     * means the other three are filled as well.
     */
    public static boolean isResultStoredInHelperObjects(TunnelResult tr) {
        return mTRtoCS.containsKey(tr); 
    }
    
    /**
     * Rebuilds the helper objects for an existing result without writing any new output. Settings
     * come from the output directory's config.txt, with loading on and every generator off. The
     * Launcher reloads the tunnels, and clusters are rebuilt from ids_and_clusters.csv and
     * tunnel_characteristics.csv. The four maps are filled only at the end, after every step has
     * succeeded.
     */
    public static void fillHelperObjects(TunnelResult tunnelResult, Structure structure) throws CalculationException {        
        Map<Integer, String> filenames = tunnelResult.getFilenames();
        List<Integer> snapIDs = new ArrayList<Integer>();
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        // Each stored file name of the result is mapped to the index of the matching source file
        // of the structure. These indices are the snapshots that the frame provider serves.
        for (String file : filenames.values())
            snapIDs.add(structure.getSourceFileIndex(new File(file)));
        File galrilorDir = new File((String)configuration.getParameter("GALRILOR_HOME_DIR"), Galrilor3.GALRILOR_3_DIR);
        File outputDir = tunnelResult.getComputationDirectory();
        File analysisDir = new File(outputDir, Galrilor3.ANALYSIS_DIR);
        File config = FileOperations.safeSub(outputDir, Galrilor3.CONFIG_FILE);
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilorDir, outputDir, new File(outputDir, Galrilor3.CONFIG_FILE));
        // The advanced config sits next to config.txt under the same name with ".adv" appended.
        cs.getDirs().setConfigFiles(config, new File(config.getAbsoluteFile() + ".adv"));
        try {
            // The flags are set after readFile so that values read from the config file cannot
            // switch loading off or generation back on.
            cs.readFile();
            cs.setLoadClusterTree(true);
            cs.setLoadTunnels(true);
            cs.setCleanClusterDirs(false);
            cs.setGenerateSummary(false);
            cs.setGenerateTunnelCharacteristics(false);
            cs.setSaveErrorProfiles(false);
            cs.setComputeErrors(false);
            cs.setGenerateBottleneckHeatMap(false);
            cs.setGenerateProfileHeatMaps(false);
            cs.setGenerateTrajectory(false);
            cs.setGenerateTunnelProfiles(false);
            cs.setGenerateHistograms(false);
            cs.setSaveZones(false);
            cs.setSaveTimes(false);
            cs.setSaveClustersTimeless(false);
            cs.setSaveIdsAndClusters(false);
            cs.setSaveVisualization(false);        
            cs.setSaveWholeCustering(false);        
            // The Launcher is asked to return only the tunnels it loads, which getLoadedTunnels
            // provides below.
            cs.setReturnLoadedTunnelsOnly(true);
            
            Launcher launcher = new Launcher(cs, true);
            launcher.initializeLogging(false);
            List<File> sources = new ArrayList<File>(TunnelController.getSnapshotSources(structure, snapIDs).values());
            MultipleFrameProvider rmd = new MultipleFrameProvider(sources, structure.getAtoms(), snapIDs, cs);
            MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);
            
            launcher.run(ma);
            // The return value is not used. The clusters kept in the map are rebuilt from the
            // analysis CSV files instead.
            launcher.getClusters();
            List<Tunnel> allTunnels = launcher.getLoadedTunnels();
            // When no tunnels load, the method returns before any map is filled, so
            // isResultStoredInHelperObjects stays false for this result.
            if (allTunnels.isEmpty()) 
                return;
            File idsAndClusters = new File(analysisDir, Galrilor3.IDS_AND_CLUSTERS);
            Map<Integer, ClusterIdPriorityEntry> clusterIdsMapping = Galrilor3Parser.parseIdsAndClusters(idsAndClusters);
            File tunnelCharacteristicsFile = new File(analysisDir, Galrilor3.TUNNEL_CHARACTERISTICS);
            List<TunnelCharacteristicsEntry> characteristics = StatisticsParser.parseTunnelCharacteristicsData(structure, tunnelCharacteristicsFile, null);
            Map<Integer, List<Integer>> tunnelIndexes = getTunnelPriorities(characteristics);
            Clusters reconstructedClusters = reconstructClusters(allTunnels, clusterIdsMapping, tunnelIndexes);
            mTRtoCS.put(tunnelResult, cs);
            mTRtoMA.put(tunnelResult, ma);
            mTRtoMFP.put(tunnelResult, rmd);
            mTRtoCT.put(tunnelResult, reconstructedClusters);
        }
        catch(IOException ex) {
            log.error(ex);
        }
        catch(Exception ex) {
            log.error(ex);
            throw ex;
        }
        catch(Throwable t) {
            log.error(t.getLocalizedMessage());
            log.error(t);
        }
        finally {
            System.gc();
        }
    }
    
    public boolean compute(TunnelResult tunnelResult, Structure structure, List<File> filenames, 
            List<Integer> snapshots, Galrilor3Params params, int surroundingResiduesTunnelLimit, boolean saveVisualizationTrajectory) throws CalculationException, IOException, Exception {
        Configuration cfg = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String)cfg.getParameter("GALRILOR_HOME_DIR"),  Galrilor3.GALRILOR_3_DIR);
        // A preferred target equal to the galrilor3 home is handled like no preference. Both
        // branches create a subdirectory named by getUniqueOutDirName.
        File outputDir;
        // A preferred target directory equal to the galrilor3 home directory is treated as no
        // preference; both branches create the same kind of subdirectory.
        if(params.getPreferredTargetDir() != null && !params.getPreferredTargetDir().equals(galrilorDir))
            outputDir = FileOperations.safeSub(params.getPreferredTargetDir(), getUniqueOutDirName(structure.getName()));    
        else    
            outputDir = FileOperations.safeSub(galrilorDir, getUniqueOutDirName(structure.getName()));
        
        File config = FileOperations.safeSub(outputDir, Galrilor3.CONFIG_FILE);
        // Settings start from the global galrilor3/config.txt and are then overridden by params. The
        // merged result is written to the output directory's config.txt.
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilorDir, outputDir, new File(galrilorDir, Galrilor3.CONFIG_FILE));
        // readFile loads the global config first. setConfigFiles then points the settings at the
        // new output directory, and convert applies params on top. convert returns the settings
        // object to use from here on, so cs is reassigned.
        cs.readFile();
        cs.getDirs().setConfigFiles(config, new File(config.getAbsoluteFile() + ".adv"));
        cs = Galrilor3CalculationSettingsBuilder.convert(params, cs);
        
        // When a run reuses earlier tunnels or an earlier clustering tree, the data folder of the
        // last computation is copied into the new output directory so the Launcher can find it
        // there.
        if((cs.loadTunnels() || cs.loadClusteringTree()) && params.getLastComputationDir() != null) {
            File sourceDataDir = new File(params.getLastComputationDir(), DATA_DIR);
            File targetDataDir = new File(outputDir, DATA_DIR);
            
            FileUtils.copyDirectory(sourceDataDir, targetDataDir);
        }
        
        // The params remember this output directory before the run starts, so a later call copies
        // data from here even if this run fails.
        params.setLastComputationDir(outputDir);
        
        // The merged settings are written to the output directory's config.txt, and the same text
        // is kept on the result together with the output directory.
        Galrilor3CalculationSettingsBuilder.write(config, cs);
        
        String data = Galrilor3CalculationSettingsBuilder.getConfigData(cs);
        tunnelResult.setGalrilor3ConfigData(data);
        tunnelResult.setComputationDirectory(outputDir);
        
        // The starting point and the residue and atom include and exclude lines are removed before
        // the text overwrites the global config. The next computation therefore does not take
        // these selections from the global file.
        data = updateConfigDataByRemoving(data, "starting_point_coordinates");
        data = updateConfigDataByRemoving(data, "starting_point_atom");
        data = updateConfigDataByRemoving(data, "starting_point_residue");
        data = updateConfigDataByRemoving(data, "exclude_residue_names");
        data = updateConfigDataByRemoving(data, "include_residue_names");
        data = updateConfigDataByRemoving(data, "exclude_residue_ids");
        data = updateConfigDataByRemoving(data, "include_residue_ids");
        data = updateConfigDataByRemoving(data, "exclude_atom_numbers");
        data = updateConfigDataByRemoving(data, "include_atom_numbers");
        saveConfig(data);
        
        try {
            // Settings are read again. By now the config files point at the output directory's
            // config.txt written above.
            cs.readFile();
            cs.setSaveVisualization(params.getSaveVisualization());
            cs.setSaveWholeCustering(false);
            
            // With a positive limit, tunnel and bottleneck residues are not computed in the main
            // run. computeBottlenecksFile adds them afterwards, but only when the tunnel count
            // stays within the limit.
            if (surroundingResiduesTunnelLimit > 0) {
                cs.setComputeBottleneckResidues(false);
                cs.setComputeTunnelResidues(false);
            }
            // The PDB of the middle snapshot is placed in the output before the run.
            if (params.getSaveVisualization())
                saveVisualizationRepresentant(structure, snapshots, cs);
            
            Launcher launcher = new Launcher(cs, true);
            launcher.initializeLogging(true);
            
            MultipleFrameProvider rmd = new MultipleFrameProvider(filenames, structure.getAtoms(), snapshots, cs);
            MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);

            launcher.run(ma);
            
            // With visualization on, the warnings are logged and the VMD load script is rewritten
            // to point at the original structure files. A multi-model trajectory PDB is written
            // only if it was requested.
            if(params.getSaveVisualization()) {
                log.warn("Important! The following error message can be safely ignored:");
                log.warn("[ERROR]: Directory <dir> must contain PDB files of your trajectory.");
                log.warn("Your original data will be used for the visualization purposes instead.");

                updateVmdLoadStructuresScript(structure, cs);
                if(saveVisualizationTrajectory) 
                    writeTrajectoryVisualizationPdb(outputDir, structure, snapshots);
            }
            
            Clusters clusters = launcher.getClusters();
            File analysisDir = new File(outputDir, Galrilor3.ANALYSIS_DIR);
            File idsAndClusters = new File(analysisDir, Galrilor3.IDS_AND_CLUSTERS);
            // ids_and_clusters.csv maps each cluster id to its priority and tunnel ids.
            // fillResultFromLauncher skips any cluster that is missing from this map.
            Map<Integer, ClusterIdPriorityEntry> clusterIdsMapping = Galrilor3Parser.parseIdsAndClusters(idsAndClusters);
            
            fillResultFromLauncher(clusters, ma, rmd, tunnelResult, cs, clusterIdsMapping, false);
            // Counts tunnel snapshots over every tunnel in the result. For example, tunnels with
            // 300 and 250 snapshots give 550, and with a limit of 500 the method returns false
            // without computing bottlenecks. A negative limit always returns true right after
            // filling. A limit of 0 returns false as soon as any snapshot exists.
            long tunnelCount = tunnelResult.getTunnels().stream().mapToLong(tunnel -> tunnel.getTunnelSnapshotCount()).sum();
            if (surroundingResiduesTunnelLimit < 0)
                return true;
            
            if (tunnelCount > surroundingResiduesTunnelLimit)
                return false;
            
            computeBottlenecksFile(structure, outputDir);
            return true;
        }
        catch(CalculationException | SettingsException | IOException ex) {
            log.error(ex);
            throw ex;
        }
        catch(Throwable t) {
            log.error(t.getLocalizedMessage());
            if(t instanceof OutOfMemoryError)
                throw (OutOfMemoryError)t;
            throw t;
        }
        finally {
            System.gc();
        }
    }
    
    /**
     * Builds "out_" + a 14-digit yyyyMMddHHmmss local timestamp + "_" + the structure name.
     * Uniqueness rests only on that timestamp, which has a resolution of one second.
     */
    public static String getUniqueOutDirName(String structureName) {
        String strDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

        return "out_" + strDate + "_" + structureName;
    }
    
    private void saveVisualizationRepresentant(Structure structure, List<Integer> snapshots, CalculationSettings cs) 
            throws StructureExportException, IOException {
        PDBStructureExporter se = new PDBStructureExporter();
        File tmpDir = null, representantPdb = null;
        try {
            // The representative is the element at size/2 of the snapshot list: with 5 snapshots
            // it is index 2, and with 4 it is also index 2. An empty list throws
            // IndexOutOfBoundsException.
            int representant = snapshots.get(snapshots.size() / 2);
            tmpDir = Files.createTempDirectory(null).toFile();
            representantPdb = new File(tmpDir, structure.getName() + "." + representant + ".pdb");
            se.exportStructure(structure, representant, representantPdb);
            // The settings' directory helper copies the exported PDB into the output. The
            // temporary file and folder are deleted in finally even when the export fails.
            cs.getDirs().copyPdbRepresentant(representantPdb);
        } finally {
            if(representantPdb != null) representantPdb.delete();
            if(tmpDir != null) tmpDir.delete();
        }
    }
    
    private void updateVmdLoadStructuresScript(Structure structure, CalculationSettings cs) throws IOException {
        File script = cs.getDirs().getVmdLoadStructures();
        
        File topology;
        List<File> trajectories;
        // A separate topology source is used as the first VMD molecule, with the trajectory files
        // picked from the sources. Otherwise the first source file is the topology and every other
        // source is added as a trajectory.
        if(structure.getTopologySource() != null) {
            topology = structure.getTopologySource();
            trajectories = LoaderUtils.getTrajectoryFiles(structure.getSources());
        }
        else {
            topology = structure.getSources().get(0);
            trajectories = structure.getSources().subList(1, structure.getSources().size());
        }
        
        // Opening the writer empties the script before the template is read.
        try(PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(script)))) {
            List<String> template = Files.readAllLines(cs.getDirs().getVmdLoadStructuresTemplate().toPath());
            
            pw.println("mol new \"" + topology.getAbsolutePath().replace('\\', '/') + "\"");
            for(File t : trajectories) {
                // Frames in the settings are 1-based, while the VMD arguments are 0-based. For
                // example, first 1, last 100 and sparsity 2 give "first 0 last 99 step 2".
                // Backslashes become slashes in every path.
                pw.println(String.format("mol addfile \"%s\" first %d last %d step %d",
                        t.getAbsolutePath().replace('\\', '/'), cs.getFirstFrame() - 1, cs.getLastFrame() - 1, cs.getTimeSparsity()));
            }
            pw.println();
            
            // Blank template lines and lines that still contain a "$" placeholder are dropped. All
            // other lines follow the generated load commands.
            for(String line : template)
                if(!line.isEmpty() && !line.contains("$"))
                    pw.println(line);
        }
    }
    
    /**
     * Writes every snapshot of the structure as a MODEL block numbered from 1 and closed by
     * ENDMDL. The fresh CalculationSettings only resolves where the trajectory file sits inside
     * outputDir.
     */
    public static void writeTrajectoryVisualizationPdb(File outputDir, Structure structure, List<Integer> snapshots) throws IOException {
        CalculationSettings cs = new CalculationSettings();
        cs.getDirs().setOutputDirectory(outputDir);
        File trajectory = cs.getDirs().getTrajectoryFile();
        PDBStructureExporter pdbse = new PDBStructureExporter();
        try(BufferedWriter bw = new BufferedWriter(new FileWriter(trajectory))) {
            for(int s=0; s<structure.getSnapshotCount(); s++) {
                bw.write("MODEL        " + (s+1));
                bw.newLine();
                String atomsPdb = pdbse.exportData(structure.getAtoms(), s);
                bw.write(atomsPdb);
                bw.write("ENDMDL");
                bw.newLine();
            }
        }
    }
    
    /**
     * Converts the Launcher's clusters into viewer tunnels on tunnelResult. Each cluster
     * contributes one tunnel snapshot per engine tunnel in each walked snapshot. The helper maps
     * are filled first, so they are stored even when clusters is null and the method returns
     * early.
     */
    private void fillResultFromLauncher(Clusters clusters,
            MovingAtomsFromMemory ma, 
            MultipleFrameProvider mfp, 
            TunnelResult tunnelResult, 
            CalculationSettings cs, 
            Map<Integer, ClusterIdPriorityEntry> clusterIds,
            boolean append
    ) {
        mTRtoCS.put(tunnelResult, cs);
        mTRtoMA.put(tunnelResult, ma);
        mTRtoMFP.put(tunnelResult, mfp);
        mTRtoCT.put(tunnelResult, clusters);
        
        Set<SnapId> snapshots = ma.getSnapshots();
        
        if(clusters == null){
            System.out.println("no tunnels found");
            return;
        }
        
        System.out.println("Galrilor3 found " + clusters.size() + " tunnels.");
        
        TunnelSnapshot ts = null;
        List<Integer> knownPriorities = new ArrayList<Integer>();
        
        for(Cluster c : clusters.getClusters()) {
            if(!clusterIds.containsKey(c.getId().get()))
                continue;
            
            int priority = clusterIds.get(c.getId().get()).getPriority();
            if(!knownPriorities.contains(priority))
                knownPriorities.add(priority);
        }
        Collections.sort(knownPriorities);
        
        // When append is true, the tunnel with the cluster's id must already be in the result and
        // receives more snapshots. Otherwise a new tunnel is created only for clusters listed in
        // clusterIds.
        for (Cluster c : clusters.getClusters()) {
            com.altanor.tunnel.model.Tunnel cvTunnel;
            if(append) {
                cvTunnel = tunnelResult.getTunnelById(c.getId().get());
            }
            else {
                if(!clusterIds.containsKey(c.getId().get()))
                    continue;
                
                int priority = clusterIds.get(c.getId().get()).getPriority();
                
                cvTunnel = new com.altanor.tunnel.model.Tunnel(c.getId().get());
                cvTunnel.setPriority(priority);
                
                TunnelColorController tcc = Lookup.getDefault().lookup(TunnelColorController.class);

                ColoringType uniform = TunnelColorController.getDefault().UNIFORM_COLORING_TYPE;
                ColoringStrategy defaultStrategy = tcc.getDefaultColoringStrategy(uniform);

                ColorSchemeManager csm = Lookup.getDefault().lookup(ColorSchemeManager.class);
                csm.getDefaultColorScheme(defaultStrategy);
                
                if(cs != null)
                    cvTunnel.setIncludedResiduesTypes(cs.getIncludeResiduesNamed());
                
                // The name carries the cluster priority padded to three digits; priority 7 gives
                // "tun_cl_007_1".
                cvTunnel.setName(String.format("tun_cl_%03d_1", priority));

                cvTunnel.setTunnelResult(tunnelResult);
            }

            // snapId is a 0-based frame label that starts at the first frame and grows by the
            // sparsity after each snapshot. Walking stops once it reaches the 1-based last frame.
            // For example, first 1, last 10 and sparsity 3 give the labels 0, 3, 6 and 9, and the
            // next value, 12, stops the loop.
            int snapId = cs.getFirstFrame() - 1;
            for (SnapId s : snapshots) {
                List<Tunnel> tunnels = c.getTunnels(s);
                for (Tunnel t : tunnels) {
                    ts = Galrilor3ToViewerConvertor.convert(snapId, s, t);
                    ts.setName(s.toString());
                    cvTunnel.addTunnelSnapshot(ts);
                }
                
                // Every walked frame is recorded as loaded on the result, even if this cluster has
                // no tunnel in it.
                cvTunnel.getTunnelResult().getLoadedFrames().add(snapId);

                snapId += cs.getTimeSparsity();
                if (snapId >= cs.getLastFrame())
                    break;
            }
            if(!append)
                tunnelResult.addTunnel(cvTunnel);
        }
        
        // Tunnels are put in id order after all clusters have been processed.
        tunnelResult.sortByTunnelId();
    }
    
    /**
     * Needs stored helper objects for result, from compute, reload or fillHelperObjects. The
     * snapshot index is turned into a SnapId by the stored frame provider, and the tunnel is
     * picked by a priority equal to tunnelId. Returns null when the cluster id is unknown. When no
     * tunnel in that snapshot has the priority, Optional.get throws NoSuchElementException.
     */
    public List<Set<Atom>> runContactAtomsComputation(TunnelResult result, List<Atom> atoms, int clusterId, int tunnelId, int snapshot) {
        CalculationSettings cs = mTRtoCS.get(result);
        Statistics statistics = new Statistics(cs);
        MovingAtomsFromMemory ma = mTRtoMA.get(result);
        Clusters clusters = mTRtoCT.get(result);
        MultipleFrameProvider mfp = mTRtoMFP.get(result);
        SnapId snapId = mfp.getSnapshotIdBySnapshot(snapshot);
        
        // This replaces the atom set of the shared, stored frame provider, so later calls that use
        // this result's provider see the same atoms.
        mfp.setAtoms(new HashSet<>(atoms));

        // Engine atoms are matched back to viewer atoms by serial number. Contact atoms without a
        // match are dropped, and viewer atoms that share a serial keep only the last one.
        Map<Integer, Atom> sortedAtoms = new TreeMap<Integer, Atom>();
        for (Atom a : atoms)
            sortedAtoms.put(a.getSerialNumber(), a);
        
        Cluster c3c = clusters.getCluster(ClusterId.create(clusterId));
        if (c3c == null)
            return null;
        
        Tunnel t = c3c.getTunnels(snapId).stream().filter(c3t -> c3t.getPriority() == tunnelId).findAny().get();
        
        List<Set<chemistry.Atom>> c3contactAtoms = statistics.computeContactAtoms(t, ma.getMolecularSystem(snapId));

        List<Set<Atom>> contactAtoms = new ArrayList<Set<Atom>>();
        for (Set<chemistry.Atom> set : c3contactAtoms) {
            Set<Atom> sphereAtoms = new HashSet<Atom>();
            for (chemistry.Atom atom : set) {
                Atom a = sortedAtoms.get(atom.getSerialNumber());
                if (a != null)
                    sphereAtoms.add(a);
            }
            contactAtoms.add(sphereAtoms);
        }
        return contactAtoms;
    }
    

    /**
     * Reads the output directory's own config.txt and recomputes only the tunnel residues. A
     * config whose last frame lies beyond the structure's snapshots raises
     * IncompleteDataException.
     */
    public void computeSurroundingResiduesFile(Structure structure, File c3OutputDir) throws IOException, CalculationException, Exception {
        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String)c.getParameter("GALRILOR_HOME_DIR"),  Galrilor3.GALRILOR_3_DIR);
        File config = FileOperations.safeSub(c3OutputDir, "config.txt");
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilorDir, c3OutputDir, config);
        cs.readFile();
        
        cs.setComputeTunnelResidues(true);
        cs.setComputeBottleneckResidues(false);        
        recompute(cs, structure, "log_residues.txt", true);
    }
    /**
     * With no explicit config, the output directory's config.txt is used. The three-argument
     * overload rejects a null config.
     */
    public void computeBottlenecksFile(Structure structure, File outputDir) throws IncompleteDataException, CalculationException, IOException, Exception {
        computeBottlenecksFileImpl(structure, outputDir, null);
    }
    public void computeBottlenecksFile(Structure structure, File outputDir, File config) throws IncompleteDataException, CalculationException, IOException, Exception {
        CodeUtils.checkNull(config, "config");
        computeBottlenecksFileImpl(structure, outputDir, config);
    }
    private void computeBottlenecksFileImpl(Structure structure, File outputDir, File config) throws IncompleteDataException, CalculationException, IOException, Exception {
        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String)c.getParameter("GALRILOR_HOME_DIR"),  Galrilor3.GALRILOR_3_DIR);
        File analysisDir = new File(outputDir, Galrilor3.ANALYSIS_DIR);
        if(config == null)
            config = FileOperations.safeSub(outputDir, "config.txt");
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilorDir, outputDir, config);
        cs.readFile();
        
        File residues = new File(analysisDir, Galrilor3.RESIDUES_FILE);
        // Each residue file is computed only when it is missing. If both files exist, recompute
        // still runs the Launcher with both computations off.
        cs.setComputeTunnelResidues(!residues.exists());
        File bottlenecks = new File(analysisDir, Galrilor3.BOTTLENECKS_FILE);
        cs.setComputeBottleneckResidues(!bottlenecks.exists());
        recompute(cs, structure, "log_bottlenecks.txt", true);
    }
    public void reload(Structure structure, File c3OutputDir, TunnelResult result) throws IOException, CalculationException, Exception {
        // -1 for start and count keeps the frame range from the config, because the window is
        // applied only when both values are positive.
        reload(structure, c3OutputDir, result, -1, -1);        
    }
    public void reload(Structure structure, File c3OutputDir, TunnelResult result, int startFrame, int frameCount) throws IOException, CalculationException, Exception {
        reload(structure, c3OutputDir, result, startFrame, frameCount, false);
    }
    /**
     * Finds a config in this order: the output directory, the external config stored on the
     * result, then a file chooser. If the chooser is cancelled, the method returns quietly with
     * the result unchanged, and a chosen file is remembered on the result. The tunnels are
     * reloaded with every generator off, the binding site and included items of the result are
     * set, and the cluster reconstruction is shared with fillHelperObjects.
     */
    public void reload(Structure structure, File c3OutputDir, TunnelResult result, int startFrame, int frameCount, boolean append) throws IOException, CalculationException, Exception {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String) configuration.getParameter("GALRILOR_HOME_DIR"), Galrilor3.GALRILOR_3_DIR);
        File analysisDir = new File(c3OutputDir, Galrilor3.ANALYSIS_DIR);
        
        File config = FileOperations.safeSub(c3OutputDir, Galrilor3.CONFIG_FILE);
        if(config == null || !config.exists())
            config = result.getExternalConfigFile();
        if(config == null || !config.exists()) {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setSelectedFile(c3OutputDir);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            int dlgRes = fileChooser.showDialog(null, "Select a config.txt");
            
            if(dlgRes != JFileChooser.APPROVE_OPTION)
                return;
            config = fileChooser.getSelectedFile();
            result.setExternalConfigFile(config);
        }
        
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilorDir, c3OutputDir, config);

        cs.readFile();
        cs.setLoadClusterTree(true);
        cs.setLoadTrajectory(true);
        cs.setLoadTunnels(true);
        cs.setGenerateSummary(false);
        cs.setGenerateTunnelCharacteristics(false);
        cs.setSaveErrorProfiles(false);
        cs.setComputeErrors(false);
        cs.setGenerateBottleneckHeatMap(false);
        cs.setGenerateProfileHeatMaps(false);
        cs.setGenerateTrajectory(false);
        cs.setGenerateTunnelProfiles(false);
        cs.setGenerateHistograms(false);
        cs.setSaveZones(false);
        cs.setSaveTimes(false);
        cs.setSaveClustersTimeless(false);
        cs.setSaveIdsAndClusters(false);
        cs.setSaveVisualization(false);                
        cs.setReturnLoadedTunnelsOnly(true);
        
        // Applies a frame window. For example, start 11, count 20 and 25 snapshots give first
        // frame 11 and last frame min(25, 31) = 25.
        if(startFrame > 0 && frameCount > 0) {
            cs.setFirstFrame(startFrame);
            int to = Math.min(structure.getSnapshotCount(), startFrame + frameCount);
            cs.setLastFrame(to);
        }
      
        File residues = new File(analysisDir, Galrilor3.RESIDUES_FILE);
        cs.setComputeTunnelResidues(!residues.exists());
        File bottlenecks = new File(analysisDir, Galrilor3.BOTTLENECKS_FILE);
        cs.setComputeBottleneckResidues(!bottlenecks.exists());
        
        List<StructureElement> startingPointItems = new ArrayList<StructureElement>();
        // The starting atoms arrive as a raw set and are cast to Integer so that they can be read
        // as serial numbers. Atoms and residues that the structure cannot resolve are skipped.
        for (int sa : (Set<Integer>) (Set<?>) cs.getStartingAtoms()) {
            Atom atom = structure.getAtomBySerialNumber(sa);
            if (atom != null)
                startingPointItems.add(atom);
        }
        for (String sr : cs.getStartingResidues()) {
            Residue residue = structure.findResidue(sr);
            if (residue != null)
                startingPointItems.add(residue);
        }
        // Resolved atoms and residues become the binding site. Only when none resolve is the
        // starting point used as a position, and the origin is used when that point is also null.
        if (!startingPointItems.isEmpty()) {
            result.getBindingSite().addItems(startingPointItems);
        } else {
            Point p = cs.getStartingPoint();
            if (p == null)
                p = new Point(0.0F, 0.0F, 0.0F);
            
            Vector3f position = new Vector3f((float)p.getX(), (float)p.getY(), (float)p.getZ());
            result.getBindingSite().setPosition(position);
        }
        // aa20 ends up holding the SHORT_NAMES entries that the config does not include. When it
        // becomes empty, every included short name is reported as "20_AA". Any other name is added
        // with "20_AA" replaced by "AA". For example, an include list of ALA and HOH that does not
        // cover every short name yields ALA and HOH.
        Set<String> aa20 = new HashSet<String>(CalculationSettings.SHORT_NAMES);
        for (String type : cs.getIncludeResiduesNamed())
            if (aa20.contains(type))
                aa20.remove(type);
        for (String type : cs.getIncludeResiduesNamed()) {
            if (aa20.isEmpty() && CalculationSettings.SHORT_NAMES.contains(type)) 
                result.getIncludedItems().add("20_AA");
            else
                result.getIncludedItems().add(type.replace("20_AA", "AA"));
        }
        
        // forceDataComplete is false, so a config whose last frame lies beyond the structure's
        // snapshots still loads.
        Launcher launcher = recompute(cs, structure, "log_loading.txt", false);
        for (int i=0; i<structure.getSources().size(); i++) {
            File file = structure.getSources().get(i);
            // Leading zeros are stripped but at least one character is kept: "0007.pdb" becomes
            // "7.pdb" and "000" becomes "0". Each name is stored under the index of its source.
            String filename = file.getName().replaceFirst("^0+(?!$)", "");
            result.addFilename(i, filename);
        }
        
        List<Atom> atoms = structure.getAtoms();
        // A new provider over all atoms and the included snapshots is built for the helper maps.
        // It is separate from the one used inside recompute.
        List<Integer> snapIDs = getIncludedSnapshots(cs, structure);
        List<File> sources = new ArrayList<File>(TunnelController.getSnapshotSources(structure, snapIDs).values());
        MultipleFrameProvider rmd = new MultipleFrameProvider(sources, atoms, snapIDs, cs);
        MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);      
        launcher.getClusters();
        List<Tunnel> allTunnels = launcher.getLoadedTunnels();
        // Without loaded tunnels, the method returns before the result is filled or any helper
        // object is stored.
        if (allTunnels.isEmpty()) 
            return;
        File idsAndClusters = new File(analysisDir, Galrilor3.IDS_AND_CLUSTERS);
        Map<Integer, ClusterIdPriorityEntry> clusterIdsMapping = Galrilor3Parser.parseIdsAndClusters(idsAndClusters);  
        File tunnelCharacteristicsFile = new File(analysisDir, Galrilor3.TUNNEL_CHARACTERISTICS);
        List<TunnelCharacteristicsEntry> characteristics = StatisticsParser.parseTunnelCharacteristicsData(structure, tunnelCharacteristicsFile, null);
        Map<Integer, List<Integer>> tunnelIndexes = getTunnelPriorities(characteristics);      
        Clusters reconstructedClusters = reconstructClusters(allTunnels, clusterIdsMapping, tunnelIndexes);
        fillResultFromLauncher(reconstructedClusters, ma, rmd, result, cs, clusterIdsMapping, append);
        
        // Entries for merged tunnels, derived from the filled result, are added into the parsed
        // characteristics list.
        List<TunnelCharacteristicsEntry> mergedEntries = StatisticsMergedTunnelsHelper.getMergedCharacteristicsEntries(result, characteristics);
        StatisticsMergedTunnelsHelper.safeAddCharacteristicsEntries(characteristics, mergedEntries);
    }

    /**
     * Builds one cluster for each entry of ids_and_clusters, including clusters whose listed
     * tunnels were not loaded and which therefore stay empty. For each loaded tunnel, its position
     * in the entry's id list picks a value from the characteristics ids grouped under the
     * cluster's priority, and that value becomes the tunnel's snapshot priority. This pairing is
     * purely positional, so both files must list a cluster's tunnels in the same order.
     */
    private static Clusters reconstructClusters(List<Tunnel> allTunnels, Map<Integer, ClusterIdPriorityEntry> mapping, Map<Integer, List<Integer>> tunnelIndexes) {
        Clusters cs = new Clusters(null);  
        Map<Integer, Tunnel> tunnelsByIds = new HashMap<Integer, Tunnel>();
        for (Tunnel t : allTunnels)
            tunnelsByIds.put(t.getId(), t);
        
        for (Map.Entry<Integer, ClusterIdPriorityEntry> entry : mapping.entrySet()) {
            Cluster c = new Cluster(ClusterId.create(entry.getKey()), null);

            c.setPriority(entry.getValue().getPriority());
            for (Integer tunnelId : entry.getValue().getTunnelIds()) {
                if (tunnelsByIds.containsKey(tunnelId)) {
                    Tunnel tunnel = tunnelsByIds.get(tunnelId);  
                    int tunnelIdIndex = entry.getValue().getTunnelIds().indexOf(tunnel.getId());
                    if(tunnelIdIndex < 0) {
                        System.err.println("UNEXPECTED ERROR!");
                        continue;
                    }
                    // For example, cluster priority 2 with listed ids [15, 22] and grouped values
                    // [1, 3] gives tunnel 22 the snapshot priority 3.
                    int tunnelPriority = tunnelIndexes.get(c.getPriority()).get(tunnelIdIndex);
                    tunnel.setSnapshotPriority(tunnelPriority);
                    
                    c.addTunnel(tunnel, false);      
                }
            }
            cs.addCluster(c);
        }
        return cs;
    }
    
    /**
     * Groups the tunnel ids of the characteristics rows by priority, keeping row order. For
     * example, rows (1,1), (1,2) and (2,1) give {1: [1, 2], 2: [1]}.
     */
    private static Map<Integer, List<Integer>> getTunnelPriorities(List<TunnelCharacteristicsEntry> entries) {
        Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>();
        
        for(TunnelCharacteristicsEntry entry : entries) {
            if(!result.containsKey(entry.getPriority()))
                result.put(entry.getPriority(), new ArrayList<Integer>());
            
            result.get(entry.getPriority()).add(entry.getTunnelId());
        }
        
        return result;
    }
    
    /**
     * Runs the Launcher in load-only mode with every generator off. Only the two residue flags
     * chosen by the caller stay as set, and the result is a Launcher ready for getClusters or
     * getLoadedTunnels. Returns null when an IOException or a non-Exception Throwable was caught
     * and logged.
     */
    private Launcher recompute(CalculationSettings cs, Structure structure, String logFile, boolean forceDataComplete) throws IncompleteDataException, CalculationException, IOException, Exception {
        // When complete data is forced, a last frame beyond the structure's snapshot count raises
        // IncompleteDataException before any work is done.
        if (forceDataComplete && cs.getLastFrame() > structure.getSnapshotCount()) 
            throw new IncompleteDataException();
        
        try {
            cs.setLoadClusterTree(true);
            cs.setLoadTrajectory(true);
            cs.setLoadTunnels(true);
            cs.setCleanClusterDirs(false);
            cs.setGenerateSummary(false);
            cs.setGenerateTunnelCharacteristics(false);
            cs.setSaveErrorProfiles(false);
            cs.setComputeErrors(false);
            cs.setGenerateBottleneckHeatMap(false);
            cs.setGenerateProfileHeatMaps(false);
            cs.setGenerateTrajectory(false);
            cs.setGenerateTunnelProfiles(false);
            cs.setGenerateHistograms(false);
            cs.setSaveZones(false);
            cs.setSaveTimes(false);
            cs.setSaveClustersTimeless(false);
            cs.setSaveIdsAndClusters(false);
            cs.setSaveVisualization(false);		
            cs.setSaveWholeCustering(false);                
		
            List<Integer> snapIds = getIncludedSnapshots(cs, structure);
            List<File> sources = new ArrayList<File>(TunnelController.getSnapshotSources(structure, snapIds).values());
            
            Launcher launcher = new Launcher(cs, true);
            launcher.initializeLogging(false);
            
            // The Printer output goes to the named file, placed in the folder of the main log
            // file. Any older copy of that file is deleted first.
            File recomputeLog = new File(cs.getDirs().getLogFile().getParent(), logFile);
            if(recomputeLog.exists())
                recomputeLog.delete();
            Printer.setFile(recomputeLog);
            
            List<Atom> atoms;
            // With no included residue names in the config, only amino-acid atoms are passed on;
            // otherwise every atom of the structure is used.
            if (cs.getIncludeResiduesNamed().isEmpty()) {
                atoms = getIncludedAtoms(structure, new HashSet<String>(Arrays.asList(new String[] {"AA"})));
            } else
                atoms = structure.getAtoms();
            MovingAtomsProvider rmd = new MultipleFrameProvider(sources, atoms, snapIds, cs);
            MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);
            
            launcher.run(ma);
            return launcher;
        }
        catch(IOException ex) {
            log.error(ex);
        }
        catch(Exception ex) {
            log.error(ex);
            throw ex;
        }
        catch(Throwable t) {
            log.error(t.getLocalizedMessage());
            log.error(t);
        }
        finally {
            System.gc();
        }
        return null;
    }
    
    /**
     * Returns 0-based snapshot indices from firstFrame-1 up to, but not including, min(lastFrame,
     * snapshot count), stepping by the sparsity. For example, first 1, last 10, sparsity 3 and 8
     * snapshots give 0, 3 and 6. The sparsity must be positive for the loop to end.
     */
    public static List<Integer> getIncludedSnapshots(CalculationSettings cs, Structure structure) {
        List<Integer> snapIds = new ArrayList<Integer>();
        int first = cs.getFirstFrame() - 1;
        int last = Math.min(cs.getLastFrame(), structure.getSnapshotCount());
        for (int i=first; i<last; i += cs.getTimeSparsity())
            snapIds.add(i);
        return snapIds;
    }
    
    /**
     * Builds "chain:label" followed by the sequence number. A known type gives its shortcut. A
     * residue without a type shows its raw identifier, unless the uppercased identifier is in
     * SHORT_NAMES, in which case it shows "UNK". For example, chain A, untyped "HEM" and number
     * 201 give "A:HEM201".
     */
    public static String getResidueUILabel(Residue r) {
        ResidueType rt = r.getType();
        String idef = "UNK";
        if(rt == null && !CalculationSettings.SHORT_NAMES.contains(r.getIdentifier().toUpperCase()))
            idef = r.getIdentifier();
        else if(rt != null)
            idef = rt.getShortcut();
        return String.format("%s:%s%d", r.getChain().getIdentifier(), idef, r.getSequenceNumber());
    }
    /**
     * Removes the line of the first occurrence of the key, from the key itself or from a '#' right
     * before it, up to and including the newline. For example, "#starting_point_atom x\nnext\n"
     * becomes "next\n". It expects a newline after that line. String.replace then removes every
     * identical copy of the cut text, not just the first.
     */
    private String updateConfigDataByRemoving(String data, String idef) {
        if(data.contains(idef)) {
            int index = data.indexOf(idef);
            int start = index;
            if(index > 0 && data.charAt(index - 1) == '#')
                start = index - 1;
            int endLine = data.indexOf('\n', start) + 1;
            String line = data.substring(start, endLine);
            data = data.replace(line, "");
        }
        return data;
    }

    /**
     * "AA" selects non-solvent residues that pass Chemistry.verifyResidue, and "HOH" selects
     * solvent residues. Any other item must match a residue identifier exactly. A residue matched
     * by several items has its atoms added once per match.
     */
    private List<Atom> getIncludedAtoms(Structure structure, Set<String> residueTypes) {
        List<Atom> atoms = new ArrayList<Atom>();
        for (Residue residue : structure.getResidues()) {
            for (String item : residueTypes) {
                if (item.equals("AA")) {
                    if (!residue.isSolvent() && Chemistry.verifyResidue(residue.getIdentifier()))
                        atoms.addAll(residue.getAtoms());
                } else if (item.equals("HOH")) {
                    if (residue.isSolvent())
                        atoms.addAll(residue.getAtoms());
                } else {
                    if (residue.getIdentifier().equals(item))
                        atoms.addAll(residue.getAtoms());
                }
            }
        }
        return atoms;
    }
}
