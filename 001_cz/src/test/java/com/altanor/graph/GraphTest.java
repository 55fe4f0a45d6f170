/*
 * Builds Graph objects from tunnels of a ring structure supplied by TunnelTestSupport and checks
 * what the chart side makes of them. Some tests pass a graph straight to ChartFactory. Others give
 * it to a GraphPanel or the Graph window and inspect the JFreeChart datasets and renderers. Swing
 * work runs inside EventQueue.invokeAndWait, so a failed assertion there comes back wrapped in the
 * exception that invokeAndWait throws. The shared find helper walks component trees to reach combo
 * boxes and buttons.
 */
package com.altanor.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.graph.axis.AxisParameter;
import com.altanor.graph.chart.ChartFactory;
import com.altanor.graph.chart.ChartType;
import com.altanor.graph.gui.GraphPanel;
import com.altanor.graph.gui.GraphTopComponent;
import com.altanor.graph.renderer.TunnelBarChartRenderer;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.TunnelTestSupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYZDataset;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The Graph window: a bar graph of the bottlenecks of two tunnels, and the chart type chosen in it.
 */
public class GraphTest {

    @Test
    public void barGraphOfTwoTunnelsHasTheirBottlenecks() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        // In these asserts the bottleneck is half a unit below the float argument: 2.0f gives 1.5
        // and 3.0f gives 2.5.
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Tunnel wide = TunnelTestSupport.tunnel(structure, 2, 3.0f);

        Graph graph = new Graph("Graph 1");
        graph.setXAxisParameter(AxisParameter.TUNNEL_NAME);
        graph.setYAxisParameter(AxisParameter.SNAPSHOT_BOTTLENECK);
        graph.addTunnels(Arrays.asList(narrow, wide));
        CategoryPlot plot = new CategoryPlot();
        // Fills the plot's dataset with rows keyed by snapshot ("snapshot 0") and columns keyed by
        // tunnel name.
        ChartFactory.refreshBarChartData(graph, new TunnelBarChartRenderer(), plot);

        // the narrowest sphere of the first snapshot (the graph's current one)
        CategoryDataset dataset = plot.getDataset();
        assertEquals(1.5, dataset.getValue("snapshot 0", narrow.getName()).doubleValue(), 1e-5);
        assertEquals(2.5, dataset.getValue("snapshot 0", wide.getName()).doubleValue(), 1e-5);
        // The maximum over both tunnels, here the wide one's 2.5.
        assertEquals(2.5, graph.getMaxValue(), 1e-5);
    }

    /** Copy: tunnels and the snapshot chosen in the copy leave the graph it was copied from as it is. */
    @Test
    public void copiedGraphChangesAlone() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Tunnel wide = TunnelTestSupport.tunnel(structure, 2, 3.0f);
        Graph graph = new Graph("Graph 1");
        graph.addTunnel(narrow);
        Graph copy = new Graph(graph, "Graph 2");
        copy.addTunnel(wide);
        // Snapshot 1 is chosen in the copy only; the original must still report [0] below.
        copy.setCurrentSnapshot(1);
        // Converting through toArray compares the tunnels in order whatever collection type
        // getTunnels returns.
        assertEquals(Arrays.asList(narrow), Arrays.asList(graph.getTunnels().toArray()));
        assertEquals(Arrays.asList(0), graph.getCurrentSnapshots());
        assertEquals(2, copy.getTunnels().size());
    }

    /** Window > Graph: a chart type chosen in the panel, then Generate, shows that type. */
    @Test
    public void generateShowsTheChosenChartType() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Tunnel wide = TunnelTestSupport.tunnel(structure, 2, 3.0f);
        EventQueue.invokeAndWait(() -> {
            GraphTopComponent tc = new GraphTopComponent();
            tc.open();
            // The tunnels reach the window through the GraphController in the lookup, not through
            // a Graph held by the test.
            Lookup.getDefault().lookup(GraphController.class).addTunnels(Arrays.asList(narrow, wide));
            GraphPanel panel = (GraphPanel) find(tc, c -> c instanceof GraphPanel);
            // The chart-type combo is told apart from other combo boxes by its first item being a
            // ChartType.
            JComboBox<?> chartType = (JComboBox<?>) find(panel, c -> c instanceof JComboBox && ((JComboBox<?>) c).getItemAt(0) instanceof ChartType);
            AbstractButton generate = (AbstractButton) find(tc, c -> c instanceof AbstractButton && "Generate".equals(((AbstractButton) c).getText()));
            // Each selection is followed by Generate; the renderer class tells the type: LINE
            // gives XYLineAndShapeRenderer and HEAT_PLOT gives XYBlockRenderer.
            chartType.setSelectedItem(ChartType.LINE);
            generate.doClick();
            assertTrue(((XYPlot) panel.getChart().getPlot()).getRenderer() instanceof XYLineAndShapeRenderer);
            chartType.setSelectedItem(ChartType.HEAT_PLOT);
            generate.doClick();
            assertTrue(((XYPlot) panel.getChart().getPlot()).getRenderer() instanceof XYBlockRenderer);
        });
    }

    /** A line graph shows the range parameter chosen after it was drawn. */
    @Test
    public void lineGraphFollowsTheChosenRangeParameter() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Graph graph = new Graph("Graph 1");
        graph.addTunnels(Arrays.asList(narrow));
        EventQueue.invokeAndWait(() -> {
            GraphPanel panel = new GraphPanel(graph);
            JComboBox<?> chartType = (JComboBox<?>) find(panel, c -> c instanceof JComboBox && ((JComboBox<?>) c).getItemAt(0) instanceof ChartType);
            chartType.setSelectedItem(ChartType.LINE);
            // The Y parameter changes on the graph after the panel exists, so refreshData has to
            // read it from the graph again.
            graph.setYAxisParameter(AxisParameter.SNAPSHOT_RADIUS);
            panel.refreshData();
            // the first sphere: radius 2.0
            assertEquals(2.0, ((XYPlot) panel.getChart().getPlot()).getDataset().getYValue(0, 0), 1e-5);
        });
    }

    /** Copy of a line graph: the copy gets its own panel with the line chart. */
    @Test
    public void copiedLineGraphHasItsPanel() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Graph graph = new Graph("Graph 1", ChartType.LINE);
        graph.addTunnels(Arrays.asList(TunnelTestSupport.tunnel(structure, 1, 2.0f)));
        EventQueue.invokeAndWait(() -> {
            // The copy constructor must carry the LINE chart type into the new graph, because the
            // panel is built from the copy.
            GraphPanel panel = new GraphPanel(new Graph(graph, "Graph 2"));
            assertTrue(((XYPlot) panel.getChart().getPlot()).getRenderer() instanceof XYLineAndShapeRenderer);
        });
    }

    /** A line graph of a dynamic structure with no snapshot chosen: one series per tunnel and snapshot. */
    @Test
    public void lineGraphOfAllSnapshotsHasASeriesPerSnapshot() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Graph graph = new Graph("Graph 1");
        graph.addTunnels(Arrays.asList(narrow));
        EventQueue.invokeAndWait(() -> {
            GraphPanel panel = new GraphPanel(graph);
            graph.setChartType(ChartType.LINE);
            graph.setXAxisParameter(AxisParameter.SNAPSHOT_DISTANCE);
            graph.setYAxisParameter(AxisParameter.SNAPSHOT_RADIUS);
            // An empty list means no snapshot is chosen, so both snapshots of the one tunnel give
            // a series each, two in all.
            graph.setCurrentSnapshots(Collections.<Integer>emptyList());
            XYDataset dataset = ((XYPlot) ChartFactory.createChart(graph, panel, null).getPlot()).getDataset();
            assertEquals(2, dataset.getSeriesCount());
            // the first sphere: radius 2.0 in snapshot 0, 2.4 in snapshot 1
            assertEquals(2.0, dataset.getYValue(0, 0), 1e-5);
            assertEquals(2.4, dataset.getYValue(1, 0), 1e-5);
        });
    }

    /** A heat plot colours its blocks by the Z parameter. */
    @Test
    public void heatPlotValuesAreTheZParameter() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Graph graph = new Graph("Graph 1");
        graph.addTunnels(Arrays.asList(narrow));
        graph.setChartType(ChartType.HEAT_PLOT);
        graph.setXAxisParameter(AxisParameter.SNAPSHOT_DISTANCE);
        graph.setYAxisParameter(AxisParameter.SNAPSHOT_DISTANCE);
        graph.setZAxisParameter(AxisParameter.SNAPSHOT_RADIUS);
        // No panel is passed here, which the heat plot accepts.
        XYZDataset dataset = (XYZDataset) ((XYPlot) ChartFactory.createChart(graph, null, null).getPlot()).getDataset();
        // the first sphere of snapshot 0: distance 0, radius 2.0
        assertEquals(0.0, dataset.getXValue(0, 0), 1e-5);
        assertEquals(2.0, dataset.getZValue(0, 0), 1e-5);
    }

    /** A heat plot of all snapshots: each snapshot row has the values of its own snapshot. */
    @Test
    public void heatPlotRowsHaveTheirSnapshotsValues() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Graph graph = new Graph("Graph 1");
        graph.addTunnels(Arrays.asList(TunnelTestSupport.tunnel(structure, 1, 2.0f)));
        graph.setChartType(ChartType.HEAT_PLOT);
        graph.setXAxisParameter(AxisParameter.SNAPSHOT_DISTANCE);
        graph.setYAxisParameter(AxisParameter.SNAPSHOT_DISTANCE);
        graph.setZAxisParameter(AxisParameter.SNAPSHOT_RADIUS);
        // Both snapshots chosen explicitly: 2 snapshots times 9 spheres gives the 18 items checked
        // below.
        graph.setCurrentSnapshots(Arrays.asList(0, 1));
        XYZDataset dataset = (XYZDataset) ((XYPlot) ChartFactory.createChart(graph, null, null).getPlot()).getDataset();
        // 9 spheres in each of the 2 snapshots; the first sphere of snapshot 1 (row 2): radius 2.4
        assertEquals(18, dataset.getItemCount(0));
        // NaN stays if no item matches, and the assertion below then fails.
        double z = Double.NaN;
        // Scans all items for the cell at X 0 and Y 2.0, keeping the last match.
        for (int item = 0; item < 18; item++) {
            if (dataset.getXValue(0, item) == 0.0 && dataset.getYValue(0, item) == 2.0) {
                z = dataset.getZValue(0, item);
            }
        }
        assertEquals(2.4, z, 1e-5);
    }

    /** A heat-plot cell with no value (NaN) leaves the Z range of the other cells as it is. */
    @Test
    public void heatPlotRangeSkipsACellWithNoValue() {
        cz.galrilor.graph.series.XYZSeries series = new cz.galrilor.graph.series.XYZSeries("");
        series.add(1, 1, 5.0);
        // The NaN cell lies between the others, yet the range stays 5.0 to 7.0.
        series.add(2, 1, Double.NaN);
        series.add(3, 1, 7.0);
        assertEquals(5.0, series.getMinZ(), 1e-9);
        assertEquals(7.0, series.getMaxZ(), 1e-9);
    }

    /**
     * Depth-first search in component order; returns the first match, does not look inside a
     * component that itself matches, and returns null if nothing matches.
     */
    private static Component find(Container parent, Predicate<Component> test) {
        for (Component c : parent.getComponents()) {
            Component found = test.test(c) ? c : c instanceof Container ? find((Container) c, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
