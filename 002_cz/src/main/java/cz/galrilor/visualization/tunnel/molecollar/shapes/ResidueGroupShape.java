/*
 * Lays out and paints a group of tunnel-lining residues that share one direction around a circular
 * plot. Each group keeps a base angle and a slot offset for each residue. merge joins two groups,
 * averages their angles and renumbers the slots. getTransformation turns angle, slot and radial
 * level into a transform from the plot centre, which both intersects and drawAtPropertyLevel use
 * to place residues.
 */
package cz.galrilor.visualization.tunnel.molecollar.shapes;

import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.shapes.AbstractDataItemShape;
import cz.galrilor.visualization.shapes.RectangularDataItemShape;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataset;
import cz.galrilor.visualization.tunnel.molecollar.gui.MoleCollarPlot;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.axis.Axis;

public class ResidueGroupShape {

    /**
     * Base direction in radians. After merge it lies in [0, 2π).
     */
    private double angle;
    /**
     * Slot offset of each residue, counted in steps of 0.15 radians away from the base angle.
     */
    private final Map<TunnelLiningResidueDataItem, Double> residues = new HashMap<TunnelLiningResidueDataItem, Double>();

    /**
     * Starts with one residue at slot 0. The angle is turned by π and wrapped down while above 2π,
     * so 5.0 becomes about 1.86. A negative input is not wrapped up.
     */
    public ResidueGroupShape(TunnelLiningResidueDataItem residue, double angle) {
        residues.put(residue, 0.0);
        this.angle = angle + Math.PI;
        while (this.angle > 2 * Math.PI) {
            this.angle -= 2 * Math.PI;
        }
    }

    public void merge(ResidueGroupShape other) {
        residues.putAll(other.residues);
        // Circular mean of the two angles, e.g. 1.0 and 2.0 give 1.5, and 0.1 and 6.2 stay near 0;
        // every slot is then reassigned.
        angle = Math.atan2(Math.sin(angle) + Math.sin(other.angle), Math.cos(angle) + Math.cos(other.angle));
        if (angle < 0) {
            angle += Math.PI * 2;
        }
        updatePositions();
    }

    /**
     * Slots follow HashMap iteration order: slot i - size/2, plus 0.5 when the count is even.
     * Three residues get -1, 0, 1; four get -1.5, -0.5, 0.5, 1.5.
     */
    private void updatePositions() {
        int center = residues.size() / 2;
        int i = 0;
        for (TunnelLiningResidueDataItem residue : residues.keySet()) {
            double shift = Math.abs(center - i);
            if (center > i) {
                shift *= (-1);
            }
            if (residues.size() % 2 == 0) {
                shift += .5;
            }
            residues.put(residue, shift);
            i++;
        }
    }

    public double getAngle() {
        return angle;
    }

    /**
     * Places outlines with each group's own transform at the given level. Returns true at the
     * first pair whose areas overlap, skipping pairs of equal residues.
     */
    public boolean intersects(ResidueGroupShape other, double firstResidueLevel, Graphics2D g2d, Rectangle2D area) {
        for (TunnelLiningResidueDataItem residue : residues.keySet()) {
            RectangularDataItemShape residueShape = getOutlineShape(residue, firstResidueLevel);
            residueShape.setTransform(getTransformation(residue, firstResidueLevel, area));
            Area residueArea = new Area(residueShape.getArea());
            for (TunnelLiningResidueDataItem otherResidue : other.residues.keySet()) {
                if (!residue.equals(otherResidue)) {
                    RectangularDataItemShape otherResidueShape = getOutlineShape(residue, firstResidueLevel);
                    otherResidueShape.setTransform(other.getTransformation(otherResidue, firstResidueLevel, area));
                    Area otherResidueArea = new Area(otherResidueShape.getArea());
                    otherResidueArea.intersect(residueArea);
                    if (!otherResidueArea.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public List<AbstractDataItemShape> drawAtPropertyLevel(Graphics2D g2d, Rectangle2D area, GenericProperty property, double textLevel, double residueLevel, boolean drawLabels, MoleCollarDataset dataset) {
        List<AbstractDataItemShape> shapes = new ArrayList<AbstractDataItemShape>();
        for (TunnelLiningResidueDataItem residue : residues.keySet()) {
            //draw text
            if (drawLabels) {
                g2d.setFont(Axis.DEFAULT_AXIS_LABEL_FONT);
                final int MAKE_IT_LOOK_GOOD_SHIFT = 10;
                double text_x;
                double text_y;
                double text_angle;
                String string = residue.getName();
                // Below π the label is rotated -90° and shifted by its own width; otherwise it is
                // rotated +90° from a fixed offset.
                if (angle < Math.PI) {
                    text_x = 5;
                    text_y = g2d.getFontMetrics().stringWidth(string) + MAKE_IT_LOOK_GOOD_SHIFT;
                    text_angle = -Math.PI / 2;
                } else {
                    text_x = -5;
                    text_y = MAKE_IT_LOOK_GOOD_SHIFT;
                    text_angle = Math.PI / 2;
                }
                AffineTransform textTransformation = getTransformation(residue, textLevel, area);
                // The caller's transform is saved and restored so the label's frame does not leak
                // into later drawing.
                AffineTransform storedTransform = g2d.getTransform();
                g2d.setTransform(textTransformation);
                g2d.translate(text_x, text_y);
                g2d.rotate(text_angle);
                g2d.setColor(Color.black);
                g2d.drawString(string, 0, 0);
                g2d.setTransform(storedTransform);
            }
            //draw rectangle
            AffineTransform transformation = getTransformation(residue, residueLevel, area);
            // Height is the ratio of the residue's angle count to the dataset size, capped at 1; 3
            // angles over 6 items gives half of MAX_RESIDUE_HEIGHT.
            double scaled = MoleCollarPlot.MAX_RESIDUE_HEIGHT * Math.min(1.0, (double) residue.getAngles().size() / dataset.size());
            RectangularDataItemShape outlineShape = getOutlineShape(residue, residueLevel);
            outlineShape.setRenderingStyle(false, true);
            outlineShape.setTransform(transformation);
            outlineShape.draw(g2d);
            Rectangle2D fill = new Rectangle2D.Double(-10, 0, 20, scaled);
            Color color = residue.getColor(property, dataset.getNestedDataset()).toColor();
            RectangularDataItemShape fillShape = new RectangularDataItemShape(residue, fill, color, false);
            fillShape.setTransform(transformation);
            fillShape.draw(g2d);

            // Only outlines are collected; fills are drawn but not returned.
            shapes.add(outlineShape);
        }
        return shapes;
    }

    /**
     * Moves to the centre of area (skipped if null), turns by the group angle, then by slot ×
     * -0.15, then moves out by residueLevel. Slot 1.5 sits 0.225 rad off. The residue must belong
     * to this group, or unboxing its missing slot throws.
     */
    protected AffineTransform getTransformation(TunnelLiningResidueDataItem residue, double residueLevel, Rectangle2D area) {
        AffineTransform transformation = new AffineTransform();
        transformation.setToIdentity();
        if (area != null) {
            transformation.translate(area.getCenterX(), area.getCenterY());
        }
        transformation.rotate(angle);
        transformation.rotate(-residues.get(residue) * 0.15);
        transformation.translate(0, residueLevel);
        return transformation;
    }

    /**
     * Same 20-wide, full-height rectangle centred on the local y axis for every residue and level.
     */
    private RectangularDataItemShape getOutlineShape(TunnelLiningResidueDataItem residue, double residueLevel) {
        return new RectangularDataItemShape(residue, new Rectangle2D.Double(-10, 0, 20, MoleCollarPlot.MAX_RESIDUE_HEIGHT), com.altanor.color.Color.black, true);
    }
}
