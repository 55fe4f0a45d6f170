/*
 * For each tunnel, lists running path lengths along each selected snapshot by summing
 * TunnelUtils.distance between consecutive spheres. All selected snapshots are appended into one
 * list.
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

public class SnapshotLengthCalculator implements TunnelValueCalculator {

	@Override
	public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
		final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
		for(final Tunnel tunnel : tunnels) {
			final List<Number> values = new ArrayList<Number>();

			for(final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
				if(snapshotIds.contains(snapshot.getSnapshotId())) {
					double length = 0d;

					// b trails one step behind i, so both ends are sphere 0 at i = 0. With spheres
					// s0, s1 and s2, the values are d(s0,s0), then that plus d(s0,s1), then that
					// plus d(s1,s2).
					Vector4f b = snapshot.getSphere(0);
					for(int i = 0; i < snapshot.getSphereCount(); i++) {
						final Vector4f a = b;
						b = snapshot.getSphere(i);

						length += TunnelUtils.distance(a, b);
						values.add(length);
					}
				}
			}
			axisData.put(tunnel, values);
		}
		return axisData;
	}

}
