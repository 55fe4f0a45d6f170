/*
 * Gives every tunnel a one-element list holding its 1-based position, so three tunnels yield [[1],
 * [2], [3]]; the snapshot id is unused.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;

public class TunnelNumberDataCalculator implements AxisDataCalculator {
    public TunnelNumberDataCalculator() {
    }

    public List<List<Number>> getAxisData(List<Tunnel> tunnels, int snapshotId) {
        List<List<Number>> axisData = new ArrayList<List<Number>>();
        for(int i = 0; i < tunnels.size(); i++) {
            List<Number>tunnelData = new ArrayList<Number>();
            tunnelData.add(i + 1);
            axisData.add(tunnelData);
        }
        return axisData;
    }
}
