/*
 * For each tunnel, lists the distance from the first sphere to every sphere of each selected
 * snapshot. The values of all selected snapshots are appended into one flat list.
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

public class SnapshotDistanceCalculator implements TunnelValueCalculator {

	@Override
	public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
		final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
		for(final Tunnel tunnel : tunnels) {
			final List<Number> values = new ArrayList<Number>();

			for(final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
				if(snapshotIds.contains(snapshot.getSnapshotId())) {
					final Vector4f firstSphere = snapshot.getSphere(0);
					// The loop starts at index 0, so each snapshot adds getSphereCount values, the
					// first pairing sphere 0 with itself; three spheres give three values.
					for(int i = 0; i < snapshot.getSphereCount(); i++) {
						final Vector4f currentSphere = snapshot.getSphere(i);
						values.add(TunnelUtils.distance(firstSphere, currentSphere));
					}
				}
			}
			axisData.put(tunnel, values);
		}
		return axisData;
	}

}
