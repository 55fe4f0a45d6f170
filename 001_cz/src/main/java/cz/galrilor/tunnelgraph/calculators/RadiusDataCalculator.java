/*
 * Lists the w component of each sphere in the snapshot matching the given id, in sphere order.
 * With no match the list is empty. If several snapshots share the id, the last one is used.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

public class RadiusDataCalculator extends AbstractAxisDataCalculator {

    @Override
    public List<Number> getAxisData(Tunnel tunnel, int snapshotId) {
        List<Number> axisData = new ArrayList<Number>();
        TunnelSnapshot tunnelSnapshot = null;
        for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
            if (snapshot != null && snapshot.getSnapshotId() == snapshotId) {
                tunnelSnapshot = snapshot;
            }
        }
        if (tunnelSnapshot != null) {
            for (int i = 0; i < tunnelSnapshot.getSphereCount(); i++) {
                axisData.add(tunnelSnapshot.getSphere(i).w);
            }
        }
        return axisData;
    }
}
