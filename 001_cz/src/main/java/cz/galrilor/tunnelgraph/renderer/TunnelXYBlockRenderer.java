package cz.galrilor.tunnelgraph.renderer;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CrosshairState;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.renderer.xy.XYItemRendererState;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYZDataset;

/**
 * The block renderer of the tunnel heat maps: a cell with no value (NaN) is left empty, and the
 * crosshair snaps to the cells, so that a click picks a tunnel and snapshot.
 */
public class TunnelXYBlockRenderer extends XYBlockRenderer {

    @Override
    public void drawItem(Graphics2D g2, XYItemRendererState state, Rectangle2D dataArea, PlotRenderingInfo info,
            XYPlot plot, ValueAxis domainAxis, ValueAxis rangeAxis, XYDataset dataset, int series, int item,
            CrosshairState crosshairState, int pass) {
        // NaN cells are skipped before drawing, so they neither paint a block nor become a
        // crosshair target.
        if (dataset instanceof XYZDataset && Double.isNaN(((XYZDataset) dataset).getZValue(series, item))) {
            return;
        }
        super.drawItem(g2, state, dataArea, info, plot, domainAxis, rangeAxis, dataset, series, item, crosshairState, pass);
        double x = dataset.getXValue(series, item);
        double y = dataset.getYValue(series, item);
        // Offers each drawn cell's own data x and y to the crosshair state, which keeps the
        // candidate nearest the anchor. The crosshair therefore lands on a cell, not on the mouse
        // position.
        updateCrosshairValues(crosshairState, x, y, plot.getDomainAxisIndex(domainAxis), plot.getRangeAxisIndex(rangeAxis),
                domainAxis.valueToJava2D(x, dataArea, plot.getDomainAxisEdge()),
                rangeAxis.valueToJava2D(y, dataArea, plot.getRangeAxisEdge()), plot.getOrientation());
    }
}
