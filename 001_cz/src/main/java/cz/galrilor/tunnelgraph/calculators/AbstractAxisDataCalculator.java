/*
 * Turns a list of tunnels into one inner list of axis values per tunnel, in the same order, by
 * calling the per-tunnel getAxisData that each subclass supplies.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAxisDataCalculator implements AxisDataCalculator {

    public AbstractAxisDataCalculator() {
    }

    public List<List<Number>> getAxisData(List<Tunnel> tunnels, int snapshotId) {
        List<List<Number>> axisData = new ArrayList<List<Number>>();
        for (Tunnel tunnel:tunnels) {
            axisData.add(getAxisData(tunnel, snapshotId));
        }
        return axisData;
    }

    protected abstract List<Number> getAxisData(Tunnel tunnel, int snapshotId);
}
