/*
 * Builds one XY series per tunnel, plotting each snapshot's average radius from
 * TunnelUtils.avgRadius on x against its one-based snapshot number on y. The axis pair is fixed to
 * AVG_WIDTH and SNAPSHOT through the superclass.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.log.Log;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.Iterator;
import java.util.SortedSet;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Calculator2DAvgWidthSnapshot extends Calculator2DDynamic {

	private static Log log = new Log(Calculator2DSnapshotAvgWidth.class.getName());

	public Calculator2DAvgWidthSnapshot() {
		super(Param.AVG_WIDTH, Param.SNAPSHOT);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels) {
		XYSeriesCollection data = new XYSeriesCollection();

		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Tunnel tunnel = di.next();
			String name = tunnel.getName();

			// Each series is keyed by the tunnel's internal id, and the display name goes only
			// into the description.
			XYSeries dataSeries = new XYSeries(tunnel.getInternalId());
			dataSeries.setDescription(name);

			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					// Snapshot id 0 is plotted as 1. XYSeries sorts by x by default, so points
					// come out in radius order rather than snapshot order.
					dataSeries.add(TunnelUtils.avgRadius(ch), ch.getSnapshotId() + 1);
				}
			}
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
