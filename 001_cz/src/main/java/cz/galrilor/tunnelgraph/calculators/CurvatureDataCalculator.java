/*
 * Gives one curvature value per non-null snapshot of the tunnel and ignores the snapshot id;
 * curvature is path length divided by end-to-end distance.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

public class CurvatureDataCalculator extends AbstractAxisDataCalculator {

    @Override
    public List<Number> getAxisData(Tunnel tunnel, int snapshotId) {
        List<Number> axisData = new ArrayList<Number>();
        for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
            if (snapshot != null) {
                axisData.add(TunnelCalculatorlUtilities.curvature(snapshot));
            }
        }
        return axisData;
    }
}
