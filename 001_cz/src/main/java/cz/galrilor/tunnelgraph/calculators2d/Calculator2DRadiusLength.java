/*
 * For one snapshot, plots each sphere's radius on x against the cumulative length of the sphere
 * chain up to that sphere on y. It builds one series per tunnel, and the data set is named with
 * the one-based snapshot number.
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

public class Calculator2DRadiusLength extends Calculator2DSnapshot {

	public Calculator2DRadiusLength() {
		super(Param.RADIUS, Param.LENGTH);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels, int snapshot) {
		XYSeriesCollection data = new XYSeriesCollection();

		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			TunnelSnapshot s = null;
			Tunnel t = di.next();
			XYSeries sData = new XYSeries(t.getInternalId());
			sData.setDescription(t.getName());

			// The last snapshot with a matching id wins. With no match, an empty series is still
			// added for the tunnel.
			for (Iterator<TunnelSnapshot> j = t.getTunnelSnapshots().iterator(); j.hasNext();) {
				TunnelSnapshot s1 = j.next();
				if (s1.getSnapshotId() == snapshot) {
					s = s1;
				}
			}
			if (s != null) {
				double length = 0;
				Vector4f s1 = s.getSphere(0);
				// Starting at j = 1 leaves sphere 0 out as a point, so a snapshot with a single
				// sphere gives an empty series.
				for (int j = 1; j < s.getSphereCount(); j++) {
					Vector4f s0 = s1;
					s1 = s.getSphere(j);

					// With three spheres the points are (r1, d01) and (r2, d01 + d12), where r is
					// the w component and d is TunnelUtils.distance.
					length += TunnelUtils.distance(s0, s1);

					sData.add(s1.w, length);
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
