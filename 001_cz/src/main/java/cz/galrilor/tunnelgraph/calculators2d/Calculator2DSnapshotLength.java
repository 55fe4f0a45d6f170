/*
 * Plots one-based snapshot numbers on x against the length TunnelUtils.length gives for each
 * snapshot on y. It builds one XY series per tunnel, keyed by the tunnel's internal id.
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

public class Calculator2DSnapshotLength extends Calculator2DDynamic {

	public Calculator2DSnapshotLength() {
		super(Param.SNAPSHOT, Param.LENGTH);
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

			// Null snapshots are skipped, and x values are ordered by snapshot number through
			// XYSeries' default sorting.
			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					// A snapshot with id 0 becomes the point at x = 1.
					dataSeries.add(ch.getSnapshotId() + 1, TunnelUtils.length(ch));
				}
			}
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
