package com.altanor.graph.axis.calculator;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * @param <E>
 *          the element type
 */
public interface ValueCalculator<E> extends AxisDataCalculator {
	/**
	 * Gets the map of values calculated from the specified elements, keyed by element.
	 * 
	 * @param elements
	 *          the elements
	 * @param snapshotIds
	 *          the ids of the snapshots to take into account
	 * @return
	 *          the map of values calculated from the specified elements
	 */
	Map<E, List<Number>> getAxisData(SortedSet<E> elements, List<Integer> snapshotIds);
}
