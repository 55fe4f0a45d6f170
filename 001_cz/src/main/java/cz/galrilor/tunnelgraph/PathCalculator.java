package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.series.XYZDataItem;
import cz.galrilor.tunnelgraph.series.XYZSeries;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYShapeAnnotation;
import org.jfree.chart.plot.XYPlot;

/**
 * The cells of a heat map that a ligand of a given radius passes: those whose value (the radius of
 * the tunnel there) is at least the ligand radius.
 */
public class PathCalculator {

    private static final BasicStroke MARK_STROKE = new BasicStroke(2f);
    private static final Color MARK_COLOR = new Color(249, 127, 0);

    /**
     * @return the cells of the data the ligand passes
     */
    public XYZSeries filterData(double ligandSize, XYZSeries data) {
        // The result keeps the key of the input series; empty input gives an empty series.
        XYZSeries filtered = new XYZSeries(data.getKey());
        for (XYZDataItem item : data.getItems()) {
            // The test is inclusive: a cell whose radius equals the ligand size passes. NaN values
            // never pass, since any comparison with NaN is false.
            if (item.getZValue() >= ligandSize) {
                filtered.add(item.getXValue(), item.getYValue(), item.getZValue());
            }
        }
        return filtered;
    }

    /**
     * Outlines in the plot the cells of the data the ligand passes, replacing earlier marks.
     */
    public void markData(JFreeChart chart, XYPlot plot, double ligandSize, XYZSeries data) {
        // This removes every annotation of the plot, not only earlier marks.
        plot.clearAnnotations();
        for (XYZDataItem item : data.getItems()) {
            if (item.getZValue() >= ligandSize) {
                // A unit square centred on the cell. Example: cell (3, 5) spans 2.5 to 3.5 by 4.5
                // to 5.5, which fits cells one unit apart.
                Rectangle2D cell = new Rectangle2D.Double(item.getXValue() - 0.5, item.getYValue() - 0.5, 1, 1);
                plot.addAnnotation(new XYShapeAnnotation(cell, MARK_STROKE, MARK_COLOR));
            }
        }
        // Asks for one redraw once all marks are in.
        chart.fireChartChanged();
    }
}
