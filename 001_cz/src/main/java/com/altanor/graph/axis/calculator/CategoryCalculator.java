package com.altanor.graph.axis.calculator;

import java.util.List;
import java.util.SortedSet;

/**
 * @param <E>
 *          the element type
 */
public interface CategoryCalculator<E> extends AxisDataCalculator {
	/**
	 * Gets the list of axis data calculated from the specified elements
	 * 
	 * @param elements
	 *          the elements
	 * @return
	 *          the list of axis data calculated from the specified elements
	 */
	List<String> getAxisData(SortedSet<E> elements);
}
