/*
 * Plots each tunnel's snapshot lengths, as computed by TunnelUtils.length, on x against one-based
 * snapshot numbers on y. It builds one XY series per tunnel, in the sorted set's iteration order.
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

public class Calculator2DLengthSnapshot extends Calculator2DDynamic {

	public Calculator2DLengthSnapshot() {
		super(Param.LENGTH, Param.SNAPSHOT);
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

			// Null snapshots are skipped, and ids are shifted by one so that id 0 appears as 1.
			for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
				if (ch != null) {
					dataSeries.add(TunnelUtils.length(ch), ch.getSnapshotId() + 1);
				}
			}
			// The series is added even when it holds no points, so there is one series per tunnel.
			data.addSeries(dataSeries);
		}
		return new TunnelDataSet(data, getFirstParam(), getSecondParam());
	}

}
