package cz.galrilor.tunnelgraph;

import static org.junit.Assert.assertEquals;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.calculators2d.Calculator2D;
import cz.galrilor.tunnelgraph.calculators2d.Calculators2DManager;
import cz.galrilor.tunnelgraph.calculators3d.Calculator3D;
import cz.galrilor.tunnelgraph.calculators3d.Calculator3DLengthSnapshotWidth;
import cz.galrilor.tunnelgraph.calculators3d.Calculators3DManager;
import cz.galrilor.tunnelgraph.series.XYZSeries;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollection;
import cz.galrilor.tunnelgraph.tunnels.InteractionController;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;
import cz.galrilor.visualization.TunnelTestSupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The Tunnel Graph window: the heat map of the bottleneck of each tunnel in each snapshot, its
 * CSV export, and a click on a cell (or on a point of the 2D graph) going to its snapshot.
 */
public class TunnelGraphTest {

    @Test
    public void heatMapCellGoesToItsSnapshot() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        TunnelGraphController graphController = Lookup.getDefault().lookup(TunnelGraphController.class);
        Tunnel first = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        graphController.addTunnel(structure, first);
        graphController.addTunnel(structure, TunnelTestSupport.tunnel(structure, 2, 3.0f));

        Calculator3D calc = Calculators3DManager.getInstance().getCalculator(Param.SNAPSHOT, Param.TUNNEL, Param.MIN_WIDTH);
        XYZSeries series = calc.getXYZSeries();
        assertEquals(4, series.getItemCount());
        // snapshot 2 (1-based) of the first tunnel: radius 2.0 + 0.4 in frame 1, bottleneck 0.5 less
        assertEquals(1.9, series.getZ(series.indexOf(2.0, 1.0)).doubleValue(), 1e-5);

        File csv = File.createTempFile("heatmap", ".csv");
        Export3DAction.export(csv, calc);
        List<String> lines = Files.readAllLines(csv.toPath());
        assertEquals(5, lines.size());
        assertEquals("snapshot;tunnel number;min. radius [\u00c5]", lines.get(0));

        Lookup.getDefault().lookup(StructureController.class).setActiveStructure(structure);
        DynamicsController dynamics = Lookup.getDefault().lookup(DynamicsController.class);
        dynamics.setStructure(structure);
        InteractionController.getInstance().setCalculator3D(calc, structure);
        // the heat map drawn after a click near the cell (the anchor): its crosshair snaps to the cell
        Tunnel3DGraphPanel panel = new Tunnel3DGraphPanel();
        panel.setCalculator(calc);
        JFreeChart chart = panel.getChart();
        Graphics2D g2 = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
        ChartRenderingInfo info = new ChartRenderingInfo();
        chart.draw(g2, new Rectangle(400, 300), info);
        Rectangle2D area = info.getPlotInfo().getDataArea();
        XYPlot plot = chart.getXYPlot();
        chart.draw(g2, new Rectangle(400, 300), new Point2D.Double(plot.getDomainAxis().valueToJava2D(2.2, area, plot.getDomainAxisEdge()),
                plot.getRangeAxis().valueToJava2D(0.9, area, plot.getRangeAxisEdge())), info);
        assertEquals(1, structure.getCurrentKeyFrameSafe());
    }

    @Test
    public void lengthSnapshotWidthTakesTheNearSpheresRadius() {
        TestHome.init();
        TunnelSnapshot snapshot = new TunnelSnapshot(1, 0);
        snapshot.addSphere(new Vector4f(0, 0, 0, 1.0f));
        snapshot.addSphere(new Vector4f(4, 0, 0, 3.0f));
        Tunnel tunnel = new Tunnel(1);
        tunnel.addTunnelSnapshot(snapshot);
        Calculator3DLengthSnapshotWidth calc = new Calculator3DLengthSnapshotWidth();
        calc.setTunnel(tunnel);
        XYZSeries series = calc.getXYZSeries();
        // length 1 of the 4 between radius 1 and radius 3: a quarter of the way
        assertEquals(1.5, series.getZ(series.indexOf(1.0, 1.0)).doubleValue(), 1e-5);
    }

    /**
     * A click on a point of the 2D graph goes to its snapshot while the graph shows it; once the
     * last tunnel is removed from the graph, a click at the same place changes nothing.
     */
    @Test
    public void removedGraphPointNoLongerGoesToItsSnapshot() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        TunnelGraphController graphController = Lookup.getDefault().lookup(TunnelGraphController.class);
        for (Tunnel shown : new ArrayList<>(graphController.getTunnels())) {
            graphController.removeTunnel(shown);
        }
        Tunnel tunnel = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        Graph2DPanel panel = new Graph2DPanel();
        graphController.addTunnel(structure, tunnel);
        // the axes picked in the window: snapshot against tunnel length
        Calculator2D snapshotLength = Calculators2DManager.getInstance().getDynamicCalculators2D().getCalculator(Param.SNAPSHOT, Param.LENGTH);
        find(panel, Graph2DSetupPanel.class).setCalculator(snapshotLength);
        XYSeries series = panel.getDataSetCollection().getDataSet(0).getSeriesCollection().getSeries(0);
        double length = series.getY(series.indexOf(2.0)).doubleValue();

        Lookup.getDefault().lookup(StructureController.class).setActiveStructure(structure);
        DynamicsController dynamics = Lookup.getDefault().lookup(DynamicsController.class);
        dynamics.setStructure(structure);
        InteractionController.getInstance().pointSelected2D(2.0, length);
        assertEquals(1, structure.getCurrentKeyFrameSafe());

        dynamics.setCurentFrame(0);
        graphController.removeTunnel(tunnel);
        InteractionController.getInstance().pointSelected2D(2.0, length);
        assertEquals(0, structure.getCurrentKeyFrameSafe());
    }

    /**
     * The 2D graph: a data set added before the last one and replaced by one of other parameters
     * gets the axes of the new parameters.
     */
    @Test
    public void replacedEarlierDataSetGetsTheAxesOfItsParameters() throws Exception {
        TestHome.init();
        Tunnel2DGraphPanel panel = new Tunnel2DGraphPanel();
        TunnelDataSetCollection collection = new TunnelDataSetCollection("test");
        panel.setDataSetCollection(collection);
        collection.addDataSet(new TunnelDataSet(new XYSeriesCollection(), Param.SNAPSHOT, Param.LENGTH));
        collection.addDataSet(new TunnelDataSet(new XYSeriesCollection(), Param.LENGTH, Param.RADIUS));
        collection.replaceDataSet(new TunnelDataSet(new XYSeriesCollection(), Param.LENGTH, Param.RADIUS), 0);
        assertEquals(Param.LENGTH.getTitle(), panel.getPlot().getDomainAxisForDataset(0).getLabel());
    }

    private static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
