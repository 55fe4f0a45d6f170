/*
 * A Swing table model with one row per tunnel, showing the summary statistics of the entry whose
 * id equals that tunnel's priority. init() sets up 13 column names with their tooltips and builds
 * the id-to-entry map. getEntry and getValueAt both look entries up in that map, so init() must
 * run before they are called. When a tunnel or its entry is missing, lookups return null rather
 * than throwing.
 */
package com.altanor.statistics.table;

import galrilor.api.io.SummaryEntry;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StatisticsSummaryTableModel<T extends SummaryEntry> extends AbstractStatisticsTableModel<T> {

    /**
     * Stays null until init() runs. Entries sharing an id keep only the last one put.
     */
    private Map<Integer, T> entriesByPriority = null;

    public StatisticsSummaryTableModel(Structure structure, TunnelResult result, List<T> statResidues) {
        super(structure, result, statResidues);    
    }

    @Override
    public void init() {
        // There is one tooltip per column name below, in the same order.
        columnToolTips = new String[]{"Cluster identification", "Number of tunnels in given cluster", "Number of "
                    + "snapshots with at least one tunnel with radius >= probe_radius", "Average bottleneck radius",
                   "Standard deviation","Maximum bottleneck radius", "Average tunnel length", "Standard deviation",
                    "Average tunnel curvature", "Standard deviation", "Cluster Priority", "Tunnel priority calculated"
                    + " by averaging tunnel throughputs over all snapshots", "Standard deviation"};
        List<String> columnNames = new ArrayList<>(Arrays.asList("ID", "No", "No_snaps", "Avg_BR [Å]", "SD",
                "Max_BR [Å]","Avg_L [Å]", "SD", "Avg_C", "SD", "Priority", "Avg_throughput", "SD"));
        constructColumnModel(columnNames);
        entriesByPriority = new HashMap<>();
        for (T se : entries) {
            entriesByPriority.put(se.getId(), se);
        }
    }

    @Override
    public boolean isMergedTunnel(int row) {
        Tunnel t = result.getTunnel(row);
        if(t == null) return false;
        return t.isMerged();
    }

    /**
     * The parameter is a row index. It is resolved to a tunnel, whose priority selects the entry.
     */
    @Override
    public T getEntry(int id) {
        Tunnel tunnel = result.getTunnel(id);
        if(tunnel == null)
            return null;
        return findEntry(tunnel.getPriority());
    }

    @Override
    public int getRowCount() {
        return result.getTunnelCount();
    }

    private T findEntry(int id) {
        return entriesByPriority.get(id);
    }

    @Override
    public Object getValueAt(int row, int col) {
        Tunnel tunnel = result.getTunnel(row);
        if(tunnel == null)
            return null;
        SummaryEntry entry = findEntry(tunnel.getPriority());
        if(entry == null)
            return null;
        // Column numbers follow the names built in init(). For example, column 3 is "Avg_BR [Å]"
        // and returns getAvg_br().
        switch(col) {
            case 0:
                return tunnel.toString();
            case 1:
                return entry.getNo();
            case 2:
                return entry.getNo_snaps();
            case 3:
                return entry.getAvg_br();
            case 4:
                return entry.getSd();
            case 5:
                return entry.getMax_br();
            case 6:
                return entry.getAvg_l();
            case 7:
                return entry.getSd2();
            case 8:
                return entry.getAvg_c();
            case 9:
                return entry.getSd3(); 
            case 10:
                return entry.getPriority();
            case 11:
                return entry.getAvg_throughput();
            case 12:
                return entry.getSd4();
            // only for detailed version
            case 13:
                return entry.getAvg_up_e_br();
            case 14:
                return entry.getSd5();
            case 15:
                return entry.getMax_up_e_br();
            case 16:
                return entry.getAvg_up_e_br();
            case 17:
                return entry.getMax_up_e_tr();
            default:
                return null;
        }
    }

    /**
     * This table has no residue columns, so selection always yields an empty set.
     */
    @Override
    public Set<Residue> getSelectedResidues(Set<Integer> rows, Set<Integer> columns) {
        return new HashSet<>();
    }
    
}
