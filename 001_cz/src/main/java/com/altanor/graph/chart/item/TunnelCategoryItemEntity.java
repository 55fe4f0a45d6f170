/*
 * Extends JFreeChart's category item entity so that a chart item also carries a Tunnel and a
 * snapshot number, which code handling the entity can read back later through the getters.
 */
package com.altanor.graph.chart.item;

import com.altanor.tunnel.model.Tunnel;

import java.awt.Shape;

import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.data.category.CategoryDataset;

public class TunnelCategoryItemEntity extends CategoryItemEntity{
	
	private Tunnel tunnel;
	/**
	 * Stored exactly as passed; neither the constructor nor the setter checks its range.
	 */
	private int snapshot;
	
	public TunnelCategoryItemEntity(Shape area, String toolTipText, String urlText, CategoryDataset dataset, Comparable<?> rowKey, Comparable<?> columnKey, Tunnel tunnel, int snapshot) {
		super(area, toolTipText, urlText, dataset, rowKey, columnKey);
		this.tunnel = tunnel;
		this.snapshot = snapshot;
	}

	public Tunnel getTunnel() {
		return tunnel;
	}

	public void setTunnel(Tunnel tunnel) {
		this.tunnel = tunnel;
	}

	public int getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(int snapshot) {
		this.snapshot = snapshot;
	}
	
	

}
