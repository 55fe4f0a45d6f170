package com.altanor.statistics.table;

import galrilor.api.io.TunnelCharacteristicsEntry;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents tunnels table model.
 * 
 * @param <T>
 *            Type of entries in this table
 */
public class StatisticsClustersTableModel<T extends TunnelCharacteristicsEntry> extends
		AbstractStatisticsTableModel<T> {

	/**
	 * Entries whose priority is in the current cluster set; null until setVisibleClusters has been
	 * called.
	 */
	private List<T> validEntries;
	private Set<Integer> clusterIds;

	/**
	 * Creates new tunnel table model.
	 * 
	 * @param structure
	 *            Structure
	 * @param result
	 *            Tunnel calculation result
	 * @param statResidues
	 *            Loaded statistics entries
	 */
	public StatisticsClustersTableModel(Structure structure, TunnelResult result, List<T> statResidues) {
		super(structure, result, statResidues);
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#init()
	 */
	public void init() {

		// column identifiers
		List<String> columnNames = new ArrayList<String>();
		columnNames.add("Snapshot");
		columnNames.add("Tunnel cluster");
		columnNames.add("Tunnel");
		columnNames.add("Throughput");
		columnNames.add("Cost");
		columnNames.add("Bottleneck radius [Å]");
		columnNames.add("Length [Å]");
		columnNames.add("Curvature");

		// construct new column model
		super.constructColumnModel(columnNames);
		// set tooltip

		columnToolTips = new String[] { "Name of input structure",
				"Cluster identification", "Tunnel identification", "Tunnel throughput",
				"Tunnel cost defined as the balance between its width and length",
				"Radius of bottleneck",
				"Tunnel length",
				"Ratio between tunnel length an d shortest possible distance between the tunnel starting and ending point" };
	}

	/**
	 * Displays specified clusters.
	 * 
	 * @param clusterIds
	 *            Clusters identifications
	 */
	public void setVisibleClusters(Set<Integer> clusterIds) {
		
		// add only clusters (snapshots also can be specified)
		boolean equals = true;
		// Only a new set that differs from the one already shown triggers a rebuild. A null set on
		// the first call will throw inside findValidEntries.
		if (this.clusterIds != null && clusterIds != null) {
			equals = this.clusterIds.size() == clusterIds.size();
			for (Integer i : clusterIds) {
				if (!this.clusterIds.contains(i)) {
					equals = false;
				}
			}
		}

		if (this.clusterIds == null || !equals) {
			this.clusterIds = clusterIds;
			findValidEntries();
		}
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		// This throws until setVisibleClusters has been called at least once.
		return validEntries.size();
	}

	/**
	 * Finds valid entries for statistics.
	 */
	private void findValidEntries() {

		validEntries = new ArrayList<T>();
		for (T entry : entries) {
			// Entries are matched to clusters by priority, the same key used to look up the tunnel
			// name.
			if (clusterIds.contains(entry.getPriority())) {
				validEntries.add(entry);
			}
		}

	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int row, int col) {

		TunnelCharacteristicsEntry entry = validEntries.get(row);

		switch (col) {
		case 0:
			return entry.getSnapshot();
		case 1:

			Tunnel t = result.getTunnelByPriority(entry.getPriority());
			if (t == null) {
				return null;
			}
			return t.getName();
		case 2:
			return entry.getTunnelId();
		case 3:
			return entry.getThroughput();
		case 4:
			return entry.getCost();
		case 5:
			return entry.getBottleneck();
		case 6:
			return entry.getLength();
		case 7:
			return entry.getCurvature();
		}

		// Columns past the eighth have no value.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getEntry(int)
	 */
	@Override
	public T getEntry(int row) {
		return validEntries.get(row);
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getSelectedResidues(java.util.Set, java.util.Set)
	 */
	@Override
	public Set<Residue> getSelectedResidues(Set<Integer> rows, Set<Integer> cols) {
		return new HashSet<Residue>();
	}

}
