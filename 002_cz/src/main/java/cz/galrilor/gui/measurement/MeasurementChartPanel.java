/*
 * Shows a JFreeChart with zoom enabled, and properties, save, print and tooltips disabled.
 */
package cz.galrilor.gui.measurement;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

public class MeasurementChartPanel extends ChartPanel
{
    public MeasurementChartPanel(JFreeChart chart)
    {
        super(chart, false, false, false, true, false);
    }
}
