/*
 * For one chosen snapshot, plots each sphere's distance from the snapshot's first sphere on x
 * against the sphere's radius, held in the vector's w component, on y. The one-argument getDataSet
 * inherited from the base class passes snapshot 0. The series collection's name carries the
 * one-based snapshot number.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.Iterator;
import java.util.SortedSet;

import javax.vecmath.Vector4f;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Calculator2DDistanceRadius extends Calculator2DSnapshot {

	public Calculator2DDistanceRadius() {
		super(Param.DISTANCE, Param.RADIUS);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels, int snapshot) {
		XYSeriesCollection data = new XYSeriesCollection();
		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Vector4f startSphere, sphere1;
			TunnelSnapshot s = null;
			Tunnel t = di.next();
			XYSeries sData = new XYSeries(t.getInternalId());
			sData.setDescription(t.getName());

			// The loop keeps the last snapshot whose id equals the requested one. If none matches,
			// the tunnel's series is still added, but empty.
			for (Iterator<TunnelSnapshot> j = t.getTunnelSnapshots().iterator(); j.hasNext();) {
				TunnelSnapshot s1 = j.next();
				if (s1.getSnapshotId() == snapshot) {
					s = s1;
				}
			}
			if (s != null) {
				startSphere = s.getSphere(0);
				// Every distance is measured from sphere 0, not from the previous sphere. The
				// first point therefore pairs sphere 0 with itself.
				for (int j = 0; j < s.getSphereCount(); j++) {
					sphere1 = s.getSphere(j);

					sData.add(TunnelUtils.distance(startSphere, sphere1), sphere1.w);
				}
			}
			data.addSeries(sData);
		}

		// Snapshot 0 yields a name ending in "(1)", matching the one-based numbering used
		// elsewhere.
		String calcName = getFirstParam() + " - " + getSecondParam() + " (" + (snapshot + 1) + ")";

		return new TunnelDataSet(data, getFirstParam(), getSecondParam(), calcName);
	}

	@Override
	public String toString() {
		return getFirstParam() + " " + getSecondParam();
	}

}
