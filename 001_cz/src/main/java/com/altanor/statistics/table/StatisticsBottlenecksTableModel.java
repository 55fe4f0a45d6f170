package com.altanor.statistics.table;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;
import galrilor.api.io.StatisticsSnapshot;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents model for bottlenecks table.
 * 
 * <T> Type of entries in this table
 */
public class StatisticsBottlenecksTableModel<T extends BottleneckEntry> extends AbstractStatisticsTableModel<T> {

	/** Currently displayed entries */
	private List<T> currEntries;
	/** List of bottleneck residues */
	private List<ResidueEntry> bottlenecksResidues = new ArrayList<ResidueEntry>();
	/** Threshold for responding residues to tunnels */
	private float thresh = 0.0f;
	/** Flag showing if only side-chain residues should be displayed */
	private boolean sideChainOnly = false;

	/**
	 * Creates new table model for bottlenecks statistics.
	 * 
	 * @param structure
	 *            Structure
	 * @param result
	 *            Tunnel calculation result
	 * @param statResidues
	 *            List of loaded statistic entries
	 */
	public StatisticsBottlenecksTableModel(Structure structure, TunnelResult result,
			List<T> statResidues) {
		// Every entry gets a snapshot helper at construction, so the Snapshot column can show it
		// later. The snapshot name must resolve through the structure's source files.
		super(structure, result, statResidues);
		
		for (T be : statResidues) {
			be.setSnapHelper(new StatisticsSnapshot(be.getSnapshot(), structure
					.getSourceFileIndex(structure.getSourceFileByName(be.getSnapshot()))));
		}
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#init()
	 */
	public void init() {

		List<String> columnNames = new ArrayList<String>();
		columnNames.add("Snapshot");
		columnNames.add("Cluster");
		List<Object> columnIdentifiers = new ArrayList<Object>();

		// prepare static columns
		for (int i = 0; i < columnNames.size(); i++) {
			// The first two columns, Snapshot and Cluster, are static; residue columns start at
			// index 2, which getSelectedResidues and getValueAt depend on.
			staticColumns.add(i);
			columnIdentifiers.add(columnNames.get(i));
		}

		// add residue columns
		findUniqueResidues();

		// Each bottleneck residue must be present in the structure; findResidue giving null would
		// fail while building the label.
		for (ResidueEntry residue : bottlenecksResidues) {
			Residue r = structure.findResidue(residue.getResChainIdef());
			columnNames.add(getResidueLabel(r));
			columnIdentifiers.add(r);
		}

		// construct new column model
		constructColumnModel(columnNames, columnIdentifiers);
		// set tooltip

		columnToolTips = new String[columnNames.size()];
		for (int i = 0; i < columnToolTips.length; i++) {
			columnToolTips[i] = columnNames.get(i);
		}

		// update runs last because it needs the column model and the filtered entries, and it
		// fires the table change.
		update();
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getSelectedResidues(java.util.Set, java.util.Set)
	 */
	@Override
	public Set<Residue> getSelectedResidues(Set<Integer> rows, Set<Integer> cols) {

		Set<Residue> residues = new HashSet<Residue>();
		for (Integer col : cols) {
			if (staticColumns.contains(col)) {
				continue;
			}

			// static columns + table columns offset
			ResidueEntry re = bottlenecksResidues.get(col - 2);
			residues.add(structure.findResidue(re.getResChainIdef()));
		}

		return residues;
	}

	/**
	 * Finds unique bottlenecks residues for specified entries.
	 */
	private void findUniqueResidues() {

		// A TreeSet removes duplicate residues and puts the residue columns in the natural order
		// of ResidueEntry.
		Set<ResidueEntry> uniqueEntries = new TreeSet<ResidueEntry>();
		for (T e : entries) {
			// Only the first three bottleneck residues of each entry are considered, and entries
			// with fewer than three are allowed here.
			for (int i = 0; i < Math.min(3, e.getBottleneckResidues().size()); i++) {
				uniqueEntries.add(e.getBottleneckResidues().get(i));
			}
		}

		bottlenecksResidues.clear();
		bottlenecksResidues.addAll(uniqueEntries);
	}

	/**
	 * Gets threshold value for residue/tunnel connection.
	 * 
	 * @return threshold value
	 */
	public float getThresh() {
		return thresh;
	}

	/**
	 * Sets threshold value for residue/tunnel connection.
	 * 
	 * @param thresh
	 *            Threshold value
	 */
	public void setThresh(float thresh) {
		this.thresh = thresh;
		// Changing the threshold filters the rows again straight away.
		update();
	}

	/**
	 * Determines whether side-chain residues only should be displayed.
	 * 
	 * @return true if only side-chain residues should be displayed, false
	 *         otherwise
	 */
	public boolean isSideChainOnly() {
		return sideChainOnly;
	}

	/**
	 * Sets whether side-chain residues only should be displayed.
	 * 
	 * @param sideChainOnly
	 *            if only side-chain residues should be displayed, false
	 *            otherwise
	 */
	public void setSideChainOnly(boolean sideChainOnly) {
		this.sideChainOnly = sideChainOnly;
		update();
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getEntry(int)
	 */
	@Override
	public T getEntry(int row) {
		return currEntries.get(row);
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return currEntries.size();
	}

	/**
	 * Removes tunnel with the specified id from loaded statistics.
	 * 
	 * @param tunnelId
	 *            Tunnel identification
	 */
	public void removeEntry(int tunnelId) {

		// remove entry with tunnel id
		boolean entryRemoved = false;
		// The loop runs backwards so that removing an entry does not shift the indices still to be
		// visited; every entry of that cluster is removed.
		for (int i = entries.size() - 1; i >= 0; i--) {
			T entry = entries.get(i);
			if (entry.getClusterId() == tunnelId) {
				entries.remove(i);
				entryRemoved = true;
			}
		}

		if (entryRemoved) {
			update();
		}
	}
	
	/**
	 * Updates table model.
	 */
	public final void update() {

		// prepare responding residues
		List<T> selectedEntries = new ArrayList<T>();

		// find responding res
		for (T entry : entries) {

			// skip unvisible tunnels
			if (result.getTunnelByPriority(entry.getClusterId()) == null) {
				continue;
			}

			int count = countTunnelsInCluster(entry.getClusterId());

			// Only the first three bottleneck residues are considered; entries with fewer are
			// allowed, as in findUniqueResidues.
			for (int i = 0; i < Math.min(3, entry.getBottleneckResidues().size()); i++) {
				int residuesCount = countResiduesInCluster(entry.getClusterId(), entry
						.getBottleneckResidues().get(i));

				// The share is the number of times a residue occurs in the cluster's top three,
				// divided by the cluster's entry count. For example 3 of 4 entries gives 0.75,
				// which passes a threshold of 0.5. The cluster holds this entry, so count is never
				// zero.
				if ((float) residuesCount / (float) count >= thresh) {
					selectedEntries.add(entry);
					break;
				}
			}
		}

		currEntries = selectedEntries;

		// Listeners are told even when the filter leaves no rows.
		// refresh table
		fireTableDataChanged();
	}

	/**
	 * Counts tunnels within the specified cluster.
	 * 
	 * @param clusterId
	 *            Cluster id
	 * @return Tunnels count
	 */
	private int countTunnelsInCluster(int clusterId) {
		int counter = 0;

		for (BottleneckEntry entry : entries) {
			if (entry.getClusterId() == clusterId)
				counter++;
		}

		return counter;
	}

	/**
	 * Counts residues of the specified cluster.
	 * 
	 * @param clusterId
	 *            Cluster id
	 * @param re
	 *            Residue entry
	 * @return Residues count
	 */
	private int countResiduesInCluster(int clusterId, ResidueEntry re) {
		int counter = 0;

		for (T entry : entries) {
			if (entry.getClusterId() == clusterId) {

				for (int i = 0; i < Math.min(3, entry.getBottleneckResidues().size()); i++) {
					if (entry.getBottleneckResidues().get(i).equals(re)) {
						counter++;
					}
				}
			}
		}

		return counter;
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int row, int col) {

		// Requests past the filtered rows return null instead of throwing, which also covers
		// getColumnClass on an empty table.
		if (row >= currEntries.size()) {
			return null;
		}

		// get current entry
		T entry = currEntries.get(row);

		// static columns
		switch (col) {
		case 0:
			return entry.getSnapHelper();
		case 1:
			Tunnel t = result.getTunnelByPriority(entry.getClusterId());
			if (t == null) {
				return null;
			}
			return t.getName();
		default:
			// dynamic columns
			ResidueEntry res = bottlenecksResidues.get(col - 2);

			// set sign
			char r = ' ';
			for (int i = 0; i < Math.min(3, entry.getBottleneckResidues().size()); i++) {
				if (entry.getBottleneckResidues().get(i).equals(res)) {
					r = '*';
				}
			}

			return r;
		}
	}
}
