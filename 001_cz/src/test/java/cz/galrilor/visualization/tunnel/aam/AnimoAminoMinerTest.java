package cz.galrilor.visualization.tunnel.aam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.visualization.TunnelTestSupport;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.PropertyHelper;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.shapes.PolygonalChainShape;
import cz.galrilor.visualization.shapes.selection.RectangularSelectionShape;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataItem;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataset;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;
import cz.galrilor.visualization.tunnel.aam.gui.GraphCursor;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector4f;

import org.junit.Test;

/**
 * AnimoAminoMiner: the tunnel profile in each snapshot, the residues lining the tunnel with their
 * properties, and the residues a cursor along the tunnel crosses.
 */
public class AnimoAminoMinerTest {

    @Test
    public void tunnelProfileAndItsLiningResidues() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel tunnel = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        AnimoAminoMinerController controller = AnimoAminoMinerController.getInstance();

        AnimoAminoMinerDataset dataset = controller.createDataset(tunnel);
        controller.setDataset(cz.galrilor.visualization.tunnel.TunnelVisType.AAM, dataset);

        assertEquals(2, dataset.size());
        AnimoAminoMinerDataItem first = dataset.getDataItem(0);
        QuantitativeProperty<IDataItem> length = PropertyHelper.getQuantitativeProperty(AAMPropertyID.TUNNEL_LENGTH);
        assertEquals(8.0, first.getPropertyValue(length), 1e-5);

        // both rings (x = 0 and x = 4) line the tunnel; the second one farther along it
        TunnelLiningResidueDataset residues = dataset.getNestedDataset();
        assertEquals(12, residues.size());
        QuantitativeProperty<IDataItem> position = PropertyHelper.getQuantitativeProperty(AAMPropertyID.RESIDUE_POSITION);
        double nearRing = Double.MAX_VALUE, farRing = 0;
        for (TunnelLiningResidueDataItem residue : residues.getDataItems()) {
            double p = residue.getPropertyValue(position);
            if (residue.getResidue().getSequenceNumber() <= 6) {
                nearRing = Math.min(nearRing, p);
            } else {
                farRing = Math.max(farRing, p);
            }
        }
        assertTrue(farRing > nearRing);

        // a cursor 2 Å along the tunnel (the sphere at x = 0) crosses the first ring only
        Map<Integer, Integer> spheres = new HashMap<>();
        Map<Integer, Set<TunnelLiningResidueDataItem>> crossed = new HashMap<>();
        controller.getCursorIntersections(new GraphCursor(2.0), spheres, crossed);
        assertEquals(Integer.valueOf(2), spheres.get(0));
        assertEquals(6, crossed.get(0).size());
        for (TunnelLiningResidueDataItem residue : crossed.get(0)) {
            assertTrue(residue.getResidue().getSequenceNumber() <= 6);
        }
    }

    @Test
    public void clusterOfAStaticStructure() throws Exception {
        // a cluster of a static structure: its tunnels all have snapshot id 0; a longer one first
        Tunnel tunnel = TunnelTestSupport.tunnel(TunnelTestSupport.loadRing(), 2, 2.0f);
        TunnelSnapshot longer = new TunnelSnapshot(3, 0);
        for (int i = 0; i <= 12; i++) {
            longer.addSphere(new Vector4f(-6 + i, 0, 0, 2.0f));
        }
        tunnel.getTunnelSnapshots().add(0, longer);

        // the residues lie along the snapshot whose spheres the plot draws
        for (AnimoAminoMinerDataItem item : AnimoAminoMinerController.getInstance().createDataset(tunnel).getDataItems()) {
            for (TunnelLiningResidueDataItem residue : item.getResidues()) {
                for (int sphere : item.getSphereIndices(residue)) {
                    assertTrue(sphere < item.getSpheresCount());
                }
            }
        }
    }

    /**
     * A profile curve moved by 100 px is selected by a rectangle across it where it now lies, not
     * where it lay before.
     */
    @Test
    public void movedProfileCurveIsSelectedWhereItLies() throws Exception {
        Tunnel tunnel = TunnelTestSupport.tunnel(TunnelTestSupport.loadRing(), 1, 2.0f);
        AnimoAminoMinerDataItem profile = AnimoAminoMinerController.getInstance().createDataset(tunnel).getDataItem(0);
        LinkedHashMap<Line2D, Color> segments = new LinkedHashMap<>();
        segments.put(new Line2D.Double(0, 0, 10, 10), Color.BLACK);
        PolygonalChainShape curve = new PolygonalChainShape(profile, segments, false);
        curve.translate(100, 0);

        assertTrue(curve.intersects(new RectangularSelectionShape(new Point2D.Double(104, 4), new Point2D.Double(106, 6))));
        assertFalse(curve.intersects(new RectangularSelectionShape(new Point2D.Double(4, 4), new Point2D.Double(6, 6))));
    }
}
