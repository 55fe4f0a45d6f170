package cz.galrilor.visualization.tunnel.molecollar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.TunnelTestSupport;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.PropertyHelper;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.TunnelVisType;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.gui.GraphCursor;
import cz.galrilor.visualization.workspace.StorableVisDataset;

import java.awt.EventQueue;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.jfree.data.Range;
import org.junit.Test;

/**
 * MoleCollar: the cross-section of the tunnel at the AnimoAminoMiner cursor in each snapshot, with
 * the residues around it.
 */
public class MoleCollarTest {

    @Test
    public void crossSectionAtTheCursorInEachSnapshot() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel tunnel = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        AnimoAminoMinerController aam = AnimoAminoMinerController.getInstance();
        aam.setDataset(TunnelVisType.AAM, aam.createDataset(tunnel));

        // the cursor 2 Å along the tunnel: the sphere at x = 0 in the first ring
        Map<Integer, Integer> spheres = new TreeMap<>();
        Map<Integer, Set<TunnelLiningResidueDataItem>> residues = new HashMap<>();
        aam.getCursorIntersections(new GraphCursor(2.0), spheres, residues);
        // The contours are computed in the background. The test waits at most two minutes for
        // them.
        List<MoleCollarDataItem> contours = MoleCollarController.getInstance().compute(tunnel, residues, spheres)
                .get(2, TimeUnit.MINUTES);

        // One contour per snapshot.
        assertEquals(2, contours.size());
        // The result does not come in frame order, so it is sorted by key frame: index 0 is frame
        // 0.
        contours.sort(Comparator.comparingInt(MoleCollarDataItem::getKeyframe));
        for (MoleCollarDataItem contour : contours) {
            // the empty space inside the ring (atoms 4 Å from the axis, in the second snapshot
            // 4.4 Å), wider than the tunnel's sphere there (radius 2.0, then 2.4)
            double sphere = 2.0 + 0.4 * contour.getKeyframe();
            double ring = 4.0 + 0.4 * contour.getKeyframe();
            assertTrue(contour.getArea() > Math.PI * sphere * sphere && contour.getArea() < Math.PI * ring * ring);
            // The six residues of the first ring.
            assertEquals(6, contour.getResidues().size());
        }
        MoleCollarDataItem narrow = contours.get(0), wide = contours.get(1);
        assertTrue(wide.getArea() > narrow.getArea());

        // contours coloured by their area: the widest one in the upper colour of the scale
        QuantitativeProperty<IDataItem> area = PropertyHelper.getQuantitativeProperty(PropertyID.AREA);
        // The scale runs from the narrowest to the widest contour, so the wide one sits at its
        // top.
        Range range = new Range(narrow.getArea(), wide.getArea());
        assertEquals(new java.awt.Color(255, 100, 0), wide.getColor(area, range).toColor());

        // settings stored before any contour existed restore into the computed contours and leave
        // them as they are
        EventQueue.invokeAndWait(() -> {
        });
        MoleCollarDataset dataset = MoleCollarController.getInstance().getDefaultDataset();
        // Settings from an empty dataset, taken before any contour existed.
        new StorableVisDataset(new MoleCollarDataset()).restore(dataset);
        // Both contours are still visible after the restore.
        assertEquals(2, dataset.getVisibleSize());
    }
}
