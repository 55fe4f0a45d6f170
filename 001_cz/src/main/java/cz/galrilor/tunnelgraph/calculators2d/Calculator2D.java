/*
 * Contract for calculators that name two plotted parameters and turn a sorted set of tunnels into
 * one chart data set.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.SortedSet;

public interface Calculator2D {
	public Param getFirstParam();
	public Param getSecondParam();
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels);
}
