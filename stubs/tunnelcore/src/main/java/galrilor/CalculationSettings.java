package galrilor;

import chemistry.AtomRange;
import chemistry.PeriodicTable;

import galrilor.ui.SettingsException;

import geometry.primitives.Point;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the tunnel core library's settings (the library is not available). The config
 * file holds one setting a line, "key value...", with '#' starting a comment; a key given twice
 * adds to lists. Keys and defaults:
 * <pre>
 * probe_radius 0.9                   smallest radius of a tunnel (Å)
 * shell_radius 3.0                   probe that defines the protein surface (Å)
 * shell_depth 4.0                    a tunnel ends this deep below the surface (Å)
 * clustering_threshold 3.5           tunnels closer than this (mean distance, Å) share a cluster
 * max_distance 3.0                   the start may move this far from the starting point (Å)
 * desired_radius 5.0                 ... to the nearest place at least this wide (Å)
 * number_of_spheres 12               balls per atom of the original method (kept, not used)
 * profile_tunnel_sampling_step 0.5   sphere spacing of the written profiles (Å)
 * first_frame 1, last_frame 100000, time_sparsity 1
 * starting_point_coordinates x y z, starting_point_atom n..., starting_point_residue A:12...
 * include_residue_names / exclude_residue_names  names; AA or 20_AA = the 20 amino acids
 * include_residue_ids / exclude_residue_ids      A:12 ...
 * include_atom_numbers / exclude_atom_numbers    n or n-m ...
 * </pre>
 * and the switches (yes/no) compute_tunnel_residues, compute_bottleneck_residues, compute_errors,
 * generate_summary, generate_tunnel_characteristics, generate_tunnel_profiles,
 * generate_histograms, generate_bottleneck_heat_map, generate_profile_heat_maps,
 * generate_trajectory, save_zones, save_times, save_clusters_timeless, save_ids_and_clusters,
 * save_visualization, save_whole_clustering, save_error_profiles, load_tunnels,
 * load_cluster_tree, load_trajectory, clean_cluster_dirs, return_loaded_tunnels_only,
 * cheapest_tunnel_in_snapshot. Of the switches the stand-in writes the summary,
 * characteristics, profiles, residues, bottlenecks, ids and clusters and, with
 * save_visualization, the tunnels as PDB files; it draws no plots. Unknown keys are kept.
 */
public class CalculationSettings {

    public static final Set<String> SHORT_NAMES = Collections.unmodifiableSet(new TreeSet<>(Arrays.asList(
            "ALA", "ARG", "ASN", "ASP", "CYS", "GLN", "GLU", "GLY", "HIS", "ILE",
            "LEU", "LYS", "MET", "PHE", "PRO", "SER", "THR", "TRP", "TYR", "VAL")));

    private static final String[] SWITCHES = {"compute_tunnel_residues yes", "compute_bottleneck_residues yes",
        "compute_errors no", "generate_summary yes", "generate_tunnel_characteristics yes", "generate_tunnel_profiles yes",
        "generate_histograms no", "generate_bottleneck_heat_map no", "generate_profile_heat_maps no", "generate_trajectory no",
        "save_zones no", "save_times no", "save_clusters_timeless no", "save_ids_and_clusters yes", "save_visualization no",
        "save_whole_clustering no", "save_error_profiles no", "load_tunnels no", "load_cluster_tree no", "load_trajectory no",
        "clean_cluster_dirs no", "return_loaded_tunnels_only no", "cheapest_tunnel_in_snapshot no"};

    private final Dirs dirs = new Dirs();
    private final PeriodicTable periodicTable = new PeriodicTable();

    private double probeRadius, shellRadius, shellDepth, clusteringThreshold, maxDistance, desiredRadius, profileStep;
    private int numberOfSpheres, firstFrame, lastFrame, timeSparsity;
    private Point startingPoint;
    private final Set<Integer> startingAtoms = new LinkedHashSet<>();
    private final Set<String> startingResidues = new LinkedHashSet<>();
    private final Set<String> includeResiduesNamed = new LinkedHashSet<>();
    private final Set<String> excludeResiduesNamed = new LinkedHashSet<>();
    private final Set<String> includeResidueIds = new LinkedHashSet<>();
    private final Set<String> excludeResidueIds = new LinkedHashSet<>();
    private final List<AtomRange> includeAtomsNumbered = new ArrayList<>();
    private final List<AtomRange> excludeAtomsNumbered = new ArrayList<>();
    private final Map<String, Boolean> switches = new LinkedHashMap<>();
    private final Map<String, String> unknown = new LinkedHashMap<>();

    public CalculationSettings() {
        reset();
    }

    private void reset() {
        probeRadius = 0.9;
        shellRadius = 3.0;
        shellDepth = 4.0;
        clusteringThreshold = 3.5;
        maxDistance = 3.0;
        desiredRadius = 5.0;
        profileStep = 0.5;
        numberOfSpheres = 12;
        firstFrame = 1;
        lastFrame = 100000;
        timeSparsity = 1;
        startingPoint = null;
        for (Set<?> s : Arrays.asList(startingAtoms, startingResidues, includeResiduesNamed, excludeResiduesNamed, includeResidueIds, excludeResidueIds)) {
            s.clear();
        }
        includeAtomsNumbered.clear();
        excludeAtomsNumbered.clear();
        unknown.clear();
        for (String s : SWITCHES) {
            String[] kv = s.split(" ");
            switches.put(kv[0], kv[1].equals("yes"));
        }
    }

    /**
     * Reads the config file and then, if it exists, the advanced config file, over the defaults.
     */
    public void readFile() throws IOException {
        reset();
        parse(new String(Files.readAllBytes(dirs.getConfigFile().toPath()), StandardCharsets.UTF_8));
        File advanced = dirs.getAdvancedConfigFile();
        if (advanced != null && advanced.isFile()) {
            parse(new String(Files.readAllBytes(advanced.toPath()), StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads settings from config text over the current ones.
     *
     * @throws SettingsException for a value of the wrong form
     */
    public void parse(String text) {
        for (String line : text.split("\r?\n")) {
            int hash = line.indexOf('#');
            String[] t = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
            if (t[0].isEmpty()) {
                continue;
            }
            String key = t[0].toLowerCase(Locale.ROOT);
            List<String> v = Arrays.asList(t).subList(1, t.length);
            try {
                set(key, v);
            } catch (RuntimeException ex) {
                throw new SettingsException("Wrong value of " + key + ": " + String.join(" ", v));
            }
        }
    }

    private void set(String key, List<String> v) {
        switch (key) {
            case "probe_radius": probeRadius = Double.parseDouble(v.get(0)); break;
            case "shell_radius": shellRadius = Double.parseDouble(v.get(0)); break;
            case "shell_depth": shellDepth = Double.parseDouble(v.get(0)); break;
            case "clustering_threshold": clusteringThreshold = Double.parseDouble(v.get(0)); break;
            case "max_distance": maxDistance = Double.parseDouble(v.get(0)); break;
            case "desired_radius": desiredRadius = Double.parseDouble(v.get(0)); break;
            case "profile_tunnel_sampling_step": profileStep = Double.parseDouble(v.get(0)); break;
            case "number_of_spheres": numberOfSpheres = Integer.parseInt(v.get(0)); break;
            case "first_frame": firstFrame = Integer.parseInt(v.get(0)); break;
            case "last_frame": lastFrame = Integer.parseInt(v.get(0)); break;
            case "time_sparsity": timeSparsity = Integer.parseInt(v.get(0)); break;
            case "starting_point_coordinates":
                startingPoint = new Point(Double.parseDouble(v.get(0)), Double.parseDouble(v.get(1)), Double.parseDouble(v.get(2)));
                break;
            case "starting_point_atom": v.forEach(s -> startingAtoms.add(Integer.valueOf(s))); break;
            case "starting_point_residue": startingResidues.addAll(v); break;
            case "include_residue_names": includeResiduesNamed.addAll(v); break;
            case "exclude_residue_names": excludeResiduesNamed.addAll(v); break;
            case "include_residue_ids": includeResidueIds.addAll(v); break;
            case "exclude_residue_ids": excludeResidueIds.addAll(v); break;
            case "include_atom_numbers": v.forEach(s -> addRanges(includeAtomsNumbered, s)); break;
            case "exclude_atom_numbers": v.forEach(s -> addRanges(excludeAtomsNumbered, s)); break;
            default:
                if (switches.containsKey(key)) {
                    String b = v.get(0).toLowerCase(Locale.ROOT);
                    if (!Arrays.asList("yes", "no", "true", "false").contains(b)) {
                        throw new IllegalArgumentException(b);
                    }
                    switches.put(key, b.equals("yes") || b.equals("true"));
                } else {
                    unknown.put(key, String.join(" ", v));
                }
        }
    }

    private static void addRanges(List<AtomRange> ranges, String s) {
        int dash = s.indexOf('-', 1);
        int first = Integer.parseInt(dash < 0 ? s : s.substring(0, dash));
        int last = dash < 0 ? first : Integer.parseInt(s.substring(dash + 1));
        for (int i = first; i <= last; i++) {
            ranges.add(new AtomRange(i));
        }
    }

    /**
     * All settings as config text, which parse reads back.
     */
    public String toConfigText() {
        StringBuilder sb = new StringBuilder();
        line(sb, "probe_radius", probeRadius);
        line(sb, "shell_radius", shellRadius);
        line(sb, "shell_depth", shellDepth);
        line(sb, "clustering_threshold", clusteringThreshold);
        line(sb, "max_distance", maxDistance);
        line(sb, "desired_radius", desiredRadius);
        line(sb, "number_of_spheres", numberOfSpheres);
        line(sb, "profile_tunnel_sampling_step", profileStep);
        line(sb, "first_frame", firstFrame);
        line(sb, "last_frame", lastFrame);
        line(sb, "time_sparsity", timeSparsity);
        if (startingPoint != null) {
            line(sb, "starting_point_coordinates", startingPoint);
        }
        list(sb, "starting_point_atom", startingAtoms);
        list(sb, "starting_point_residue", startingResidues);
        list(sb, "include_residue_names", includeResiduesNamed);
        list(sb, "exclude_residue_names", excludeResiduesNamed);
        list(sb, "include_residue_ids", includeResidueIds);
        list(sb, "exclude_residue_ids", excludeResidueIds);
        list(sb, "include_atom_numbers", includeAtomsNumbered);
        list(sb, "exclude_atom_numbers", excludeAtomsNumbered);
        switches.forEach((k, b) -> line(sb, k, b ? "yes" : "no"));
        unknown.forEach((k, v) -> line(sb, k, v));
        return sb.toString();
    }

    private static void line(StringBuilder sb, String key, Object value) {
        sb.append(key).append(' ').append(value).append('\n');
    }

    private static void list(StringBuilder sb, String key, Iterable<?> values) {
        StringBuilder v = new StringBuilder();
        for (Object o : values) {
            v.append(v.length() > 0 ? " " : "").append(o);
        }
        if (v.length() > 0) {
            line(sb, key, v);
        }
    }

    public Dirs getDirs() {
        return dirs;
    }

    public PeriodicTable getPeriodicTable() {
        return periodicTable;
    }

    public double getProbeRadius() {
        return probeRadius;
    }

    public void setProbeRadius(double probeRadius) {
        this.probeRadius = probeRadius;
    }

    public double getShellRadius() {
        return shellRadius;
    }

    public void setShellRadius(double shellRadius) {
        this.shellRadius = shellRadius;
    }

    public double getShellDepth() {
        return shellDepth;
    }

    public void setShellDepth(double shellDepth) {
        this.shellDepth = shellDepth;
    }

    public double getClusteringThreshold() {
        return clusteringThreshold;
    }

    public void setClusteringThreshold(double clusteringThreshold) {
        this.clusteringThreshold = clusteringThreshold;
    }

    public double getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public double getDesiredRadius() {
        return desiredRadius;
    }

    public void setDesiredRadius(double desiredRadius) {
        this.desiredRadius = desiredRadius;
    }

    public double getProfileTunnelSamplingStep() {
        return profileStep;
    }

    public void setProfileTunnelSamplingStep(double step) {
        this.profileStep = step;
    }

    public int getNumberOfSpheres() {
        return numberOfSpheres;
    }

    public void setNumberOfSpheres(int numberOfSpheres) {
        this.numberOfSpheres = numberOfSpheres;
    }

    public int getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(int firstFrame) {
        this.firstFrame = firstFrame;
    }

    public int getLastFrame() {
        return lastFrame;
    }

    public void setLastFrame(int lastFrame) {
        this.lastFrame = lastFrame;
    }

    public int getTimeSparsity() {
        return timeSparsity;
    }

    public void setTimeSparsity(int timeSparsity) {
        this.timeSparsity = timeSparsity;
    }

    /** The starting point given by coordinates, or null. */
    public Point getStartingPoint() {
        return startingPoint;
    }

    public void setStartingPoint(Point startingPoint) {
        this.startingPoint = startingPoint;
    }

    /** Serial numbers of the starting atoms (a live set). */
    public Set<Integer> getStartingAtoms() {
        return startingAtoms;
    }

    /** Ids ("A:12") of the starting residues (a live set). */
    public Set<String> getStartingResidues() {
        return startingResidues;
    }

    public Set<String> getIncludeResiduesNamed() {
        return includeResiduesNamed;
    }

    public void setIncludeResiduesNamed(Set<String> names) {
        includeResiduesNamed.clear();
        includeResiduesNamed.addAll(names);
    }

    public Set<String> getExcludeResiduesNamed() {
        return excludeResiduesNamed;
    }

    public Set<String> getIncludeResidueIds() {
        return includeResidueIds;
    }

    public Set<String> getExcludeResidueIds() {
        return excludeResidueIds;
    }

    public List<AtomRange> getIncludeAtomsNumbered() {
        return includeAtomsNumbered;
    }

    public List<AtomRange> getExcludeAtomsNumbered() {
        return excludeAtomsNumbered;
    }

    public boolean isSet(String switchKey) {
        return switches.get(switchKey);
    }

    public boolean loadTunnels() {
        return switches.get("load_tunnels");
    }

    public boolean loadClusteringTree() {
        return switches.get("load_cluster_tree");
    }

    public boolean returnLoadedTunnelsOnly() {
        return switches.get("return_loaded_tunnels_only");
    }

    public void setComputeTunnelResidues(boolean b) {
        switches.put("compute_tunnel_residues", b);
    }

    public void setComputeBottleneckResidues(boolean b) {
        switches.put("compute_bottleneck_residues", b);
    }

    public void setComputeErrors(boolean b) {
        switches.put("compute_errors", b);
    }

    public void setGenerateSummary(boolean b) {
        switches.put("generate_summary", b);
    }

    public void setGenerateTunnelCharacteristics(boolean b) {
        switches.put("generate_tunnel_characteristics", b);
    }

    public void setGenerateTunnelProfiles(boolean b) {
        switches.put("generate_tunnel_profiles", b);
    }

    public void setGenerateHistograms(boolean b) {
        switches.put("generate_histograms", b);
    }

    public void setGenerateBottleneckHeatMap(boolean b) {
        switches.put("generate_bottleneck_heat_map", b);
    }

    public void setGenerateProfileHeatMaps(boolean b) {
        switches.put("generate_profile_heat_maps", b);
    }

    public void setGenerateTrajectory(boolean b) {
        switches.put("generate_trajectory", b);
    }

    public void setSaveZones(boolean b) {
        switches.put("save_zones", b);
    }

    public void setSaveTimes(boolean b) {
        switches.put("save_times", b);
    }

    public void setSaveClustersTimeless(boolean b) {
        switches.put("save_clusters_timeless", b);
    }

    public void setSaveIdsAndClusters(boolean b) {
        switches.put("save_ids_and_clusters", b);
    }

    public void setSaveVisualization(boolean b) {
        switches.put("save_visualization", b);
    }

    public void setSaveWholeCustering(boolean b) {
        switches.put("save_whole_clustering", b);
    }

    public void setSaveErrorProfiles(boolean b) {
        switches.put("save_error_profiles", b);
    }

    public void setLoadTunnels(boolean b) {
        switches.put("load_tunnels", b);
    }

    public void setLoadClusterTree(boolean b) {
        switches.put("load_cluster_tree", b);
    }

    public void setLoadTrajectory(boolean b) {
        switches.put("load_trajectory", b);
    }

    public void setCleanClusterDirs(boolean b) {
        switches.put("clean_cluster_dirs", b);
    }

    public void setReturnLoadedTunnelsOnly(boolean b) {
        switches.put("return_loaded_tunnels_only", b);
    }

    public void setCheapestTunnelInShapshot(boolean b) {
        switches.put("cheapest_tunnel_in_snapshot", b);
    }
}
