/*
 * Builds statistics rows for merged tunnels out of the rows of the tunnels they were merged from.
 * Each get method walks the result's tunnels and, for each one flagged as merged, resolves its
 * stored source priorities. It finds the matching rows in the given list and folds them into one
 * new row that carries the merged tunnel's id and priority. The safeAdd methods then append these
 * new rows to the full list. Residue rows are extended in place instead. Matching keys differ per
 * kind of row: summary and characteristics rows by priority, bottleneck rows by cluster id,
 * profile rows by cluster id plus tunnel id.
 */
package com.altanor.caverapi.galrilor3.api.parsers;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;
import galrilor.api.io.SummaryEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;
import galrilor.api.io.TunnelProfileEntry;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StatisticsMergedTunnelsHelper {

    /**
     * Each source priority is resolved to a tunnel through the merged tunnel's own result. That
     * tunnel's priority is then matched against the summary entry id. Priorities that resolve to
     * no tunnel or no entry are dropped from the average.
     */
    public static List<SummaryEntry> getMergedSummaryEntries(TunnelResult result,
                                                             List<SummaryEntry> entries){
        List<SummaryEntry> merged_entries = new ArrayList<>();
        for(Tunnel tunnel : result.getTunnels()){
            if(tunnel.isMerged()){
                List<SummaryEntry> tunnel_entries = new ArrayList<>();
                for(int i = 0; i < tunnel.getMergedTunnelsPriorities().size(); i++){
                    Tunnel t = tunnel.getTunnelResult()
                            .getTunnelByPriority(tunnel.getMergedTunnelsPriorities().get(i));
                    if(t != null) {
                        SummaryEntry te = findSummaryEntry(entries, t.getPriority());
                        if(te != null){
                            tunnel_entries.add(te);
                        }
                    }
                }
                SummaryEntry merged_entry = mergeSummaryEntries(tunnel, tunnel_entries);
                if(merged_entry != null) {
                    merged_entries.add(merged_entry);
                }
            }
        }
        return merged_entries;
    }

    /**
     * Most fields are averaged over the entries, max_br is the maximum and priority is the
     * minimum, while avg_l is summed without dividing. Example: avg_br 1.0 and 1.4 give 1.2;
     * max_br 2.0 and 3.1 give 3.1; avg_l 5 and 7 give 12.
     */
    private static SummaryEntry mergeSummaryEntries(Tunnel tunnel, List<SummaryEntry> entries) {
        float avg_br = 0;
        float sd = 0;
        float max_br = 0;
        float avg_l = 0;
        float sd2 = 0;
        float avg_c = 0;
        float sd3 = 0;
        float priority = Float.MAX_VALUE;
        float avg_throughput = 0;
        float sd4 = 0;
        for(SummaryEntry entry : entries){
            avg_br += entry.getAvg_br();
            sd += entry.getSd();
            max_br = Math.max(max_br, entry.getMax_br());
            avg_l += entry.getAvg_l();
            sd2 += entry.getSd2();
            avg_c += entry.getAvg_c();
            sd3 += entry.getSd3();
            priority = Math.min(priority, entry.getPriority());
            // A null throughput or sd4 adds nothing to the sum, but it still counts in the divisor
            // below.
            if(entry.getAvg_throughput() instanceof Float) {
                avg_throughput += entry.getAvg_throughput();
            }
            if(entry.getSd4() instanceof Float) {
                sd4 += entry.getSd4();
            }
        }
        // With an empty list these divisions are 0/0, so the averages become NaN and priority
        // stays Float.MAX_VALUE.
        avg_br /= entries.size();
        sd /= entries.size();
        sd2 /= entries.size();
        avg_c /= entries.size();
        sd3 /= entries.size();
        avg_throughput /= entries.size();
        sd4 /= entries.size();
        SummaryEntry result = new SummaryEntry();
        result.setId(tunnel.getId());
        // The row number and snapshot count come from the merged tunnel itself, not from the
        // source rows.
        result.setNo(tunnel.getTunnelsCount());
        result.setNo_snaps(tunnel.getNumberOfUniqueSnapshots());
        result.setAvg_br(avg_br);
        result.setSd(sd);
        result.setMax_br(max_br);
        result.setAvg_l(avg_l);
        result.setSd2(sd2);
        result.setAvg_c(avg_c);
        result.setSd3(sd3);
        result.setPriority(priority);
        result.setAvg_throughput(avg_throughput);
        result.setSd4(sd4);
        return result;
    }

    /**
     * Returns the first entry whose id equals the given value, or null if there is none.
     */
    private static SummaryEntry findSummaryEntry(List<SummaryEntry> entries, int id){
        for(SummaryEntry entry : entries){
            if(entry.getId() == id){
                return entry;
            }
        }
        return null;
    }

    /**
     * Merged rows are appended after the existing ones; nothing is checked for duplicates.
     */
    public static void safeAddMergedSummaryEntries(List<SummaryEntry> allEntries,
                                                   List<SummaryEntry> mergedEntries){
        allEntries.addAll(mergedEntries);
    }

    /**
     * Extends each residue entry in place with one extra column for every merged tunnel. The
     * column copies N, SideN and the snapshot count from the first source priority found among the
     * entry's cluster ids. It then records the merged tunnel's priority as that column's cluster
     * id.
     */
    public static void mergeResidueEntries(TunnelResult result, Set<ResidueEntry> entries){
        for(Tunnel tunnel : result.getTunnels()){
            if(tunnel.isMerged()){
                for(ResidueEntry entry : entries){
                    for(Integer m : tunnel.getMergedTunnelsPriorities()){
                        // The break stops after the first matching source, so each merged tunnel
                        // adds at most one column per entry. The order of the stored priorities
                        // therefore decides whose values are copied.
                        if(entry.getClusterIds().contains(m)){
                            int index = entry.getClusterIds().indexOf(m);
                            entry.getN().add(entry.getN().get(index));
                            entry.getSideN().add(entry.getSideN().get(index));
                            entry.addNoSnap(entry.getNoSnap(entry.getClusterIds().get(index)));
                            // The cluster id is appended last, after the parallel N and SideN
                            // values, so all lists grow together and stay index-aligned.
                            entry.getClusterIds().add(tunnel.getPriority());
                            break;
                        }
                    }
                }
            }
        }
    }

    public static void safeAddMergedResidueEntries(List<ResidueEntry> allEntries,
                                                   List<ResidueEntry> mergedEntries){
        allEntries.addAll(mergedEntries);
    }

    /**
     * Source rows are matched by cluster id against the stored priorities.
     */
    public static List<BottleneckEntry> getMergedBottlenecksEntries(TunnelResult result,
                                                                    List<BottleneckEntry> entries){
        List<BottleneckEntry> mergedEntries = new ArrayList<>();
        for(Tunnel tunnel : result.getTunnels()){
            if(tunnel.isMerged()){
                List<BottleneckEntry> entriesToMerge = new ArrayList<>();
                for(Integer i : tunnel.getMergedTunnelsPriorities()){
                    BottleneckEntry entry = findBottleneckEntry(entries, i);
                    if(entry != null) entriesToMerge.add(entry);
                }
                // The non-empty check is needed because mergeBottleneckEntries reads the
                // coordinates of entries.get(bottleneckIndex).
                if(!entriesToMerge.isEmpty()) {
                    BottleneckEntry mergedEntry = mergeBottleneckEntries(tunnel, entriesToMerge);
                    mergedEntries.add(mergedEntry);
                }
            }
        }
        return mergedEntries;
    }

    /**
     * Returns the first entry whose cluster id equals the priority, or null.
     */
    private static BottleneckEntry findBottleneckEntry(List<BottleneckEntry> entries,
                                                            int tunnelPriority){
        for(BottleneckEntry entry : entries){
            if(entry.getClusterId() == tunnelPriority) return entry;
        }
        return null;
    }

    /**
     * Coordinates come from the entry with the smallest bottleneck radius. The snapshot is the
     * last entry's. Residues are deduplicated with contains, so equality is defined by
     * ResidueEntry.
     */
    private static BottleneckEntry mergeBottleneckEntries(Tunnel tunnel, List<BottleneckEntry> entries){
        BottleneckEntry entry = new BottleneckEntry();
        entry.setTunnelId(tunnel.getId());
        entry.setClusterId(tunnel.getPriority());
        int bottleneckIndex = 0;
        float bottleneck = Float.MAX_VALUE;
        // The strict less-than keeps the earliest entry on a tie of radii, as index 0 with
        // Float.MAX_VALUE is the starting point.
        for(int i = 0; i < entries.size(); i++){
            BottleneckEntry e = entries.get(i);
            if(e.getBottleneckR() < bottleneck){
                bottleneck = e.getBottleneckR();
                bottleneckIndex = i;
            }
            entry.setSnapshot(e.getSnapshot());
            // The residue list is created on the first pass, so the merged entry always carries a
            // list once any entry is processed.
            if(entry.getBottleneckResidues() == null) {
                entry.setBottleneckResidues(new ArrayList<ResidueEntry>());
            }
            for(ResidueEntry re : e.getBottleneckResidues()){
                if(!entry.getBottleneckResidues().contains(re)){
                    entry.getBottleneckResidues().add(re);
                }
            }
        }
        entry.setBottleneckX(entries.get(bottleneckIndex).getBottleneckX());
        entry.setBottleneckY(entries.get(bottleneckIndex).getBottleneckY());
        entry.setBottleneckZ(entries.get(bottleneckIndex).getBottleneckZ());
        return entry;
    }

    public static void safeAddMergedBottlenecksEntries(List<BottleneckEntry> allEntries,
                                                       List<BottleneckEntry> mergedEntries){
        allEntries.addAll(mergedEntries);
    }

    /**
     * A profile row must match both the priority as cluster id and the id of the tunnel that
     * priority resolves to in the result.
     */
    public static List<TunnelProfileEntry> getMergedTunnelProfilesEntries(TunnelResult result,
                                                                    List<TunnelProfileEntry> entries){
        List<TunnelProfileEntry> mergedEntries = new ArrayList<>();
        for(Tunnel t : result.getTunnels()){
            if(t.isMerged()){
                List<TunnelProfileEntry> entriesToMerge = new ArrayList<>();
                for(Integer i : t.getMergedTunnelsPriorities()){
                    TunnelProfileEntry e = findTunnelProfilesEntry(i,
                            result.getTunnelByPriority(i).getId(), entries);
                    if(e != null) entriesToMerge.add(e);
                }
                // A merged row is added even when no source row matched; its fields then keep
                // their starting values, such as Float.MAX_VALUE for cost and a null snapshot.
                TunnelProfileEntry mergedEntry = mergeTunnelProfiles(t, entriesToMerge);
                mergedEntries.add(mergedEntry);
            }
        }
        return mergedEntries;
    }

    private static TunnelProfileEntry findTunnelProfilesEntry(int tunnelPriority, int tunnelId,
                                                              List<TunnelProfileEntry> entries){
        for(TunnelProfileEntry e : entries){
            if(e.getClusterId() == tunnelPriority && e.getTunnelId() == tunnelId) return e;
        }
        return null;
    }

    /**
     * Cost, bottleneck and throughput take the minimum, curvature the maximum, and length is
     * summed; the snapshot is the last entry's. Example: lengths 5.0 and 3.5 give 8.5, and
     * bottlenecks 1.2 and 0.9 give 0.9.
     */
    private static TunnelProfileEntry mergeTunnelProfiles(Tunnel tunnel, List<TunnelProfileEntry> entries) {
        TunnelProfileEntry entry = new TunnelProfileEntry();
        float cost = Float.MAX_VALUE;
        float curvature = 0;
        float bottleneck = Float.MAX_VALUE;
        float length = 0;
        float throughput = Float.MAX_VALUE;
        String s = null;
        for(TunnelProfileEntry e : entries){
            s = e.getSnapshot();
            cost = Math.min(cost, e.getCost());
            curvature = Math.max(curvature, e.getCurvature());
            bottleneck = Math.min(bottleneck, e.getBottleneck());
            length += e.getLength();
            throughput = Math.min(throughput, e.getThroughput());
        }
        entry.setTunnelId(tunnel.getId());
        entry.setClusterId(tunnel.getPriority());
        entry.setSnapshot(s);
        entry.setBottleneck(bottleneck);
        entry.setCost(cost);
        entry.setCurvature(curvature);
        entry.setLength(length);
        entry.setThroughput(throughput);
        return entry;
    }

    public static void safeAddMergedTunnelProfilesEntries(List<TunnelProfileEntry> allEntries,
                                                          List<TunnelProfileEntry> mergedEntries){
        allEntries.addAll(mergedEntries);
    }

    /**
     * Source rows are matched by their priority field alone; as with profiles, a merged row is
     * added even when nothing matched.
     */
    public static List<TunnelCharacteristicsEntry> getMergedCharacteristicsEntries(TunnelResult result,
                                                                          List<TunnelCharacteristicsEntry> entries){
        List<TunnelCharacteristicsEntry> mergedEntries = new ArrayList<>();
        for(Tunnel t : result.getTunnels()){
            if(t.isMerged()){
                List<TunnelCharacteristicsEntry> entriesToMerge = new ArrayList<>();
                for(Integer i : t.getMergedTunnelsPriorities()){
                    TunnelCharacteristicsEntry e = findTunnelCharasteristicsEntry(i, entries);
                        // TODO tunnel priorities or ids?
                    if(e != null) entriesToMerge.add(e);
                }
                TunnelCharacteristicsEntry mergedEntry = mergeTunnelCharacteristics(t, entriesToMerge);
                mergedEntries.add(mergedEntry);
            }
        }
        return mergedEntries;
    }

    private static TunnelCharacteristicsEntry findTunnelCharasteristicsEntry(int tunnelPriority,
                                                              List<TunnelCharacteristicsEntry> entries){
        for(TunnelCharacteristicsEntry e : entries){
            if(e.getPriority() == tunnelPriority) return e; // TODO tunnel priorities or ids?
        }
        return null;
    }

    /**
     * The rules match mergeTunnelProfiles, and the snapshot id is also taken from the last entry.
     * With no entries it stays 0 and the snapshot stays null.
     */
    private static TunnelCharacteristicsEntry mergeTunnelCharacteristics(Tunnel tunnel,
                                                               List<TunnelCharacteristicsEntry> entries) {
        TunnelCharacteristicsEntry entry = new TunnelCharacteristicsEntry();
        float cost = Float.MAX_VALUE;
        float curvature = 0;
        float bottleneck = Float.MAX_VALUE;
        float length = 0;
        float throughput = Float.MAX_VALUE;
        String s = null;
        int s_id = 0;
        for(TunnelCharacteristicsEntry e : entries){
            s = e.getSnapshot();
            cost = Math.min(cost, e.getCost());
            curvature = Math.max(curvature, e.getCurvature());
            bottleneck = Math.min(bottleneck, e.getBottleneck());
            length += e.getLength();
            throughput = Math.min(throughput, e.getThroughput());
            s_id = e.getSnapshotId();
        }
        entry.setTunnelId(tunnel.getId());
        entry.setClusterId(tunnel.getPriority());
        entry.setSnapshot(s);
        entry.setBottleneck(bottleneck);
        entry.setCost(cost);
        entry.setCurvature(curvature);
        entry.setLength(length);
        entry.setThroughput(throughput);
        entry.setSnapshotId(s_id);
        return entry;
    }

    /**
     * Appends the merged characteristics rows after the existing ones without any duplicate check.
     */
    public static void safeAddCharacteristicsEntries(List<TunnelCharacteristicsEntry> allEntries,
                                                      List<TunnelCharacteristicsEntry> mergedEntries){
        allEntries.addAll(mergedEntries);
    }
}
