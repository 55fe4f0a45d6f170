/*
 * Plots, for every tunnel, the curvature of each non-null snapshot on x against that snapshot's
 * one-based number on y. It builds one XY series per tunnel, keyed by the tunnel's internal id.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.Iterator;
import java.util.SortedSet;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Calculator2DCurvatureSnapshot extends Calculator2DDynamic {

	public Calculator2DCurvatureSnapshot() {
		super(Param.CURVATURE, Param.SNAPSHOT);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels) {
		XYSeriesCollection data = new XYSeriesCollection();

		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Tunnel tunnel = di.next();
			String name = tunnel.getName();

			XYSeries dataSeries = new XYSeries(tunnel.getInternalId());
			dataSeries.setDescription(name);

			// Null entries in the snapshot list are skipped, so a tunnel without usable snapshots
			// still gets an empty series.
			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					// The id is shifted by one, so a snapshot with id 2 becomes a point at y = 3.
					dataSeries.add(TunnelUtils.curvature(ch), ch.getSnapshotId() + 1);
				}
			}
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
