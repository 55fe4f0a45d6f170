package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * A category calculator that returns the priority numbers for a set of tunnels.
 * The number of categories returned is directly related to the number of tunnels
 * in the set.
 */
public class TunnelNumberCalculator implements TunnelCategoryCalculator {

	/**
	 * Priorities are returned as strings in the set's iteration order; equal priorities give
	 * repeated categories.
	 */
	@Override
	public List<String> getAxisData(SortedSet<Tunnel> tunnels) {
		List<String> tunnelNumbers = new ArrayList<String>();
		for (Tunnel t : tunnels) {
			tunnelNumbers.add(Integer.toString(t.getPriority()));
		}

		return tunnelNumbers;
	}

}
