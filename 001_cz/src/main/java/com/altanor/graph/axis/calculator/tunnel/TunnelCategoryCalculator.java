package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.graph.axis.calculator.CategoryCalculator;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;
import java.util.SortedSet;

/**
 * A calculator that takes in a {@link SortedSet} of {@link Tunnel}s and
 * returns a {@link List} of categories (their names for example). The returned
 * set must be in the same order as the set of tunnels.
 */
public interface TunnelCategoryCalculator extends CategoryCalculator<Tunnel> {

	/**
	 * Calculate data for a {@link SortedSet} of {@link Tunnel}s.
	 * 
	 * @param tunnels
	 *            The set of tunnels to calculate.
	 * @return The axis categories that are generated from the value in order
	 *         from {@link Tunnel}.
	 */
	@Override
	List<String> getAxisData(SortedSet<Tunnel> tunnels);
}
