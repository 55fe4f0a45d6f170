/*
 * Does the same job as the distance-radius calculator with the axes swapped. For one snapshot,
 * each sphere's radius (w) goes on x and its distance from the snapshot's first sphere goes on y.
 * The one-based snapshot number goes into the data set's name.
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

public class Calculator2DRadiusDistance extends Calculator2DSnapshot {

	public Calculator2DRadiusDistance() {
		super(Param.RADIUS, Param.DISTANCE);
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

			// The last snapshot whose id equals the requested one is used. When none matches, the
			// tunnel gets an empty series.
			for (Iterator<TunnelSnapshot> j = t.getTunnelSnapshots().iterator(); j.hasNext();) {
				TunnelSnapshot s1 = j.next();
				if (s1.getSnapshotId() == snapshot) {
					s = s1;
				}
			}
			if (s != null) {
				// Distances are taken from sphere 0 each time rather than summed step by step, and
				// the first point pairs sphere 0 with itself.
				startSphere = s.getSphere(0);
				for (int j = 0; j < s.getSphereCount(); j++) {
					sphere1 = s.getSphere(j);

					// Because XYSeries sorts by x by default, points end up ordered by radius, not
					// by position along the tunnel.
					sData.add(sphere1.w, TunnelUtils.distance(startSphere, sphere1));
				}
			}
			data.addSeries(sData);
		}

		// For snapshot 2 the name ends in "(3)".
		String calcName = getFirstParam() + " - " + getSecondParam() + " (" + (snapshot + 1) + ")";

		return new TunnelDataSet(data, getFirstParam(), getSecondParam(), calcName);
	}

	@Override
	public String toString() {
		return getFirstParam() + " " + getSecondParam();
	}

}
