/*
 * Gives each non-null snapshot's id plus one, so id 0 is shown as 1 on the axis; the snapshot id
 * argument is unused.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

public class SnapshotDataCalculator extends AbstractAxisDataCalculator {

    public SnapshotDataCalculator() {
    }

    @Override
    public List<Number> getAxisData(Tunnel tunnel, int snapshotId) {
        List<Number> axisData = new ArrayList<Number>();
        for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
            if (snapshot != null) {
                axisData.add(snapshot.getSnapshotId() + 1);
            }
        }
        return axisData;
    }
}
