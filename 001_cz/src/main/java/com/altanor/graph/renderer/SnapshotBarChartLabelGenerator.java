/*
 * Labels bars by column, using the column index to pick one of the graph's current snapshots and
 * printing it one-based, so entry 0 shows as 1.
 */
package com.altanor.graph.renderer;

import com.altanor.graph.Graph;

import org.jfree.data.category.CategoryDataset;

public class SnapshotBarChartLabelGenerator extends BarChartLabelGenerator{
	
	public SnapshotBarChartLabelGenerator(Graph graph){
		super(graph);
	}

	@Override
	public String getSnapshotId(CategoryDataset dataset, int row, int column) {
		return String.valueOf(graph.getCurrentSnapshots().get(column)+1);
	}
}
