/*
 * For one snapshot, plots the cumulative length along the sphere chain on x against each sphere's
 * radius (the w component) on y, with one series per tunnel. Length is the running sum of
 * TunnelUtils.distance between consecutive spheres.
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

public class Calculator2DLengthRadius extends Calculator2DSnapshot {

	public Calculator2DLengthRadius() {
		super(Param.LENGTH, Param.RADIUS);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels, int snapshot) {
		XYSeriesCollection data = new XYSeriesCollection();
		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Vector4f s, s1;
			TunnelSnapshot ts = null;
			Tunnel t = di.next();
			XYSeries sData = new XYSeries(t.getInternalId());
			sData.setDescription(t.getName());

			// The loop keeps the last snapshot with the requested id. Tunnels without one
			// contribute an empty series.
			for (Iterator<TunnelSnapshot> j = t.getTunnelSnapshots().iterator(); j.hasNext();) {
				TunnelSnapshot s1s = j.next();
				if (s1s.getSnapshotId() == snapshot) {
					ts = s1s;
				}
			}
			if (ts != null) {
				double length = 0;
				// Seeding s1 with sphere 0 and starting at j = 0 makes the first step pair sphere
				// 0 with itself. As a result, the first point sits at sphere 0's radius.
				s1 = ts.getSphere(0);
				for (int j = 0; j < ts.getSphereCount(); j++) {
					s = s1;
					s1 = ts.getSphere(j);

					// With three spheres, the last x is d(0,0) + d(0,1) + d(1,2), where d is
					// TunnelUtils.distance.
					length += TunnelUtils.distance(s, s1);

					sData.add(length, s1.w);
				}
			}
			data.addSeries(sData);
		}

		String calcName = getFirstParam() + " - " + getSecondParam() + " (" + (snapshot + 1) + ")";

		return new TunnelDataSet(data, getFirstParam(), getSecondParam(), calcName);
	}

	@Override
	public String toString() {
		return getFirstParam() + " " + getSecondParam();
	}

}
