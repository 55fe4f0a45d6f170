package com.altanor.graph.axis.calculator.tunnel.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This data structure is a collection of values. The {@link TunnelValue}s
 * within should be composed of many values, each with a snapshot identifier.
 *
 */
public class TunnelValueSet {

	/**
	 * Keyed by snapshot id; each entry is a list of value lists kept in insertion order.
	 */
	private Map<Integer, List<List<Number>>> data = new HashMap<Integer, List<List<Number>>>();
	
	/**
	 * Add data for a single snapshot identifier. A set can contain many pieces of data
	 * for a single snapshot. Data should not be modified after being added.
	 * 
	 * @param snapshotId The unique id of the snapshot.
	 * @param value The raw data for that snapshot.
	 */
	public void addSnapshotData(int snapshotId, List<Number> value) {
		if (data.get(snapshotId) == null) {
			data.put(snapshotId, new ArrayList<List<Number>>());
		}
		// The given list is stored as passed, so later changes to it show up here.
		data.get(snapshotId).add(value);
	}
	
	/**
	 * Get all data for a unique snapshot.
	 * @param snaphsotId The unique id of the snapshot.
	 * @return A list containing all data for a snapshot.
	 */
	public List<List<Number>> getSnapshotData(int snaphsotId) {
		// Returns null for an unknown snapshot id rather than an empty list.
		return data.get(snaphsotId);
	}
}
