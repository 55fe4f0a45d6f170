/*
 * A Swing table model with one row per tunnel and one column per residue entry, after a leading
 * cluster column. The constructor sorts the entries through a TreeSet into currResidues, and
 * column c > 0 always maps to currResidues.get(c - 1). filter() rebuilds currResidues from the
 * full entry list using the current thresh and sideChainOnly, then calls init() to rebuild the
 * columns. Cells and tooltips read each entry's data for the row tunnel's priority.
 */
package com.altanor.statistics.table;

import galrilor.api.io.ResidueEntry;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class StatisticsResiduesTableModel<T extends ResidueEntry> extends AbstractStatisticsTableModel<T> {

    /**
     * Visible subset of entries in sorted order. Filtering replaces this list, while the inherited
     * full list stays unchanged.
     */
    private List<T> currResidues;
    private float thresh = 0;
    private boolean sideChainOnly = false;

    public StatisticsResiduesTableModel(Structure structure, TunnelResult result, List<T> statResidues) {
        super(structure, result, statResidues);
        currResidues = new ArrayList<>(new TreeSet<>(entries));
    }

    @Override
    public Set<Residue> getSelectedResidues(Set<Integer> rows, Set<Integer> cols) {
        Set<Residue> residues = new HashSet<>();
        for(Integer col : cols) {
            if(col <= 0) {
                // nothing to select here
            } else {
                T entry = currResidues.get(col - 1);
                residues.add(structure.findResidue(entry.getResChainIdef()));
            }
        }
        return residues;
    }

    @Override
    public void init() {
        List<String> columnNames = getColumnNames();
        List<Object> columnIdentifiers = new ArrayList<>();
        columnIdentifiers.add("Cluster");
        for (T entry : currResidues) {
            columnIdentifiers.add(structure.findResidue(entry.getResChainIdef()));
        }
        constructColumnModel(columnNames, columnIdentifiers);
        staticColumns.clear();
        // The first column, holding the cluster label, is marked static.
        staticColumns.add(0);

        // init tool tips
        columnToolTips = new String[columnNames.size()];
        for (int i = 0; i < columnNames.size(); ++i) {
            columnToolTips[i] = columnNames.get(i);
        }
    }

    @Override
    public String getCellTooltip(int row, int column) {
        // The view column becomes an index into currResidues, so column 0 becomes -1 and gets an
        // empty tooltip.
        column--;
        if (column < 0) {
            return "";
        }
        T entry = getEntry(column);
        Tunnel t = result.getTunnel(row);
        // The atoms map is keyed by tunnel priority. A tunnel with no entry in it gets an empty
        // tooltip.
        if (entry.getAtoms().containsKey(t.getPriority())) {
                return entry.getAtoms().get(t.getPriority());
            } else {
            return "";
        }
    }

    /**
     * Names come from a TreeSet of residues, so they follow Residue ordering.
     */
    private List<String> getColumnNames() {
        List<String> columnNames = new ArrayList<>();
        columnNames.add("Cluster");
        staticColumns.add(0);
        Set<Residue> residues = new TreeSet<>();
        for (ResidueEntry entry : currResidues) {
            Residue r = structure.findResidue(entry.getResChainIdef());
            residues.add(r);
        }
        for (Residue r : residues) {
            columnNames.add(getResidueLabel(r));
        }
        return columnNames;
    }

    @Override
    public void refreshColumnModel() {
        List<String> columnNames = getColumnNames();
        constructColumnModel(columnNames);
    }

    /**
     * The index is a position in currResidues, the same as the column minus one, not a tunnel row.
     */
    @Override
    public T getEntry(int row) {
        return currResidues.get(row);
    }
    /**
     * @return the thresh
     */
    public float getThresh() {
        return thresh;
    }

    /**
     * @param thresh the thresh to set
     */
    public void setThresh(float thresh) {
        this.thresh = thresh;
    }

    /**
     * @return the sideChainOnly
     */
    public boolean isSideChainOnly() {
        return sideChainOnly;
    }

    /**
     * @param sideChainOnly the sideChainOnly to set
     */
    public void setSideChainOnly(boolean sideChainOnly) {
        this.sideChainOnly = sideChainOnly;
    }

    @Override
    public int getColumnCount() {
        return 1 + currResidues.size();
    }

    @Override
    public int getRowCount() {
        return result.getTunnelCount();
    }

    /**
     * An entry is kept if any tunnel gives it a non-blank availability. The inner loop stops at
     * the first such tunnel. The TreeSet keeps the result sorted and drops entries equal under T's
     * ordering.
     */
    public void filter() {
        Set<T> selectedResidues = new TreeSet<>();
        for (T residue : entries) {
            for (Tunnel tunnel : result.getTunnels()) {
                if (residue.getAvailability(tunnel.getPriority(), thresh, sideChainOnly) != ' ') {
                    selectedResidues.add(residue);
                    break;
                }
            }
        }
        currResidues = new ArrayList<>(selectedResidues);
        init();
    }

    @Override
    public Object getValueAt(int row, int col) {
        Tunnel t = result.getTunnel(row);
        Object value;

        if (col == 0) {
            value = t.toString();
        } else {
            // A column beyond the current entries shows a single blank. This can happen if the
            // view still holds columns from before a filter.
            if (col <= currResidues.size()) {
                ResidueEntry res = currResidues.get(col - 1);
                value = res.getAvailability(t.getPriority(), thresh, sideChainOnly);
            } else {
                value = " ";
            }
        }
        return value;
    }
}
