package com.altanor.statistics.table;

import galrilor.api.io.TunnelProfileEntrySphere;

import com.altanor.statistics.StatisticsTunnelProfileEntry;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.TunnelResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents tunnel profile table for the specified tunnel.
 * 
 * <T> Type of entries in this table
 */
public class StatisticsProfilesTableModel<T extends StatisticsTunnelProfileEntry> extends
		AbstractStatisticsTableModel<T> {

	/** Membership of residues to tunnel spheres */
	private List<Set<Residue>> residuesBySpheres = null;
	private List<Residue> tunnelResidues = null;
	private List<Residue> snapshotResidues = null;
	private T tunnelEntry = null;
	/** Backup tooltip */
	private String[] columnToolTipsCache = null;

	/**
	 * Creates new profile table for a specified tunnel.
	 * 
	 * @param structure
	 *            Structure
	 * @param result
	 *            Tunnel calculation result
	 * @param statResidues
	 *            List of loaded statistics entries
	 */
	public StatisticsProfilesTableModel(Structure structure, TunnelResult result,
			List<T> statResidues) {
		super(structure, result, statResidues);
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#init()
	 */
	public void init() {

		// Index 0 is the tooltip for the Length column and the remaining five follow the trailing
		// coordinate columns; setTunnel relies on this order.
		columnToolTipsCache = new String[] { "Tunnel length", "X-coordinate of sphere centre",
				"Y-coordinate of sphere centre", "Z-coordinate of sphere centre",
				"Distance of the current sphere from the first tunnel sphere", "Sphere radius" };

	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getEntry(int)
	 */
	public T getEntry(int row) {
		return tunnelEntry;
	}

	/**
	 * Finds tunnel entry with the specified id.
	 * 
	 * @param clusterId
	 *            Tunnel cluster number
	 * @param snapName
	 *            Snapshot identification
	 * @param tunnelId
	 *            Tunnel identification
	 * @return profile entry
	 */
	public T findEntry(int clusterId, String snapName, int tunnelId) {
		for (T entry : entries) {

			// An entry without a snapshot matches any snapName. Otherwise the match is by
			// substring, so the first entry found wins when several snapshot names contain
			// snapName.
			if (entry.getSnapshot() != null && !entry.getSnapshot().contains(snapName)) {
				continue;
			}

			if (entry.getClusterId() != clusterId) {
				continue;
			}

			if (entry.getTunnelId() != tunnelId) {
				continue;
			}

			return entry;
		}

		return null;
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

			// static columns + table columns
			int colId = col - 1;

			// check table bounds
			if (colId >= snapshotResidues.size()) {
				continue;
			}

			// get residue from snapshot
			Residue residue = snapshotResidues.get(colId);
			residues.add(residue);
		}

		return residues;
	}

	/**
	 * Sets table to display the specified tunnel.
	 * 
	 * @param clusterId
	 *            Tunnel cluster number
	 * @param snapName
	 *            Identification of input structure
	 * @param tunnelId
	 *            Tunnel identification
	 * @param residuesBySpheres
	 *            Membership of residues to tunnel spheres
	 * @param tunnelResidues
	 *            List of responding residues within the specified tunnel
	 * @param currSnapResidsOnly
	 *            true if only residues of the current snapshot should be displayed, false
	 *            otherwise
	 * @return entry of this model corresponding to the specified tunnel parameters
	 */
	public T setTunnel(int clusterId, String snapName, int tunnelId,
			List<Set<Residue>> residuesBySpheres, List<Residue> tunnelResidues,
			boolean currSnapResidsOnly) {

		T entry = findEntry(clusterId, snapName, tunnelId);
		if (entry == null) {
			return null;
		}

		this.residuesBySpheres = residuesBySpheres;
		this.tunnelResidues = tunnelResidues;

		snapshotResidues = new ArrayList<Residue>();

		tunnelEntry = entry;
		staticColumns.clear();
		List<String> columnNames = new ArrayList<String>(Arrays.asList("Length [Å]"));
		List<Object> columnIdentifiers = new ArrayList<Object>();
		columnIdentifiers.add(columnNames.get(0));
		staticColumns.add(0);

		// find residues of the current snapshot
		Set<Residue> mergedSnapshotResidues = new HashSet<Residue>();

		// With currSnapResidsOnly, only tunnel residues found in some sphere are kept. If no
		// sphere holds a residue, the set stays empty and every tunnel residue is shown.
		if (currSnapResidsOnly) {
			for (Set<Residue> set : residuesBySpheres) {
				mergedSnapshotResidues.addAll(set);
			}
		}

		List<String> tooltips = new ArrayList<String>();
		tooltips.add(columnToolTipsCache[0]);
		for (Residue r : this.tunnelResidues) {

			// remove unnecessary residues based on snapshot
			if (!mergedSnapshotResidues.isEmpty() && !mergedSnapshotResidues.contains(r)) {
				continue;
			}

			tooltips.add(String.format("%s %s", r.getIdentifier(), r.getChainSequenceIdef()));

			columnNames.add(getResidueLabel(r));
			columnIdentifiers.add(r);
			snapshotResidues.add(r);
		}

		for (int i = 1; i < columnToolTipsCache.length; i++) {
			tooltips.add(columnToolTipsCache[i]);
		}

		// add other columns
		for (String str : Arrays.asList("X", "Y", "Z", "Distance [Å]", "Radius [Å]")) {
			// Trailing columns are static and their indices are recorded before each name is
			// added. With n residue columns they take indices n+1 to n+5.
			staticColumns.add(columnNames.size());
			columnNames.add(str);
			columnIdentifiers.add(str);
		}

		// Tooltip order mirrors the columns: Length, the residues, then the five sphere
		// columns.
		columnToolTips = tooltips.toArray(new String[0]);

		// rebuild column model
		constructColumnModel(columnNames, columnIdentifiers);

		return entry;
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return tunnelEntry == null ? 0 : tunnelEntry.getSpheres().size();
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.AbstractStatisticsTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int row, int col) {

		if (tunnelEntry == null) {
			return null;
		}

		// used statistics entry
		T entry = tunnelEntry;

		// length column
		if (col == 0) {
			TunnelProfileEntrySphere sphere = entry.getSphere(row);
			return sphere.getDistance();
		}

		// residue columns
		if (col <= snapshotResidues.size()) {

			// Rows with no residue-membership data are marked 'e'; the char renderer gives this
			// value no colour.
			if (row >= residuesBySpheres.size()) {
				return 'e';
			}

			Set<Residue> snapResidues = residuesBySpheres.get(row);
			Residue residue = snapshotResidues.get(col - 1);

			if (snapResidues.contains(residue)) {

				// if the residue is a bottleneck residue, some special color will be used
				if (entry.isBottleneckResidue(row, residue)) {
					return 'b';
				}

				return '*';
			}
			return ' ';
		}

		TunnelProfileEntrySphere sphere = entry.getSphere(row);

		// Offset past the residue columns: with n residues, column n+1 is X and column n+5 is the
		// radius.
		switch (col - snapshotResidues.size()) {
		case 1:
			return sphere.getX();
		case 2:
			return sphere.getY();
		case 3:
			return sphere.getZ();
		case 4:
			// The Distance column shows the sphere's length, while the Length column at index 0
			// shows its distance.
			return sphere.getLength();
		case 5:
			return sphere.getR();
		}

		return null;
	}
}
