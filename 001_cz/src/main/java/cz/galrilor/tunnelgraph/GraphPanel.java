package cz.galrilor.tunnelgraph;

import org.jfree.chart.JFreeChart;

/**
 * A panel of the tunnel graph window showing one chart, which the window saves and exports.
 */
public interface GraphPanel {

    JFreeChart getChart();

    /**
     * Width and height of the chart in pixels.
     */
    int getChartWidth();

    int getChartHeight();
}
