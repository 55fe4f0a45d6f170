/*
 * For each tunnel, records one value per selected snapshot: the TunnelUtils.distance between that
 * snapshot's first and last sphere, ignoring the spheres in between.
 */
package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.vecmath.Vector4f;

public class SnapshotTotalDistanceCalculator implements TunnelValueCalculator {

	@Override
	public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
		final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
		for(final Tunnel tunnel : tunnels) {
			final List<Number> values = new ArrayList<Number>();

			for(final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
				if(snapshotIds.contains(snapshot.getSnapshotId())) {
					final Vector4f firstSphere = snapshot.getSphere(0);
					// Index getSphereCount() - 1 is the last sphere, so with a single sphere the
					// first and last are the same vector.
					final Vector4f lastSphere = snapshot.getSphere(snapshot.getSphereCount() - 1);
					values.add(TunnelUtils.distance(firstSphere, lastSphere));
				}
			}
			axisData.put(tunnel, values);
		}
		return axisData;
	}
}
