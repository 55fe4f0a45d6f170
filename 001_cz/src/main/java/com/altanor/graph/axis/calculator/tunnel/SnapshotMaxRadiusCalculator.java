/*
 * Maps each tunnel to a list of TunnelUtils.maxRadius results, one for each of its snapshots whose
 * id appears in snapshotIds, in the order getTunnelSnapshots yields them.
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

public class SnapshotMaxRadiusCalculator implements TunnelValueCalculator {
    @Override
    public Map<Tunnel, List<Number>> getAxisData(final SortedSet<Tunnel> tunnels, final List<Integer> snapshotIds) {
        final Map<Tunnel, List<Number>> axisData = new HashMap<Tunnel, List<Number>>();
        for (final Tunnel tunnel : tunnels) {
            List<Number> values = new ArrayList<>();

            for (final TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
                if (snapshotIds.contains(snapshot.getSnapshotId())) {
                    values.add(TunnelUtils.maxRadius(snapshot));
                }
            }
            // The list is stored even when empty, so every tunnel passed in becomes a key.
            axisData.put(tunnel, values);
        }

        return axisData;
    }
}
