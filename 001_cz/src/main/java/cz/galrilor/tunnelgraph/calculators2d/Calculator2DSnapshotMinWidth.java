/*
 * Builds a 2D dataset that plots, for each tunnel, the value TunnelUtils.minRadius gives for every
 * snapshot against the snapshot's number. Each tunnel becomes its own series, and the result is
 * wrapped together with this calculator's two parameters.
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

public class Calculator2DSnapshotMinWidth
  extends Calculator2DDynamic
{

  public Calculator2DSnapshotMinWidth()
  {
    super(Param.SNAPSHOT, Param.MIN_WIDTH);
  }

  @Override
  public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels)
  {
    XYSeriesCollection data = new XYSeriesCollection();
    
    for (Iterator<Tunnel> it = tunnels.iterator(); it.hasNext();) {
      Tunnel tunnel = it.next();
      // Series are keyed by internal id and the readable name goes only into the description.
      // Series order follows the sorted set's iteration order.
      XYSeries dataSeries = new XYSeries(tunnel.getInternalId());
      dataSeries.setDescription(tunnel.getName());
      for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
        
        if (ch != null) {
          // Null snapshots are skipped. The id is shifted by one, so snapshot id 0 is plotted at x
          // = 1.
          dataSeries.add(ch.getSnapshotId() + 1,TunnelUtils.minRadius(ch));
        }
      }
      data.addSeries(dataSeries);
    }
    return new TunnelDataSet(data, getFirstParam(), getSecondParam());
  }
}
