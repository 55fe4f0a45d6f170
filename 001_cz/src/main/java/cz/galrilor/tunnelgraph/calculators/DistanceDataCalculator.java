/*
 * Returns, for the snapshot whose id matches, the straight-line distance of each sphere from the
 * first sphere. There is one value per sphere, and the first is 0. If no snapshot matches, the
 * list is empty.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

public class DistanceDataCalculator extends AbstractAxisDataCalculator {

    @Override
    public List<Number> getAxisData(Tunnel tunnel, int snapshotId) {
        List<Number> axisData = new ArrayList<Number>();
        TunnelSnapshot tunnelSnapshot = null;
        for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
            // If several snapshots share the id, the last one wins, because the loop does not stop
            // at a match.
            if (snapshot != null && snapshot.getSnapshotId() == snapshotId) {
                tunnelSnapshot = snapshot;
            }
        }
        if (tunnelSnapshot != null) {
            Vector4f firstSphere = tunnelSnapshot.getSphere(0);
            for (int i = 0; i < tunnelSnapshot.getSphereCount(); i++) {
                Vector4f currentSphere = tunnelSnapshot.getSphere(i);
                axisData.add(TunnelCalculatorlUtilities.distance(firstSphere, currentSphere));
            }
        }
        return axisData;
    }
}
