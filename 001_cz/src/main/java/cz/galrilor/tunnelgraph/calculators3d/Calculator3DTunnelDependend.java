/*
 * Base for 3D calculators that work on one tunnel, which the caller chooses through setTunnel
 * before asking for a series. Until then the tunnel is null.
 */
package cz.galrilor.tunnelgraph.calculators3d;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.tunnelgraph.calculators.Param;

public abstract class Calculator3DTunnelDependend
  extends Calculator3D
{

  private Tunnel tunnel;

  public Calculator3DTunnelDependend(Param p1, Param p2, Param p3)
  {
    super(p1, p2, p3);
  }

  public void setTunnel(Tunnel tunnel)
  {
    this.tunnel = tunnel;
  }

  public Tunnel getTunnel()
  {
    return tunnel;
  }
}
