/*
 * Plots each snapshot's minRadius value, with tunnel rank on the first axis and snapshot number on
 * the second, across all tunnels the graph controller holds. The controller is located once
 * through the platform Lookup at construction. No interpolation is done, so the original-data form
 * returns the same series.
 */
package cz.galrilor.tunnelgraph.calculators3d;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelPriorityComparator;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.series.XYZSeries;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import org.openide.util.Lookup;

public class Calculator3DTunnelSnapshotWidth
  extends Calculator3D
{

  private final TunnelGraphController graphTunnelController;

  public Calculator3DTunnelSnapshotWidth()
  {
    super(Param.TUNNEL, Param.SNAPSHOT, Param.MIN_WIDTH);
    graphTunnelController = Lookup.getDefault().lookup(TunnelGraphController.class);
  }

  @Override
  public XYZSeries getXYZSeries()
  {
    // Tunnels are ranked by TunnelPriorityComparator. The TreeSet keeps only one of any tunnels
    // that this comparator treats as equal.
    SortedSet<Tunnel> tunnels = new TreeSet<Tunnel>(new TunnelPriorityComparator());
    tunnels.addAll(graphTunnelController.getTunnels());

    XYZSeries series = new XYZSeries(toString());
    // The rank starts at 1 and rises by one per tunnel in sorted order, so the second tunnel is
    // drawn at 2.
    int i = 1;
    for (Iterator<Tunnel> it = tunnels.iterator(); it.hasNext();) {
      Tunnel cluster = it.next();
      for (TunnelSnapshot ch : cluster) {
        if (ch != null) {
          // Null snapshots are skipped, and the snapshot axis is the id plus one.
          series.add(i, ch.getSnapshotId() + 1, TunnelUtils.minRadius(ch));
        }
      }
      i++;
    }
    return series;
  }

  @Override
  public XYZSeries getXYZSeriesOriginalData()
  {
    return getXYZSeries();
  }
}
