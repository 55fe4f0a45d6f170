package com.altanor.graph.renderer;

import java.awt.Paint;

/**
 * Bar renderer of the graphs with a category for each tunnel: each bar has the colour of its
 * tunnel (column).
 */
public class TunnelBarChartRenderer extends BarChartRenderer {

    @Override
    public Paint getItemPaint(int row, int column) {
        // Columns past the end of the colour list, e.g. when colours are not set yet, fall back to
        // the default series paint.
        if (column < colors.size()) {
            return colors.get(column);
        }
        return super.getItemPaint(row, column);
    }
}
