package com.altanor.graph.axis.calculator.tunnel.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This data structure is the smallest atomic unit of the graphing system.
 * Values are the most basic category of the graph and should contain a single
 * piece of data for a single object for a single snapshot. Once a value has
 * been added, it should not be changed. Values can be retrieved by snapshot id,
 * which will return a {@link List} of the actual values.
 *
 */
public class TunnelValue {

	/**
	 * Keyed by snapshot id; each list keeps values in the order they were added.
	 */
	private Map<Integer, List<Number>> data = new HashMap<Integer, List<Number>>();
	
	/**
	 * Add a value for a single snapshot. A snapshot can hold many values.
	 * A value should not be modified once assigned.
	 * 
	 * @param snapshotId The id of the snapshot.
	 * @param value The actual value.
	 */
	public void addSnapshotValue(int snapshotId, Number value) {
		// The list is created on first use so callers can add values without preparing the
		// snapshot id.
		if (data.get(snapshotId) == null) {
			data.put(snapshotId, new ArrayList<Number>());
		}
		data.get(snapshotId).add(value);
	}
	
	/**
	 * Get a list of values for a given snapshot.
	 * @param snaphsotId The id of the snapshot to get.
	 * @return The list of values associated with the snapshot.
	 */
	public List<Number> getSnapshotValues(int snaphsotId) {
		// Returns null for a snapshot id that was never added, and the stored list itself, so
		// changes through it alter this value.
		return data.get(snaphsotId);
	}
}
