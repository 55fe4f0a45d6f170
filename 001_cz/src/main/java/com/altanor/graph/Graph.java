/*
 * Holds one chart's settings: its title, chart type, the tunnels it plots kept in priority order,
 * the selected snapshot numbers, the parameter shown on each of three axes, and display flags.
 * Axis calculators are not stored; each axis calculator getter asks the shared GraphController for
 * the calculator registered for the current parameter, so changing an axis parameter changes the
 * calculator at once. The snapshot count is worked out from the tunnels on every call rather than
 * cached. Callers change tunnels and snapshot selection through add, remove and set methods, and
 * they read tunnels through a read-only view.
 */
package com.altanor.graph;

import com.altanor.graph.axis.AxisParameter;
import com.altanor.graph.axis.calculator.AxisDataCalculator;
import com.altanor.graph.chart.ChartType;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.util.TunnelPriorityComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.openide.util.Lookup;

public class Graph {

    /**
     * Resolved from the global lookup when each Graph is built, and used only to map axis
     * parameters to calculators.
     */
    private GraphController graphController = Lookup.getDefault().lookup(GraphController.class);
    private String title;
    private ChartType chartType;
    private SortedSet<Tunnel> tunnels;
    private List<Integer> currentSnapshots;
    private AxisParameter xAxisParameter;
    private AxisParameter yAxisParameter;
    private AxisParameter zAxisParameter;
    private GraphSnapshotMode snapshotMode;
    private boolean titleVisible;
    private boolean axisLabelsVisible;
    private boolean axisValuesVisible;
    private boolean valuesVisible;
    private boolean optimizeRange;
    private boolean legendVisible;
    private boolean barSnapshotValuesVisible;
    private int barMaximumWidth;
    private boolean smoothLines;
    private boolean lineMarksVisible;
    /**
     * Both start at 0 and are changed only through their setters; no method here computes them
     * from the tunnels.
     */
    private double maxValue=0;
    private double minValue=0;

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
    
    /**
     * Defaults are a bar chart in ALL snapshot mode with snapshot 0 selected, range optimisation
     * on, legend and axis values shown, other labels hidden, and bars at most 10 wide. The set
     * orders tunnels by TunnelPriorityComparator, so iteration follows priority, and the set keeps
     * only one of any two tunnels the comparator ranks equal.
     */
    public Graph(String title) {
        this.title = title;
        this.chartType = ChartType.BAR;
        this.tunnels = new TreeSet<Tunnel>(new TunnelPriorityComparator());
        this.currentSnapshots = new ArrayList<Integer>();

        // This must come after currentSnapshots is created, because the call clears and fills that
        // list.
        setCurrentSnapshot(0);
        titleVisible = false;
        axisLabelsVisible = false;
        axisValuesVisible = true;
        valuesVisible = false;
        barSnapshotValuesVisible = false;
        barMaximumWidth = 10;
        lineMarksVisible = false;
        smoothLines = false;
        snapshotMode = GraphSnapshotMode.ALL;
        optimizeRange = true;
        legendVisible = true;
    }

    /**
     * Copies chart type, tunnels, snapshot selection, snapshot mode and display flags under a new
     * title. Axis parameters and the min and max values are not copied, so they start as null and
     * 0.
     */
    public Graph(Graph graph, String title) {
        this.title = title;
        this.chartType = graph.chartType;
        // The copy gets its own tunnel set (same priority order) and snapshot selection, so
        // changing either graph leaves the other as it is.
        this.tunnels = new TreeSet<Tunnel>(graph.tunnels);
        this.currentSnapshots = new ArrayList<Integer>(graph.currentSnapshots);
        titleVisible = graph.titleVisible;
        axisLabelsVisible = graph.axisLabelsVisible;
        axisValuesVisible = graph.axisValuesVisible;
        valuesVisible = graph.valuesVisible;
        barSnapshotValuesVisible = graph.barSnapshotValuesVisible;
        barMaximumWidth = graph.barMaximumWidth;
        lineMarksVisible = graph.lineMarksVisible;
        smoothLines = graph.smoothLines;
        snapshotMode = graph.snapshotMode;
        optimizeRange = graph.optimizeRange;
        legendVisible = graph.legendVisible;
    }

    public Graph(String title, ChartType chartType) {
        this(title);
        this.chartType = chartType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * The view is backed by the live set, so later adds and removes show through it, but callers
     * cannot change the set through it.
     */
    public SortedSet<Tunnel> getTunnels() {
        return Collections.unmodifiableSortedSet(tunnels);
    }

    /**
     * Keeps the given set itself, so its comparator decides ordering from then on, and later add
     * and remove calls also change the caller's set.
     */
    public void setTunnels(SortedSet<Tunnel> tunnels) {
        this.tunnels = tunnels;
    }

    public void addTunnel(Tunnel tunnel) {
        tunnels.add(tunnel);
    }

    public void addTunnels(List<Tunnel> tunnels) {
        this.tunnels.addAll(tunnels);
    }

    public void removeTunnel(Tunnel tunnel) {
        tunnels.remove(tunnel);
    }

    void removeTunnels(List<Tunnel> tunnels) {
        this.tunnels.removeAll(tunnels);
    }

    public boolean hasTunnels() {
        return !tunnels.isEmpty();
    }

    /**
     * Returns true as soon as one tunnel's structure reports dynamic, and false for a graph with
     * no tunnels.
     */
    public boolean isDynamic() {
        for (Tunnel tunnel : tunnels) {
            if (tunnel.getStructure().isDynamic()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMultipleSnapshotsInTunnels() {
        for (Tunnel tunnel : tunnels) {
            if (tunnel.getTunnelSnapshots().size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dynamic structures take precedence, giving the largest structure snapshot count among the
     * tunnels. Otherwise the result is the largest number of tunnel snapshots, but only when some
     * tunnel has more than one. If every tunnel has at most one snapshot, or there are no tunnels,
     * the result is 0. For example, static tunnels with 3 and 5 snapshots give 5, and two tunnels
     * with 1 snapshot each give 0.
     */
    public int getSnapshotCount() {
        int snapshotCount = 0;

        if (isDynamic()) {
            for (Tunnel tunnel : tunnels) {
                if (tunnel.getStructure().getSnapshotCount() > snapshotCount) {
                    snapshotCount = tunnel.getStructure().getSnapshotCount();
                }
            }
        } else if (hasMultipleSnapshotsInTunnels()) {
            for (Tunnel tunnel : tunnels) {
                if (tunnel.getTunnelSnapshots().size() > snapshotCount) {
                    snapshotCount = tunnel.getTunnelSnapshots().size();
                }
            }
        }

        return snapshotCount;
    }

    /**
     * Replaces the whole selection with one number. The method is final so that the call in the
     * constructor cannot reach a subclass override.
     */
    public final void setCurrentSnapshot(int snapshot) {
        currentSnapshots.clear();
        currentSnapshots.add(snapshot);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this graph's selection.
     */
    public List<Integer> getCurrentSnapshots() {
        return currentSnapshots;
    }

    public void setCurrentSnapshots(List<Integer> snapshots) {
        currentSnapshots.clear();
        currentSnapshots.addAll(snapshots);
        // Sorts ascending after copying and keeps duplicates, so [5, 2, 2] becomes [2, 2, 5].
        Collections.sort(currentSnapshots);
    }

    public AxisParameter getXAxisParameter() {
        return xAxisParameter;
    }

    public void setXAxisParameter(AxisParameter xAxisParameter) {
        this.xAxisParameter = xAxisParameter;
    }

    public AxisParameter getYAxisParameter() {
        return yAxisParameter;
    }

    public void setYAxisParameter(AxisParameter yAxisParameter) {
        this.yAxisParameter = yAxisParameter;
    }

    public AxisParameter getZAxisParameter() {
        return zAxisParameter;
    }

    public void setZAxisParameter(AxisParameter zAxisParameter) {
        this.zAxisParameter = zAxisParameter;
    }

    /**
     * Looks up the calculator for the current X parameter on each call. While no parameter is set,
     * the EnumMap lookup with null gives null.
     */
    public AxisDataCalculator getXAxisDataCalculator() {
        return graphController.getDataCalculator(xAxisParameter);
    }

    public AxisDataCalculator getYAxisDataCalculator() {
        return graphController.getDataCalculator(yAxisParameter);
    }

    public AxisDataCalculator getZAxisDataCalculator() {
        return graphController.getDataCalculator(zAxisParameter);
    }

    public boolean isAxisLabelsVisible() {
        return axisLabelsVisible;
    }

    public void setAxisLabelsVisible(boolean axisLabelsVisible) {
        this.axisLabelsVisible = axisLabelsVisible;
    }

    public boolean isAxisValuesVisible() {
        return axisValuesVisible;
    }

    public void setAxisValuesVisible(boolean axisValuesVisible) {
        this.axisValuesVisible = axisValuesVisible;
    }

    public boolean isValuesVisible() {
        return valuesVisible;
    }

    public void setValuesVisible(boolean valuesVisible) {
        this.valuesVisible = valuesVisible;
    }

    public boolean isBarSnapshotValuesVisible() {
        return barSnapshotValuesVisible;
    }

    public void setBarSnapshotValuesVisible(boolean barSnapshotValuesVisible) {
        this.barSnapshotValuesVisible = barSnapshotValuesVisible;
    }

    public int getMaxBarWidth() {
        return barMaximumWidth;
    }

    public void setMaxBarWidth(int maxWidth) {
        this.barMaximumWidth = maxWidth;
    }

    public boolean isSmoothLines() {
        return smoothLines;
    }

    public void setSmoothLines(boolean smoothLines) {
        this.smoothLines = smoothLines;
    }

    public boolean isLineMarksVisible() {
        return lineMarksVisible;
    }

    public void setLineMarksVisible(boolean lineMarksVisible) {
        this.lineMarksVisible = lineMarksVisible;
    }

    public GraphSnapshotMode getSnapshotMode() {
        return snapshotMode;
    }

    public void setSnapshotMode(GraphSnapshotMode snapshotMode) {
        this.snapshotMode = snapshotMode;
    }

    public boolean isOptimizeRange() {
        return optimizeRange;
    }

    public void setOptimizeRange(boolean optimizeRange) {
        this.optimizeRange = optimizeRange;
    }

    public boolean isLegendVisible() {
        return legendVisible;
    }

    public void setLegendVisible(boolean legendVisible) {
        this.legendVisible = legendVisible;
    }

    @Override
    public String toString() {
        // Renders the graph as its title, which is null if the graph was built with a null title.
        return title;
    }
}
