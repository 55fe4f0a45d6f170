/*
 * Reads GALRILOR text outputs into entry objects: the summary table, tunnel profiles, tunnel
 * characteristics, residues and bottlenecks. Every parser is static and shares no state; each
 * opens one file, skips its header, splits rows into fields by column position and fills one entry
 * per row or per group of rows. Most parsers then pass their list and the TunnelResult to
 * StatisticsMergedTunnelsHelper, which computes merged-tunnel entries that are appended to the
 * same list. Residue loading chains three steps (residues.txt, then summary.txt snapshot counts,
 * then merging), and parseBottlenecksFile needs that residue list to link bottleneck residues.
 */
package com.altanor.caverapi.galrilor3.api.parsers;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;
import galrilor.api.io.SummaryEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;
import galrilor.api.io.TunnelProfileEntry;
import galrilor.api.io.TunnelProfileEntrySphere;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.TunnelResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/*
 * StatisticsParser.java
 *
 * contains all the methods so that statistical data
 * from GALRILOR can be loaded.
 */
public class StatisticsParser {

    /**
     * Turns an unparsable field into NaN instead of throwing, so one bad optional column does not
     * abort the file. For example "abc" gives NaN. Because any Exception is caught, a null
     * argument also gives NaN.
     */
    private static float tryReadFloat(String val) {
        try {
            return Float.parseFloat(val);
        } catch (Exception ex) {
            return Float.NaN;
        }
    }

    /**
     * Only the first data row of the table is examined: it returns true when that row's ID is
     * above zero. It returns false for a null, missing or directory file, or when no data row
     * exists.
     */
    public static boolean resultsContainsTunnels(File file) throws IOException {
        if (file == null || !file.exists() || file.isDirectory())
            return false;

        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;
            boolean foundTable = false;
            while ((line = br.readLine()) != null) {
                // The table starts at any line containing " ID " and ends at the first empty line.
                // The length check runs before trimming, so a line holding only spaces does not
                // end the table.
                if (line.contains(" ID "))
                    foundTable = true;
                else if (foundTable && line.length() < 1)
                    foundTable = false;

                line = line.trim();
                // The header row itself turns foundTable on, but it starts with "ID " after
                // trimming, so it is skipped here.
                if (foundTable && !line.startsWith("ID ")) {
                    //parse line
                    String[] spl = line.split("\\s+");
                    // A non-numeric first token throws NumberFormatException out of the method
                    // rather than returning false.
                    int id = Integer.parseInt(spl[0]);
                    return id > 0;
                }
            }
        }
        return false;
    }

    /**
     * Reads a profile CSV with ", " separators after one header line. Each tunnel spans seven
     * consecutive rows that share the first three columns. Each row supplies one sphere property
     * (X, Y, Z, distance, length, R, upper R limit) for every sphere column from index 13 onward.
     */
    public static List<TunnelProfileEntry> parseTunnelProfilesData(File file, TunnelResult result) throws FileNotFoundException, IOException {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;
            boolean headerRead = false;

            List<TunnelProfileEntry> entries = new ArrayList<>();
            TunnelProfileEntry currEntry;
            // Columns 0 to 12 hold per-tunnel values, and the setters below read only columns 0 to
            // 10. The sphere count is the column count minus 13, so a 20-column row gives 7
            // spheres.
            int spheresStart = 13;

            String lastSnap = "";
            int sphereLineNo = 0;

            currEntry = null;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (headerRead) {
                    String[] spl = line.split(", ");
                    // The first three columns form the key that tells rows of one tunnel from the
                    // next. A change in the key starts a new entry.
                    String val = spl[0] + spl[1] + spl[2];
                    if (!val.equals(lastSnap)) {
                        //new tunnel start
                        currEntry = new TunnelProfileEntry();
                        entries.add(currEntry);

                        int i = 0;
                        currEntry.setSnapshot(spl[i++]);
                        currEntry.setClusterId(Integer.parseInt(spl[i++]));
                        currEntry.setTunnelId(Integer.parseInt(spl[i++]));
                        // Throughput is parsed strictly, so a non-numeric value throws instead of
                        // becoming NaN like the following fields.
                        currEntry.setThroughput(Float.parseFloat(spl[i++]));
                        currEntry.setCost(tryReadFloat(spl[i++]));
                        currEntry.setBottleneck(tryReadFloat(spl[i++]));
                        currEntry.setAverageRErrorBound(tryReadFloat(spl[i++]));
                        currEntry.setMaxRErrorBound(tryReadFloat(spl[i++]));
                        currEntry.setBottleneckRErrorBound(tryReadFloat(spl[i++]));
                        currEntry.setCurvature(tryReadFloat(spl[i++]));
                        currEntry.setLength(tryReadFloat(spl[i++]));

                        //create sphere array
                        for (i = 0; i < spl.length - spheresStart; i++) {
                            currEntry.addSphere(new TunnelProfileEntrySphere());
                        }

                        lastSnap = val;
                    }
                    if (currEntry != null) {
                        for (int sphereID = 0; sphereID < spl.length - spheresStart; sphereID++) {
                            TunnelProfileEntrySphere sphere = currEntry.getSphere(sphereID);
                            int idx = spheresStart + sphereID;
                            // sphereLineNo counts data rows across the whole file, not per tunnel.
                            // The property choice therefore stays aligned only if every tunnel has
                            // exactly seven rows in this order; the file's eighth data row (count
                            // 7) starts again at X.
                            switch (sphereLineNo % 7) {
                                case 0:
                                    sphere.setX(tryReadFloat(spl[idx]));
                                    break;
                                case 1:
                                    sphere.setY(tryReadFloat(spl[idx]));
                                    break;
                                case 2:
                                    sphere.setZ(tryReadFloat(spl[idx]));
                                    break;
                                case 3:
                                    sphere.setDistance(tryReadFloat(spl[idx]));
                                    break;
                                case 4:
                                    sphere.setLength(tryReadFloat(spl[idx]));
                                    break;
                                case 5:
                                    sphere.setR(tryReadFloat(spl[idx]));
                                    break;
                                case 6:
                                    sphere.setUpperLimitOfROverestimation(tryReadFloat(spl[idx]));
                                    break;
                            }
                        }
                    }

                    sphereLineNo++;
                }
                // Set on every pass, so only the very first line is treated as the header,
                // whatever it contains.
                headerRead = true;
            }

            //compute entries for merged tunnels
            List<TunnelProfileEntry> mergedEntries = StatisticsMergedTunnelsHelper.getMergedTunnelProfilesEntries(result, entries);
            StatisticsMergedTunnelsHelper.safeAddMergedTunnelProfilesEntries(entries, mergedEntries);

            return entries;
        }
    }

    /**
     * Reads a characteristics CSV with one header line and one row per tunnel per snapshot.
     * Afterwards each entry receives a snapshot id from the structure's source files. Merged
     * entries are added only when result is non-null.
     */
    public static List<TunnelCharacteristicsEntry> parseTunnelCharacteristicsData(Structure structure, File file, TunnelResult result) throws FileNotFoundException, IOException {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;
            List<TunnelCharacteristicsEntry> entries = new ArrayList<>();
            boolean headerRead = false;
            List<String> snapsNames = new ArrayList<>();
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (headerRead) {
                    String[] spl = line.split(", ");
                    TunnelCharacteristicsEntry entry = new TunnelCharacteristicsEntry();
                    int i = 0;
                    String snapName = spl[i++];
                    entry.setSnapshot(snapName);
                    entry.setClusterId(Integer.parseInt(spl[i++]));
                    entry.setTunnelId(Integer.parseInt(spl[i++]));
                    // Unlike the profile parser, throughput here goes through tryReadFloat, so a
                    // bad value becomes NaN.
                    entry.setThroughput(tryReadFloat(spl[i++]));
                    entry.setCost(tryReadFloat(spl[i++]));
                    entry.setBottleneck(tryReadFloat(spl[i++]));
                    entry.setBottleneckRErrorBound(tryReadFloat(spl[i++]));
                    entry.setLength(tryReadFloat(spl[i++]));
                    entry.setCurvature(tryReadFloat(spl[i++]));

                    if (!snapsNames.contains(snapName))
                        snapsNames.add(snapName);

                    entries.add(entry);
                }
                headerRead
                        = true;
            }

            //parse snap file IDs
            for (TunnelCharacteristicsEntry entry : entries) {
                File snapFile = structure.getSourceFileByName(entry.getSnapshot());
                // A snapshot name the structure does not know falls back to the structure's first
                // source file.
                if (snapFile == null)
                    snapFile = structure.getSources().get(0);
                // The +1 makes snapshot ids 1-based: source index 0 becomes id 1.
                entry.setSnapshotId(structure.getSourceFileIndex(snapFile) + 1);
            }

            if (result != null) {
                //compute entries for merged tunnels
                List<TunnelCharacteristicsEntry> mergedEntries = StatisticsMergedTunnelsHelper.getMergedCharacteristicsEntries(result, entries);
                StatisticsMergedTunnelsHelper.safeAddCharacteristicsEntries(entries, mergedEntries);
            }
            return entries;
        }
    }

    /**
     * Uses the same table detection as resultsContainsTunnels, with columns split on whitespace.
     * The first thirteen columns are parsed strictly, so a bad value aborts the read. The last
     * five use tryReadFloat and become NaN. A row with fewer than eighteen columns throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<SummaryEntry> parseSummaryTxtData(File file, TunnelResult result) throws IOException {
        List<SummaryEntry> entries = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;
            boolean foundTable = false;
            while ((line = br.readLine()) != null) {
                if (line.contains(" ID "))
                    foundTable = true;
                else if (foundTable && line.length() < 1)
                    foundTable = false;

                line = line.trim();
                if (foundTable && !line.startsWith("ID ")) {
                    //parse line
                    String[] spl = line.split("\\s+");

                    SummaryEntry entry = new SummaryEntry();

                    int i = 0;
                    entry.setId(Integer.parseInt(spl[i++]));
                    entry.setNo(Integer.parseInt(spl[i++]));
                    entry.setNo_snaps(Integer.parseInt(spl[i++]));
                    entry.setAvg_br(Float.parseFloat(spl[i++]));
                    entry.setSd(Float.parseFloat(spl[i++]));
                    entry.setMax_br(Float.parseFloat(spl[i++]));
                    entry.setAvg_l(Float.parseFloat(spl[i++]));
                    entry.setSd2(Float.parseFloat(spl[i++]));
                    entry.setAvg_c(Float.parseFloat(spl[i++]));
                    entry.setSd3(Float.parseFloat(spl[i++]));
                    entry.setPriority(Float.parseFloat(spl[i++]));
                    entry.setAvg_throughput(Float.parseFloat(spl[i++]));
                    entry.setSd4(Float.parseFloat(spl[i++]));
                    entry.setAvg_up_e_br(tryReadFloat(spl[i++]));
                    entry.setSd5(tryReadFloat(spl[i++]));
                    entry.setMax_up_e_br(tryReadFloat(spl[i++]));
                    entry.setAvg_up_e_tr(tryReadFloat(spl[i++]));
                    entry.setMax_up_e_tr(tryReadFloat(spl[i++]));

                    entries.add(entry);
                }
            }
        }

        //process entries for merged tunnels
        List<SummaryEntry> mergedEntries = StatisticsMergedTunnelsHelper.getMergedSummaryEntries(result, entries);
        StatisticsMergedTunnelsHelper.safeAddMergedSummaryEntries(entries, mergedEntries);

        return entries;
    }

    /**
     * Combines analysis/residues.txt and summary.txt under outputDir. Any exception along the way
     * is printed to stderr and null is returned, so callers must handle null. The steps run in
     * order: parse residues, attach per-cluster snapshot counts, then merge.
     */
    public static List<ResidueEntry> parseResidueEntries(File outputDir, TunnelResult result) {
        File analysisDir = new File(outputDir, "analysis");
        File residuesTXT = new File(analysisDir, "residues.txt");
        File summaryTXT = new File(outputDir, "summary.txt");

        try {
            Set<ResidueEntry> entries = parseResiduesTxtData(residuesTXT);

            //debug Entry
            for (ResidueEntry re : entries) {
                if (re.getId() == 22) {
                    int i = 10;
                }
            }

            // Summary IDs are looked up with the cluster numbers from residues.txt, which count
            // sections 1, 2, 3 in file order. Residue sections must therefore follow the summary's
            // ID order starting at 1.
            Map<Integer, Integer> numbers = readSnapshotsNumbersFromSummary(summaryTXT);
            for (ResidueEntry sr : entries) {
                for (int clusterId : sr.getClusterIds()) {
                    // One count is added per cluster the residue appears in, in the order
                    // getClusterIds returns them.
                    sr.addNoSnap(numbers.get(clusterId));
                }
            }

            //process entries for merged tunnels
            StatisticsMergedTunnelsHelper.mergeResidueEntries(result, entries);

            // Entries come from a HashSet, so list order follows hash iteration, not file order.
            return new ArrayList<>(entries);
        } catch (Exception exc) {
            System.err.println("Error loading residues.txt!\n" + exc.toString());
            return null;
        }
    }

    /**
     * Turns an atom list into an HTML tooltip. Each whitespace-separated token is "count:name":
     * the text before the first colon is the count, and the rest has underscores turned into
     * colons. For example "3:X_Y" becomes "X:Y in 3 snapshot(s)". A token without a colon makes
     * substring throw.
     */
    private static String createAtomsHTMLToolTip(String atoms) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><body>");
        sb.append("<b>tunnel-lining atoms</b><br />");

        String[] split = atoms.split("\\s+");
        for (String str : split) {
            String noSnaps = str.substring(0, str.indexOf((":")));
            str = str.substring(str.indexOf(":") + 1).replace("_", ":");
            sb.append(str).append(String.format(" in %s snapshot(s)", noSnaps)).append("<br />");
        }

        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * residues.txt is divided into sections, each opened by a line starting with "==". Lines
     * before the first marker are ignored. Residues are keyed by chain, residue number and name,
     * so a residue found in two sections becomes one entry holding both cluster ids, both N values
     * and one tooltip per cluster.
     */
    public static Set<ResidueEntry> parseResiduesTxtData(File file) throws IOException {
        Set<ResidueEntry> residues = new HashSet<>();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;

            Map<String, ResidueEntry> knownResidues = new HashMap<>();

            int clusterCounter = 0;
            int currCluster = 0;
            boolean haveClusterStart = false;
            while ((line = br.readLine()) != null) {
                line = line.trim();

                if (line.startsWith("==")) {
                    clusterCounter++;
                    currCluster = clusterCounter;

                    // The line right after a section marker is read and discarded, so it is never
                    // parsed as a residue row.
                    line = br.readLine();

                    haveClusterStart = true;
                    continue;
                } else {
                    //normal line
                    if (haveClusterStart) {
                        //parse line
                        String[] spl = line.split("\\s+");

                        String chain = spl[0];
                        int resId = Integer.parseInt(spl[1]);
                        String resIdef = spl[2];
                        int n = Integer.parseInt(spl[3]);
                        int sideN = Integer.parseInt(spl[4]);
                        // The tooltip is built from the rest of the line, starting where the sixth
                        // field is found.
                        String atoms = createAtomsHTMLToolTip(line.substring(line.indexOf(spl[5])));

                        ResidueEntry e;
                        String key = chain + ':' + Integer.toString(resId) + ':' + resIdef;
                        if (!knownResidues.containsKey(key)) {
                            Map<Integer, String> atomss = new HashMap<>();
                            atomss.put(currCluster, atoms);
                            e = new ResidueEntry(chain, resId, resIdef, atomss);
                            knownResidues.put(key, e);
                        } else {
                            e = knownResidues.get(key);
                            // An existing residue gets this section's tooltip under the current
                            // cluster number. A second row for the same key in the same section
                            // replaces the earlier tooltip.
                            e.getAtoms().put(currCluster, atoms);
                        }

                        e.addClusterId(currCluster);
                        e.addN(n);
                        e.addSideN(sideN);
                    }
                }
            }

            residues.addAll(knownResidues.values());
        }

        return residues;
    }

    /**
     * Maps each summary row's ID (column 0) to its column 2, the value parseSummaryTxtData stores
     * as No_snaps. For example, row "2 15 40 ..." gives 2 → 40. The table starts after a trimmed
     * line beginning "ID " and ends at the first empty line.
     */
    public static Map<Integer, Integer> readSnapshotsNumbersFromSummary(File file) throws FileNotFoundException, IOException {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;

            Map<Integer, Integer> numbers = new HashMap<>();

            boolean headerRead = false;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("ID ")) {
                    headerRead = true;
                    continue;
                }

                if (headerRead) {
                    // Returning at the first blank line keeps later text in summary.txt from being
                    // parsed as table rows.
                    if (line.length() == 0)
                        return numbers;

                    String[] spl = line.split("\\s+");

                    int id = Integer.parseInt(spl[0]);
                    int num = Integer.parseInt(spl[2]);

                    numbers.put(id, num);
                }
            }

            return numbers;
        }
    }

    /**
     * Data rows start after the first line beginning with "snapshot", ignoring case. Fields are
     * split on a bare comma. Columns 0 to 8 are fixed values, and every later column names a
     * residue to look up in entries.
     */
    public static List<BottleneckEntry> parseBottlenecksFile(File file, List<ResidueEntry> entries, TunnelResult result) throws IOException {
        List<BottleneckEntry> bottlenecks = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;

            boolean startFound = false;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (startFound) {
                    String[] split = line.split(",");

                    BottleneckEntry entry = new BottleneckEntry();
                    int i = 0;

                    entry.setSnapshot(split[i++]);
                    entry.setClusterId(Integer.parseInt(split[i++]));
                    entry.setTunnelId(Integer.parseInt(split[i++]));
                    entry.setThroughput(tryReadFloat(split[i++]));
                    entry.setCost(tryReadFloat(split[i++]));
                    entry.setBottleneckX(tryReadFloat(split[i++]));
                    entry.setBottleneckY(tryReadFloat(split[i++]));
                    entry.setBottleneckZ(tryReadFloat(split[i++]));
                    entry.setBottleneckR(tryReadFloat(split[i++]));
                    List<ResidueEntry> brResidues = new ArrayList<>();
                    // Each residue column is matched against getResChainIdef with a linear search,
                    // and the first match is kept. Names with no matching residue are dropped
                    // silently.
                    for (int j = i; j < split.length; j++) {
                        ResidueEntry rEntry;
                        for (ResidueEntry entry1 : entries) {
                            rEntry = entry1;
                            if (rEntry.getResChainIdef().equals(split[j])) {
                                brResidues.add(rEntry);
                                break;
                            }
                        }
                    }
                    entry.setBottleneckResidues(brResidues);
                    bottlenecks.add(entry);
                } else {
                    if (StringUtils.startsWithIgnoreCase(line, "snapshot"))
                        startFound = true;
                }
            }
        }

        //compute entries for merged tunnels
        List<BottleneckEntry> mergedEntries = StatisticsMergedTunnelsHelper.getMergedBottlenecksEntries(result, bottlenecks);
        // Merged-tunnel bottlenecks are derived from the parsed list and appended to it.
        StatisticsMergedTunnelsHelper.safeAddMergedBottlenecksEntries(bottlenecks, mergedEntries);

        return bottlenecks;
    }
}
