/*
 * For each tunnel, lists the w component of every sphere in every selected snapshot, boxed as
 * Double. Snapshots are concatenated in iteration order into one flat list.
 */
package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class SnapshotRadiusCalculator implements TunnelValueCalculator {

    @Override
    public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
        final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
        for (final Tunnel tunnel : tunnels) {
            final List<Number> values = new ArrayList<Number>();

            for (final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
                if (snapshotIds.contains(snapshot.getSnapshotId())) {
                    for (int i = 0; i < snapshot.getSphereCount(); i++) {
                        // w is a float, so new Double widens it exactly; a tunnel whose selected
                        // snapshots hold 2 and 3 spheres gets five values.
                        values.add(new Double(snapshot.getSphere(i).w));
                    }
                }
            }
            axisData.put(tunnel, values);
        }
        return axisData;
    }

}
