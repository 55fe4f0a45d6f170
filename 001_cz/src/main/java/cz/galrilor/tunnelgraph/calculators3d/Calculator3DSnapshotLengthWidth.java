/*
 * Produces a surface of tunnel width over snapshot number and distance along the tunnel, for the
 * one tunnel set on the calculator. The interpolated form resamples each snapshot at every whole
 * unit of distance measured from its first sphere. The original-data form emits one point per
 * sphere. Both forms return an empty series named null when no tunnel has been set.
 */
package cz.galrilor.tunnelgraph.calculators3d;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.series.XYZSeries;

import java.util.Iterator;

import javax.vecmath.Vector4f;

/**
 * Tento kalkulator provede interpolaci nad intervalem od stredu do stredu.
 */
public class Calculator3DSnapshotLengthWidth
  extends Calculator3DTunnelDependend
{

  public Calculator3DSnapshotLengthWidth()
  {
    super(Param.SNAPSHOT, Param.LENGTH, Param.RADIUS);
  }

  @Override
  public XYZSeries getXYZSeries()
  {
    Tunnel tunnel = getTunnel();
    if (tunnel == null) {
      return new XYZSeries("null");
    }
    XYZSeries series = new XYZSeries(tunnel.getInternalId());
    for (Iterator<TunnelSnapshot> it = tunnel.iterator(); it.hasNext();) {
      TunnelSnapshot dt = it.next();
      if (dt != null) {
        // The first pass pairs sphere 0 with itself. The running length therefore starts at sphere
        // 0, and each later pass adds one segment.
        Vector4f b = dt.getSphere(0);
        double bLength = 0;
        for (int i = 0; i < dt.getSphereCount(); i++) {
          Vector4f a = b;
          double aLength = bLength;
          b = dt.getSphere(i);
          bLength += TunnelUtils.distance(a, b);

          // Every whole length j with aLength < j <= bLength gets a width interpolated linearly
          // between the two spheres' w values. Example: aLength 2.5 with w 1.0 and bLength 4.0
          // with w 2.5 give j=3 with ratio 1/3 and width 1.5, then j=4 with ratio 1 and width 2.5.
          // A segment that crosses no whole number yields no j, so the division never sees zero.
          for (int j = (int) aLength + 1; j <= (int) bLength; j++) {
            double before = (j - aLength);
            double after = (bLength - j);
            double ratioBefore = before / (before + after);
            double width = (1 - ratioBefore) * a.w + ratioBefore * b.w;
            // The snapshot number is the first axis and the length is the second.
            series.add(dt.getSnapshotId() + 1, j, width);
          }
        }
      }
    }
    return series;
  }

  @Override
  public XYZSeries getXYZSeriesOriginalData()
  {
    Tunnel tunnel = getTunnel();
    if (tunnel == null) {
      return new XYZSeries("null");
    }
    XYZSeries series = new XYZSeries(tunnel.getInternalId());
    for (TunnelSnapshot ch : tunnel.getTunnelSnapshots()) {
      if (ch != null) {
        // Spheres are walked from last to first, and distance is accumulated from the last sphere.
        // The first point therefore sits at the distance from the last sphere to itself.
        Vector4f b = ch.getSphere(ch.getSphereCount() - 1);
        double length = 0;
        for (int i = ch.getSphereCount() - 1; i >= 0; i--) {
          Vector4f a = b;
          b = ch.getSphere(i);
          length += TunnelUtils.distance(a, b);
          // Each point here is (length, snapshot number, w).
          series.add(length, ch.getSnapshotId() + 1, b.w);
        }
      }
    }
    return series;
  }
}
