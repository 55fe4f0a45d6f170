/*
 * Plots one-based snapshot numbers on x against each snapshot's average radius from
 * TunnelUtils.avgRadius on y, with one series per tunnel. It is the axis-swapped counterpart of
 * Calculator2DAvgWidthSnapshot.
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

public class Calculator2DSnapshotAvgWidth extends Calculator2DDynamic {

	private static Log log = new Log(Calculator2DSnapshotAvgWidth.class.getName());

	public Calculator2DSnapshotAvgWidth() {
		super(Param.SNAPSHOT, Param.AVG_WIDTH);
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels) {
		XYSeriesCollection data = new XYSeriesCollection();

		Iterator<Tunnel> di = tunnels.iterator();
		while (di.hasNext()) {
			Tunnel tunnel = di.next();
			String name = tunnel.getName();

			// Each series is keyed by the tunnel's internal id; the name is set only as its
			// description.
			XYSeries dataSeries = new XYSeries(tunnel.getInternalId());
			dataSeries.setDescription(name);

			// Null snapshots are skipped. Since x is the snapshot number, XYSeries' default
			// sorting by x keeps points in snapshot order.
			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					// Snapshot id 4 becomes x = 5.
					dataSeries.add(ch.getSnapshotId() + 1, TunnelUtils.avgRadius(ch));
				}
			}
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
