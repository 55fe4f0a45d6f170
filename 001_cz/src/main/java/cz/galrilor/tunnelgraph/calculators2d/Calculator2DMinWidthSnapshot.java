/*
 * Plots the value TunnelUtils.minRadius returns for each snapshot on x against the one-based
 * snapshot number on y, with one series per tunnel. MIN_WIDTH and SNAPSHOT are its axis
 * parameters.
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

public class Calculator2DMinWidthSnapshot extends Calculator2DDynamic {

	public Calculator2DMinWidthSnapshot() {
		super(Param.MIN_WIDTH, Param.SNAPSHOT);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels) {
		XYSeriesCollection data = new XYSeriesCollection();

		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Tunnel tunnel = di.next();

			// The series key is the internal id; the tunnel name is kept only as the description.
			XYSeries dataSeries = new XYSeries(tunnel.getInternalId());
			dataSeries.setDescription(tunnel.getName());

			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					// XYSeries keeps points sorted by x by default, so they run in order of
					// minimum radius rather than snapshot order.
					dataSeries.add(TunnelUtils.minRadius(ch), ch.getSnapshotId() + 1);
				}
			}
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
