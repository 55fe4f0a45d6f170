package com.altanor.graph.axis.calculator.tunnel;

import com.altanor.graph.axis.calculator.ValueCalculator;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * A calculator that takes in a {@link SortedSet} of {@link Tunnel}s and returns values
 * equal in number to the number of {@link Tunnel}s.
 */
public interface TunnelValueCalculator extends ValueCalculator<Tunnel> {

	/**
	 * Calculate data for a {@link SortedSet} of {@link Tunnel}s.
	 * 
	 * @param categories
	 *            The {@link Tunnel}s to calculate.
	 * @param ids A list of snapshot ids to be calculated.
	 * @return The values calculated for each {@link Tunnel}.
	 */
	@Override
	Map<Tunnel, List<Number>> getAxisData(SortedSet<Tunnel> categories,
			List<Integer> ids);

}
