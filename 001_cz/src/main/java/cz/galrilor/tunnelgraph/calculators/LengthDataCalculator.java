/*
 * Returns the cumulative path length at each sphere of the snapshot matching the given id, or an
 * empty list if none matches.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

public class LengthDataCalculator extends AbstractAxisDataCalculator {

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
            double length = 0.0;
            Vector4f current = tunnelSnapshot.getSphere(0);
            // Starting at j = 0 compares sphere 0 with itself, so the list opens with 0 and holds
            // one entry per sphere; positions at x = 0, 3 and 7 give 0, 3, 7.
            for (int j = 0; j < tunnelSnapshot.getSphereCount(); j++) {
                Vector4f previous = current;
                current = tunnelSnapshot.getSphere(j);
                length += TunnelCalculatorlUtilities.distance(previous, current);
                axisData.add(length);
            }
        }
        return axisData;
    }
}
