package cz.galrilor.visualization.tunnel.molecollar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.TunnelTestSupport;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.PropertyHelper;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.shapes.ClosedCurveShape;
import cz.galrilor.visualization.shapes.RectangularDataItemShape;
import cz.galrilor.visualization.shapes.selection.LineSelectionShape;
import cz.galrilor.visualization.shapes.selection.RectangularSelectionShape;
import cz.galrilor.visualization.tunnel.TunnelVisType;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.gui.GraphCursor;
import cz.galrilor.visualization.workspace.StorableVisDataset;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.vecmath.Point2d;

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
        List<MoleCollarDataItem> contours = MoleCollarController.getInstance().compute(tunnel, residues, spheres)
                .get(2, TimeUnit.MINUTES);

        assertEquals(2, contours.size());
        contours.sort(Comparator.comparingInt(MoleCollarDataItem::getKeyframe));
        for (MoleCollarDataItem contour : contours) {
            // the empty space inside the ring (atoms 4 Å from the axis, in the second snapshot
            // 4.4 Å), wider than the tunnel's sphere there (radius 2.0, then 2.4)
            double sphere = 2.0 + 0.4 * contour.getKeyframe();
            double ring = 4.0 + 0.4 * contour.getKeyframe();
            assertTrue(contour.getArea() > Math.PI * sphere * sphere && contour.getArea() < Math.PI * ring * ring);
            assertEquals(6, contour.getResidues().size());
        }
        MoleCollarDataItem narrow = contours.get(0), wide = contours.get(1);
        assertTrue(wide.getArea() > narrow.getArea());

        // contours coloured by their area: the widest one in the upper colour of the scale
        QuantitativeProperty<IDataItem> area = PropertyHelper.getQuantitativeProperty(PropertyID.AREA);
        Range range = new Range(narrow.getArea(), wide.getArea());
        assertEquals(new java.awt.Color(255, 100, 0), wide.getColor(area, range).toColor());

        // settings stored before any contour existed restore into the computed contours and leave
        // them as they are
        EventQueue.invokeAndWait(() -> {
        });
        MoleCollarDataset dataset = MoleCollarController.getInstance().getDefaultDataset();
        new StorableVisDataset(new MoleCollarDataset()).restore(dataset);
        assertEquals(2, dataset.getVisibleSize());
    }

    /**
     * A line drawn across a residue's bar in the collar selects the residue where the bar is
     * drawn (turned and moved out from the centre), not where the unplaced bar would lie.
     */
    @Test
    public void lineSelectsTheResidueWhereItsBarIsDrawn() throws Exception {
        Tunnel tunnel = TunnelTestSupport.tunnel(TunnelTestSupport.loadRing(), 1, 2.0f);
        TunnelLiningResidueDataItem residue = AnimoAminoMinerController.getInstance().createDataset(tunnel).getNestedDataset().getDataItem(0);
        RectangularDataItemShape bar = new RectangularDataItemShape(residue, new Rectangle2D.Double(-10, 0, 20, 50), Color.BLACK, true);
        // placed as the collar places it: centre (200, 150), a quarter turn, 60 px out; the bar
        // then covers x 90..140, y 140..160
        AffineTransform placement = new AffineTransform();
        placement.translate(200, 150);
        placement.rotate(Math.PI / 2);
        placement.translate(0, 60);
        bar.setTransform(placement);

        assertTrue(bar.intersects(new LineSelectionShape(new Point2D.Double(115, 100), new Point2D.Double(115, 200))));
        assertFalse(bar.intersects(new LineSelectionShape(new Point2D.Double(0, -10), new Point2D.Double(0, 60))));
    }

    /**
     * A contour moved to the collar's centre, as the collar draws it, is selected by a rectangle
     * inside it there, not where the unmoved contour would lie.
     */
    @Test
    public void rectangleSelectsTheContourWhereItIsDrawn() throws Exception {
        Tunnel tunnel = TunnelTestSupport.tunnel(TunnelTestSupport.loadRing(), 1, 2.0f);
        TunnelLiningResidueDataItem item = AnimoAminoMinerController.getInstance().createDataset(tunnel).getNestedDataset().getDataItem(0);
        // a square drawn with y negated: x 0..10, y -10..0; moved to x 200..210, y 140..150
        ClosedCurveShape contour = new ClosedCurveShape(item, Color.BLACK,
                List.of(new Point2d(0, 0), new Point2d(10, 0), new Point2d(10, 10), new Point2d(0, 10)), 1, false);
        contour.translate(200, 150);

        assertTrue(contour.intersects(new RectangularSelectionShape(new Point2D.Double(204, 144), new Point2D.Double(206, 146))));
        assertFalse(contour.intersects(new RectangularSelectionShape(new Point2D.Double(4, -6), new Point2D.Double(6, -4))));
    }
}
