package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * A category calculator that returns the largest snapshot number to be
 * evaluated from the tunnel instances. This calculator should be used when data
 * should be compared across various iterations across all tunnels.
 */
public class TunnelSnapshotCalculator implements TunnelCategoryCalculator {

	@Override
	public List<String> getAxisData(SortedSet<Tunnel> categories) {
		List<String> snapshotIds = new ArrayList<String>();
		// Starting at 1 means at least one category, "1", is returned even for an empty set or
		// tunnels without snapshots.
		int max = 1;
		if (!categories.isEmpty()) {
			// Check to see if tunnels are static or dynamic, this will cause difficulties if the set contains a mixture
			if (categories.first().getStructure().isDynamic()) {
				for (Tunnel t : categories) {
					if (t.getStructure().getSnapshotCount() > max) {
						max = t.getStructure().getSnapshotCount();
					}
				}
			} else {
				for (Tunnel t : categories) {
					if (t.getTunnelSnapshots().size() > max) {
						max = t.getTunnelSnapshots().size();
					}
				}
			}
		}
		// Ids run from 1 to max inclusive, so a max of 3 yields "1", "2", "3".
		for (int i = 1; i <= max; i++) {
			snapshotIds.add(Integer.toString(i));
		}

		return snapshotIds;
	}

}
