package com.altanor.graph;

import static org.junit.Assert.assertEquals;

import com.altanor.graph.axis.AxisParameter;
import com.altanor.graph.chart.ChartFactory;
import com.altanor.graph.renderer.TunnelBarChartRenderer;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.TunnelTestSupport;

import java.util.Arrays;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.junit.Test;

/**
 * The Graph window: a bar graph of the bottlenecks of two tunnels.
 */
public class GraphTest {

    @Test
    public void barGraphOfTwoTunnelsHasTheirBottlenecks() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel narrow = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Tunnel wide = TunnelTestSupport.tunnel(structure, 2, 3.0f);

        Graph graph = new Graph("Graph 1");
        graph.setXAxisParameter(AxisParameter.TUNNEL_NAME);
        graph.setYAxisParameter(AxisParameter.SNAPSHOT_BOTTLENECK);
        graph.addTunnels(Arrays.asList(narrow, wide));
        CategoryPlot plot = new CategoryPlot();
        ChartFactory.refreshBarChartData(graph, new TunnelBarChartRenderer(), plot);

        // the narrowest sphere of the first snapshot (the graph's current one)
        CategoryDataset dataset = plot.getDataset();
        assertEquals(1.5, dataset.getValue("snapshot 0", narrow.getName()).doubleValue(), 1e-5);
        assertEquals(2.5, dataset.getValue("snapshot 0", wide.getName()).doubleValue(), 1e-5);
        assertEquals(2.5, graph.getMaxValue(), 1e-5);
    }
}
