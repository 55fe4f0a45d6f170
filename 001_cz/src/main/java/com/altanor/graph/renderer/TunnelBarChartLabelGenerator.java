/*
 * Labels bars by row, using the row index to pick one of the graph's current snapshots and
 * printing it one-based.
 */
package com.altanor.graph.renderer;

import com.altanor.graph.Graph;

import org.jfree.data.category.CategoryDataset;

public class TunnelBarChartLabelGenerator extends BarChartLabelGenerator{

	public TunnelBarChartLabelGenerator(Graph graph) {
		super(graph);
	}

	@Override
	public String getSnapshotId(CategoryDataset dataset, int row, int column) {
		return String.valueOf(graph.getCurrentSnapshots().get(row)+1);

	}
	
}
