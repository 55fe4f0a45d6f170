/*
 * Builds JFreeChart-based Chart objects for a Graph, choosing bar, line, heat-plot or Gantt
 * construction from the graph's chart type, and refills bar-chart data separately. Each builder
 * asks the graph's axis data calculators for value lists keyed by Tunnel, walks the graph's sorted
 * tunnel set in order, and turns the lists into a JFreeChart dataset, renderer and axes. The bar
 * and line builders also hand their plot, axes and renderer to the GraphPanel. The bar builder
 * sets up only the renderer, plot and axes. refreshBarChartData must later put a
 * TunnelDefaultCategoryDataset on that plot, and it records the value range on the graph.
 */
package com.altanor.graph.chart;

import galrilor.api.io.ResidueEntry;

import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.graph.Graph;
import com.altanor.graph.axis.calculator.tunnel.SnapshotLengthCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelCategoryCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelValueCalculator;
import com.altanor.graph.gui.GraphPanel;
import com.altanor.graph.renderer.BarChartRenderer;
import com.altanor.graph.renderer.ColorPaintScale;
import com.altanor.graph.renderer.SnapshotBarChartRenderer;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.graph.series.XYZSeries;
import cz.galrilor.graph.series.XYZSeriesCollection;
import cz.galrilor.tunnelgraph.renderer.TunnelXYBlockRenderer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.swing.UIManager;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.labels.StandardXYItemLabelGenerator;
import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.AbstractRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYSplineRenderer;
import org.jfree.chart.title.PaintScaleLegend;
import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.time.SimpleTimePeriod;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleEdge;

public class ChartFactory {
    /**
     * Dispatches on graph.getChartType(). Only the bar path uses the renderer argument, which must
     * then be a BarChartRenderer or the cast throws ClassCastException. Line charts need the
     * panel, while heat plots and Gantt charts ignore both the panel and the renderer.
     */
    public static Chart createChart(Graph graph, GraphPanel panel, AbstractRenderer renderer){
        switch(graph.getChartType()){
            case BAR:
                return ChartFactory.createBarChart(graph, panel, (BarChartRenderer)renderer);
            case LINE:
                return ChartFactory.createLineChart(graph, panel);
            case HEAT_PLOT:
                return ChartFactory.createHeatPlot(graph);
            case GANTT:
                return ChartFactory.createGanttChart(graph);
        } 

        // Reached when the chart type matches none of the four cases, so the caller gets null
        // instead of a chart.
        return null;
    }
    
    /**
     * Rebuilds the bar dataset from the graph's tunnels and selected snapshots. It then stores the
     * value range on the graph, gives the renderer a new colour list and sets the dataset on the
     * given plot. The X calculator must yield one category label per tunnel and the Y calculator
     * one value list per tunnel, or the casts and lookups fail.
     */
    public static void refreshBarChartData(Graph graph, BarChartRenderer renderer, CategoryPlot plot){
        TunnelDefaultCategoryDataset dataset = new TunnelDefaultCategoryDataset();
        
        SortedSet<Tunnel> tunnels = graph.getTunnels();
                    
        List<String> firstParamData = ((TunnelCategoryCalculator) graph.getXAxisDataCalculator()).getAxisData(tunnels);
        Map<Tunnel, List<Number>> secondParamData  = ((TunnelValueCalculator) graph.getYAxisDataCalculator()).getAxisData(tunnels, graph.getCurrentSnapshots());
        
        // A value of 0 means no value yet for both bounds, so the first value seeds them, and any
        // bound equal to 0 is replaced by the next value. Example: values 3, 5, 2 give min 3 then
        // 2 and max 3 then 5.
        double maxValue = 0d;
        double minValue = 0d;
        
        List<Color> tunnelColors = new ArrayList<>();
        // Snapshot renderers group bars by snapshot. The outer loop walks selected-snapshot
        // positions and the inner loop walks the tunnels, so each category row is one snapshot.
        if(renderer instanceof SnapshotBarChartRenderer){
            for (int i=0; i<graph.getCurrentSnapshots().size(); i++){
                for (Tunnel tunnel : tunnels){
                    // Tunnels with fewer snapshots than this position are skipped, leaving no cell
                    // and no colour for them.
                    if(i < tunnel.getTunnelSnapshots().size()){
                        double value = (Double) secondParamData.get(tunnel).get(i);
                        String colKey = tunnel.getName();
                        // Row keys are one-based snapshot ids, so selected ids 0 and 4 become rows
                        // "1" and "5".
                        String rowKey = String.valueOf(graph.getCurrentSnapshots().get(i)+1);
                        dataset.addValue(value, rowKey, colKey);
                        dataset.addTunnel(rowKey, colKey, tunnel);

                        if(value < minValue || minValue == 0){
                            minValue = value;
                        }
                        if(value > maxValue || maxValue == 0){
                            maxValue = value;
                        }
                        // One colour is added per cell, in the order cells are added, so the
                        // renderer's list follows this loop rather than the tunnels alone.
                        tunnelColors.add(TunnelUtils.getColor(tunnel).toColor());
                    }
                }
            }
        } else {
            // i tracks the tunnel's position in the sorted set so it can index the X calculator's
            // category list, which must follow the same order.
            int i=0;
            for (Tunnel tunnel : tunnels) {
                for (int j=0; j<secondParamData.get(tunnel).size(); j++){
                    double value = (Double) secondParamData.get(tunnel).get(j);
                    
                    // Here rows are zero-based positions within the tunnel's value list, such as
                    // "snapshot 0", not snapshot ids. Columns are the category labels.
                    String rowKey = "snapshot "+j;
                    String colKey = firstParamData.get(i);
                    
                    dataset.addValue(value, rowKey, colKey);
                    dataset.addTunnel(rowKey, colKey, tunnel);
                    
                    if(value < minValue || minValue == 0){
                        minValue = value;
                    }
                    if(value > maxValue || maxValue == 0){
                        maxValue = value;
                    }
                }
                
                // This branch adds one colour per tunnel, however many values the tunnel
                // contributed.
                tunnelColors.add(TunnelUtils.getColor(tunnel).toColor());
                i++;
            }
        }
        
        // The bounds are stored on the graph and are not applied to the axes here.
        graph.setMinValue(minValue);
        graph.setMaxValue(maxValue);
        
        renderer.setColors(tunnelColors);
        
        plot.setDataset(dataset);
    }
    
    public static void refreshLineChartData(Graph graph, BarChartRenderer renderer, CategoryPlot plot){
    }
    
    // TODO: Extract all color, value and label visibility setup methods
    private static Chart createBarChart(Graph graph, GraphPanel panel, BarChartRenderer renderer){
        // Builds an empty bar chart. The plot gets a renderer and axes but no dataset;
        // refreshBarChartData supplies the dataset through a plot passed to it.
        CategoryAxis xAxis;
        NumberAxis yAxis;

        renderer.setShadowVisible(false);
        renderer.setItemMargin(0.025);
        renderer.setBarPainter(new StandardBarPainter());
        // The graph holds the maximum bar width as a percentage, while JFreeChart expects a
        // fraction of the available space, so 25 becomes 0.25.
        renderer.setMaximumBarWidth(graph.getMaxBarWidth()/100.0);
        
        // Tooltip generator
        StandardCategoryToolTipGenerator tooltip = new StandardCategoryToolTipGenerator(renderer.getTooltip(), NumberFormat.getInstance());
        renderer.setBaseToolTipGenerator(tooltip);
        // The panel keeps the renderer, the plot and both axes so they can be reached after the
        // chart is built.
        panel.setBarChartRenderer(renderer);
        
        // Plot
        CategoryPlot plot = new CategoryPlot();
        panel.setBarPlot(plot);
        plot.setRenderer(renderer);
        plot.setBackgroundPaint(Color.WHITE);
        plot.setDomainCrosshairVisible(true);
        
        plot.setRangeGridlinePaint(Color.LIGHT_GRAY);
        plot.setRangeGridlinesVisible(true);
        plot.setRangeCrosshairVisible(true);

        // Axises
        xAxis = new CategoryAxis();
        yAxis = new NumberAxis();

        panel.setBarXAxis(xAxis);
        panel.setBarYAxis(yAxis);
        plot.setDomainAxis(xAxis);
        plot.setRangeAxis(yAxis);

        // Adding all to chart
        Chart chart = new Chart(plot);
        chart.setAntiAlias(true);
        // Bar charts never show a legend, whatever graph.isLegendVisible() says.
        chart.removeLegend();
        
        renderer.setSnapshotLabelsVisible(graph.isBarSnapshotValuesVisible());
        renderer.setValueLabelsVisible(graph.isValuesVisible());
        // Base item labels must be on for either snapshot or value labels to appear, so they are
        // enabled when at least one of the two graph flags is set.
        renderer.setBaseItemLabelsVisible(graph.isBarSnapshotValuesVisible() || graph.isValuesVisible());
        
        return chart;
    }
    
    /**
     * Builds an XY line chart from the graph's X and Y value calculators, with one series per
     * tunnel or per tunnel and snapshot, each coloured with its tunnel colour.
     */
    private static Chart createLineChart(Graph graph, GraphPanel panel){
        XYSeriesCollection dataset = new XYSeriesCollection();
        
        SortedSet<Tunnel> tunnels = graph.getTunnels();
        
        XYLineAndShapeRenderer renderer;
        
        if(graph.isSmoothLines()){
            // With smooth lines, the spline renderer draws 8 interpolated points between each pair
            // of data points.
            renderer = new XYSplineRenderer(8);
        } else {
            renderer = new XYLineAndShapeRenderer();
        }
        
        renderer.setBaseStroke(new BasicStroke(0.2f));
        
        double maxValue = 0d;
        double minValue = 0d;
        
        // With no snapshot selected on a dynamic graph, series are built once per snapshot,
        // selecting that one snapshot each pass.
        if (graph.isDynamic() && graph.getCurrentSnapshots().isEmpty()) {
            // The calculators are called once per snapshot index from 0 to snapshotCount-1, each
            // time with a one-element selection.
            for(int snapshot = 0; snapshot<graph.getSnapshotCount(); snapshot++){
                List<Integer> snapshotSelection = Collections.singletonList(snapshot);
                Map<Tunnel, List<Number>> firstParamData = ((TunnelValueCalculator) graph.getXAxisDataCalculator()).getAxisData(tunnels, snapshotSelection);
                Map<Tunnel, List<Number>> secondParamData  = ((TunnelValueCalculator) graph.getYAxisDataCalculator()).getAxisData(tunnels, snapshotSelection);
                        
                int i=0;
                for (Tunnel tunnel : tunnels) {
                    // Series are named after the tunnel plus the one-based snapshot, so snapshot 0
                    // of tunnel A gives "A 1".
                    XYSeries series = new XYSeries(tunnel.getName() + " " + (snapshot + 1));
                    for(int j=0; j<firstParamData.get(tunnel).size(); j++){
                        // X and Y lists are paired by index. The Y list must be at least as long
                        // as the X list and hold Doubles, or the lookup or the cast fails.
                        double secondParamValue = (Double) secondParamData.get(tunnel).get(j);
                        series.add(firstParamData.get(tunnel).get(j),secondParamValue);
                        if(secondParamValue < minValue || minValue == 0){
                            minValue = secondParamValue;
                        }
                        if(secondParamValue > maxValue || maxValue == 0){
                            maxValue = secondParamValue;
                        }
                        
                    }
                    // The series index is snapshot * tunnel count + i, matching the order in which
                    // series are added to the dataset.
                    renderer.setSeriesPaint(snapshot*tunnels.size() + i, TunnelUtils.getColor(tunnel).toColor());
                    // With 3 tunnels, the third tunnel in snapshot 2 gets series index 2*3+2 = 8.
                    // Shape visibility uses the same index.
                    renderer.setSeriesShapesVisible(snapshot*tunnels.size() + i, graph.isLineMarksVisible());
                    dataset.addSeries(series);
                    i++;
                }
            }
        } else {
            // Otherwise one series per tunnel covers all selected snapshots at once, so each
            // series index equals the tunnel's position i.
            Map<Tunnel, List<Number>> firstParamData = ((TunnelValueCalculator) graph.getXAxisDataCalculator()).getAxisData(tunnels, graph.getCurrentSnapshots());
            Map<Tunnel, List<Number>> secondParamData  = ((TunnelValueCalculator) graph.getYAxisDataCalculator()).getAxisData(tunnels, graph.getCurrentSnapshots());
            
            int i=0;
            for (Tunnel tunnel : tunnels) {
                XYSeries series = new XYSeries(tunnel.getName());
                for(int j=0; j<firstParamData.get(tunnel).size(); j++){
                    double secondParamValue = (Double) secondParamData.get(tunnel).get(j);
                    series.add(firstParamData.get(tunnel).get(j),secondParamValue);
                    if(secondParamValue < minValue || minValue == 0){
                        minValue = secondParamValue;
                    }
                    if(secondParamValue > maxValue || maxValue == 0){
                        maxValue = secondParamValue;
                    }
                }
                renderer.setSeriesPaint(i, TunnelUtils.getColor(tunnel).toColor());
                renderer.setSeriesShapesVisible(i, graph.isLineMarksVisible());
                dataset.addSeries(series);
                i++;
            }
        }
        
        NumberAxis xAxis;
        NumberAxis yAxis;
        
        // Axis titles come from the graph's axis parameters only when labels are enabled;
        // otherwise the axes stay untitled.
        if (graph.isAxisLabelsVisible()) {
            xAxis = new NumberAxis(graph.getXAxisParameter().getTitle());
            yAxis = new NumberAxis(graph.getYAxisParameter().getTitle());
        } else {
            xAxis = new NumberAxis();
            yAxis = new NumberAxis();
        }
        
        // Point labels use JFreeChart's standard XY generator and appear only when the graph asks
        // for values.
        if (graph.isValuesVisible()){
            XYItemLabelGenerator generator = new StandardXYItemLabelGenerator();
            renderer.setBaseItemLabelGenerator(generator);
            renderer.setBaseItemLabelsVisible(true);
        }
        
        XYPlot plot = new XYPlot(dataset, xAxis, yAxis, renderer);
        // As with bar charts, the axes, plot and renderer are handed to the panel.
        panel.setLineXAxis(xAxis);
        panel.setLineYAxis(yAxis);
        panel.setLinePlot(plot);
        panel.setLineRenderer(renderer);
        
        plot.setDomainGridlinePaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.lightGray);
        
        Chart chart = new Chart(plot);
        chart.setAntiAlias(true);
        
        // Unlike bar charts, line charts keep the legend when the graph asks for it.
        if(!graph.isLegendVisible()){
            chart.removeLegend();
        }

        return chart;
    }
    
    /**
     * Builds a block heat map in one XYZ series. X comes from the X calculator, Y is the one-based
     * snapshot id, and the colour comes from the Z calculator.
     */
    private static Chart createHeatPlot(Graph graph){
        XYZSeries serie = new XYZSeries("");
        XYZSeriesCollection dataset = new XYZSeriesCollection(serie);
        
        SortedSet<Tunnel> tunnels = graph.getTunnels();

        XYBlockRenderer renderer = new TunnelXYBlockRenderer();
        // Each block fills 1 by 1 data units, matching the integer steps of the snapshot ids on Y.
        renderer.setBlockWidth(1.0d);
        renderer.setBlockHeight(1.0d);
        
        int i=0;
        for (Tunnel tunnel : tunnels) {
            // Each non-null snapshot among the current ones adds the (x, z) pairs of its own
            // values, with its one-based snapshot id as the Y coordinate and the Z parameter as the
            // Z value.
            for(TunnelSnapshot snapshot : tunnel){
                // Only a non-null snapshot whose id is among the current selection gets a
                // one-element selection; any other snapshot passes an empty selection.
                List<Integer> snapshotSelection = snapshot != null && graph.getCurrentSnapshots().contains(snapshot.getSnapshotId())
                        ? Collections.singletonList(snapshot.getSnapshotId()) : Collections.<Integer>emptyList();
                // The calculators run over every tunnel each time, but only the current tunnel's
                // lists are read below.
                Map<Tunnel, List<Number>> firstParamData = ((TunnelValueCalculator) graph.getXAxisDataCalculator()).getAxisData(tunnels, snapshotSelection);
                Map<Tunnel, List<Number>> thirdParamData = ((TunnelValueCalculator) graph.getZAxisDataCalculator()).getAxisData(tunnels, snapshotSelection);
                for(int j=0; j<thirdParamData.get(tunnel).size(); j++){
                    if (snapshot != null) {
                        double thirdParamValue = (Double) thirdParamData.get(tunnel).get(j);
                        // X values and Z values are paired by index, and snapshot id 0 lands on Y
                        // = 1.
                        serie.add(firstParamData.get(tunnel).get(j), snapshot.getSnapshotId()+1, thirdParamValue);
                    }
                }
            }
            i++;
        }
        
        // The colour scale spans exactly the Z range of the points added, so it must be built
        // after the loops.
        ColorPaintScale scale = new ColorPaintScale(serie.getMinZ(),serie.getMaxZ());
        renderer.setPaintScale(scale);
        
        NumberAxis xAxis;
        NumberAxis yAxis;
        NumberAxis zAxis;
        if(graph.isAxisLabelsVisible()){
            xAxis = new NumberAxis(graph.getXAxisParameter().getTitle());
            yAxis = new NumberAxis(graph.getYAxisParameter().getTitle());
            zAxis = new NumberAxis(graph.getZAxisParameter().getTitle());
        } else {
            xAxis = new NumberAxis();
            yAxis = new NumberAxis();
            zAxis = new NumberAxis();
        }
        
        // Integer tick units keep the X and Y tick labels on whole numbers, in line with the
        // 1-unit blocks.
        xAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        yAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        
        XYPlot plot = new XYPlot();
        plot.setDataset(0, dataset);
        plot.setRenderer(0, renderer);
        plot.setDomainAxis(0, xAxis);
        plot.setRangeAxis(0, yAxis);
        
        plot.setDomainGridlinePaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.lightGray);

        plot.mapDatasetToDomainAxis(0, 0);
        plot.mapDatasetToRangeAxis(0, 0);
        
        Chart chart = new Chart(plot);
        chart.setAntiAlias(true);
        
        // The Z axis is never attached to the plot; it only serves as the scale bar of the legend
        // on the right.
        PaintScaleLegend legend = new PaintScaleLegend(scale, zAxis);
        legend.setPosition(RectangleEdge.RIGHT);
        legend.setBackgroundPaint(UIManager.getColor("Panel.background"));
        // The margins are top 50, left 0, bottom 50 and right 20.
        legend.setMargin(50.0, 0, 50.0, 20);
        
        // Any first subtitle is removed before the paint-scale legend is inserted at index 0, so
        // this legend takes that place.
        if (chart.getSubtitleCount() != 0){
            chart.removeSubtitle(chart.getSubtitle(0));
        }
        chart.addSubtitle(0, legend);
        
        return chart;
    }

    /**
     * Builds a Gantt chart of lining residues for the first tunnel only. An empty tunnel set makes
     * first() throw NoSuchElementException.
     */
    private static Chart createGanttChart(Graph graph) {
        SortedSet<Tunnel> tunnels = graph.getTunnels();
        
        // TODO: Add support for multiple tunnels
        Tunnel tunnel = tunnels.first();
        
        TaskSeries taskSeries = new TaskSeries("Scheduled");
        
        SnapshotLengthCalculator lengthCalculator = new SnapshotLengthCalculator();
        lengthCalculator.getAxisData(tunnels, graph.getCurrentSnapshots());
        
        // Residue entries are parsed from the tunnel result's computation directory.
        List<ResidueEntry> entries = StatisticsParser.parseResidueEntries(tunnel.getTunnelResult().getComputationDirectory(), tunnel.getTunnelResult());
        
        int i=0;
        for(ResidueEntry entry : entries){
            // Entries whose availability for the tunnel's priority is a space character are left
            // out.
            if (entry.getAvailability(tunnel.getPriority(), 0f, false) != ' '){
                // Each kept entry's task spans 0 to a running count, so bars grow by one. The
                // first kept entry covers 0-1 and the second 0-2.
                taskSeries.add(new Task(entry.toString(), new SimpleTimePeriod(0, ++i)));
            }
        }
        
        TaskSeriesCollection collection = new TaskSeriesCollection();
        collection.add(taskSeries);

        // JFreeChart's own factory builds the Gantt chart with a legend and tooltips. Only its
        // plot is kept, wrapped in a new Chart built with "Plot".
        JFreeChart chart = org.jfree.chart.ChartFactory.createGanttChart("Lining residues", "Residue", "Length", collection, true, true, false);
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        Chart ganttChart = new Chart("Plot", plot);
        
        return ganttChart;
    }
    
    private static Date date(int day, int month, int year){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        Date result = calendar.getTime();

        return result;
    }
}
