/*
 * For each tunnel, averages the first-to-last sphere distance of its selected snapshots. Each
 * tunnel maps to a one-element list holding the MathUtilities.average result.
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

import javax.vecmath.Vector4f;

public class TunnelAVGTotalDistanceCalculator implements TunnelValueCalculator {

	@Override
	public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
		final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
		for(final Tunnel tunnel : tunnels) {
			final List<Number> avgValue = new ArrayList<Number>();
			final List<Double> values = new ArrayList<Double>();

			for(final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
				if(snapshotIds.contains(snapshot.getSnapshotId())) {
					final Vector4f firstSphere = snapshot.getSphere(0);
					// Only the two end spheres are used, and with a single sphere both indexes are
					// 0.
					final Vector4f lastSphere = snapshot.getSphere(snapshot.getSphereCount() - 1);
					values.add(TunnelUtils.distance(firstSphere, lastSphere));
				}
			}

			// For example, selected snapshots with end-to-end distances 4 and 6 are reduced to one
			// value, average([4, 6]), in the tunnel's list.
			avgValue.add(MathUtilities.average(values));
			values.clear();

			axisData.put(tunnel, avgValue);
		}

		return axisData;
	}
}
