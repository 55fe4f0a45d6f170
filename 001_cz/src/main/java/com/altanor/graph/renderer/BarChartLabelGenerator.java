/*
 * Base for category label generators that keep a Graph, so each subclass can turn a dataset row or
 * column into a snapshot label.
 */
package com.altanor.graph.renderer;

import com.altanor.graph.Graph;

import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.data.category.CategoryDataset;

public abstract class BarChartLabelGenerator extends StandardCategoryItemLabelGenerator{
	
	protected Graph graph;
	
	public BarChartLabelGenerator(Graph graph){
		this.graph = graph;
	}
	
	/**
	 * Subclasses pick either the row or the column as the index into the graph's snapshots.
	 */
	public abstract String getSnapshotId(CategoryDataset dataset, int row, int column);
}
