/*
 * Paints each bar by its row index in the inherited colors list.
 */
package com.altanor.graph.renderer;

import java.awt.Paint;

public class SnapshotBarChartRenderer extends BarChartRenderer {

	@Override
	public Paint getItemPaint(int row, int column) {
		return colors.get(row);
	}

}
