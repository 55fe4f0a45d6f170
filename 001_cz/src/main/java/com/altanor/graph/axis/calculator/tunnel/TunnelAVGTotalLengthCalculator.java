/*
 * Builds, for each tunnel in the given set, a one-element list holding the average length of those
 * of its snapshots whose ids appear in the requested id list, returned in a map keyed by tunnel
 * for use as value-axis data.
 */
package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Used for calculating an average total length for each {@link Tunnel} in a set.
 */
public class TunnelAVGTotalLengthCalculator implements TunnelValueCalculator {

	@Override
	public Map<Tunnel, List<Number>> getAxisData(
			SortedSet<Tunnel> categories,
			List<Integer> ids) {
		Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
		for (Tunnel t : categories) {
			List<Number> avgValue = new ArrayList<Number>();
			List<Double> calculationValues = new ArrayList<Double>();
			for (TunnelSnapshot ts : t.getTunnelSnapshots()) {
				// Snapshots whose ids are not in the list are skipped, so a tunnel with no
				// matching snapshot averages an empty list.
				if (ids.contains(ts.getSnapshotId())) {
					calculationValues.add(TunnelUtils.length(ts));
				}
			}
			avgValue.add(MathUtilities.average(calculationValues));
			calculationValues.clear();
			axisData.put(t, avgValue);
		}

		return axisData;
	}

}
