/*
 * Base for calculators that read one chosen snapshot per tunnel. It holds the two axis parameters
 * and routes the interface's getDataSet to the two-argument form, passing snapshot 0.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.SortedSet;

public abstract class Calculator2DSnapshot implements Calculator2D {

	private final Param firstParam;
	private final Param secondParam;

	public Calculator2DSnapshot(Param firstParam, Param secondParam) {
		this.firstParam = firstParam;
		this.secondParam = secondParam;
	}

	@Override
	public Param getFirstParam() {
		return firstParam;
	}

	@Override
	public Param getSecondParam() {
		return secondParam;
	}

	@Override
	public TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels) {
		return getDataSet(tunnels, 0);
	}

	/**
	 * Subclasses pick the snapshot whose id equals snapshot, and they print it as snapshot + 1 in
	 * the data set name.
	 */
	public abstract TunnelDataSet getDataSet(SortedSet<Tunnel> tunnels, int snapshot);

}
