package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * A category calculator that returns the names for a set of tunnels. The number
 * of categories returned is directly related to the number of tunnels in the
 * set.
 */
public class TunnelNameCalculator implements TunnelCategoryCalculator {

	/**
	 * One name per tunnel, in the sorted set's iteration order, so positions line up with the
	 * tunnels.
	 */
	@Override
	public List<String> getAxisData(SortedSet<Tunnel> tunnels) {
		List<String> tunnelNames = new ArrayList<String>();
		for (Tunnel t : tunnels) {
			tunnelNames.add(t.getName());
		}

		return tunnelNames;
	}

}
