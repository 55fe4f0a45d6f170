/*
 * Renders a tunnel cross section: scaled closed contours of the visible items, centred in the
 * plot, ringed by residue groups placed at each residue's mean angle, with one ring per property
 * and legends on both sides. draw recomputes the static contour scale and bar height from the area
 * on each call, and drawContours, drawResidues and getLevelShift read those statics, so their
 * geometry matches only the last draw. Residue groups that overlap are merged before drawing, and
 * each drawn shape is registered with the base plot.
 */
package cz.galrilor.visualization.tunnel.molecollar.gui;

import com.altanor.color.Color;

import cz.galrilor.visualization.gui.AbstractVisPlot;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.shapes.AbstractDataItemShape;
import cz.galrilor.visualization.shapes.ClosedCurveShape;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataItem;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataset;
import cz.galrilor.visualization.tunnel.molecollar.shapes.ResidueGroupShape;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.data.Range;
import org.jfree.ui.RectangleEdge;

/**
 * Renderer for tunnel cross section
 * 
 */
public class MoleCollarPlot extends AbstractVisPlot<MoleCollarDataset> {

    /**
     * Static and rewritten by every draw, so all plot instances share it and it holds the value
     * from whichever plot drew last.
     */
    private static double CONTOUR_SCALE = 1;    //scaleFactor for contour size
    
    /**
     * Recomputed in draw; when it is not above MIN_RESIDUE_HEIGHT, the level circles and the
     * right-hand property legends are skipped.
     */
    public static double MAX_RESIDUE_HEIGHT = 50;   //in pixels
    private static final int MIN_RESIDUE_HEIGHT = 5;    //in pixels
    
    /**
     * Pixel gap between successive rings, counted both in each ring step and in the bar-height
     * budget.
     */
    private static final int LEVEL_GAP = 10;
    public static final int BARS_WIDTH = 20;
    
    /**
     * Base offset between the contour edge and the innermost ring in getLevelShift.
     */
    private static final int LABEL_LAYER = 50;  //in pixels    
    
    /**
     * Ring order from innermost outward, which is also the top-to-bottom order of the right
     * legends; draw divides by its size.
     */
    ArrayList<GenericProperty> properties = new ArrayList<>();
    
    /**
     * Colours each contour and drives the left legend; it defaults to area.
     */
    private GenericProperty contoursColoringProperty = PropertyController.getInstance().getProperty(PropertyID.AREA);
    
    private boolean showCircles = false;    //if true, level circles and axes are drawn
    
    public MoleCollarPlot(MoleCollarDataset dataset) {
        super(dataset, true);
        
        setNoDataMessage("Compute some data using horizontal slider in Residue Graph visualization.");
        
        // Hydrophobicity is added first, so it forms the innermost ring and the top legend.
        properties.add(PropertyController.getInstance().getProperty(PropertyID.HYDROPHOBICITY));
        properties.add(PropertyController.getInstance().getProperty(PropertyID.PARTIAL_CHARGE));
    }
    
    public double getContourScale() {
        return CONTOUR_SCALE;
    }
    
    public void showCircles(boolean showCircles) {
        this.showCircles = showCircles;
        
        // Each setter fires a change event so the plot redraws with the new setting.
        fireChangeEvent();
    }

    public void setContourColoringProperty(GenericProperty coloringProperty) {
        this.contoursColoringProperty = coloringProperty;
        
        fireChangeEvent();
    }
    
    @Override
    protected void draw(Graphics2D g2d, Rectangle2D area) {
        final int MARGIN = 5; //margin for plot
        final int LEGEND_WIDTH = 60; //width of legend
        final int LEGEND_MARGIN = 10;
        
        // Contours get half of the square that fits between the two legend columns. Example: an
        // 800x800 area gives MAX_SIZE min(680, 800) = 680, and with a maximum excircle radius of
        // 10 the scale is 0.5*680/20 = 17 pixels per unit.
        double MAX_SIZE = Math.min(area.getWidth() - 2 * LEGEND_WIDTH, area.getHeight());
        final double CONTOUR_BARS_RATIO = 0.5;
        CONTOUR_SCALE = (CONTOUR_BARS_RATIO * MAX_SIZE) / (dataset.getMaxExcircleRadius() * 2);
        
        // The other half is split between the two sides, minus one gap per property and the label
        // layer, then shared among the properties. For MAX_SIZE 680 and two properties: (340/2 -
        // 20 - 50)/2 = 50 pixels.
        MAX_RESIDUE_HEIGHT = ((((1 - CONTOUR_BARS_RATIO) * MAX_SIZE) / 2)
                - (properties.size() * LEVEL_GAP) - LABEL_LAYER)
                / properties.size();
        
        // Leaves room for one legend column on each side plus a margin; its centre is where
        // contours and circles are centred.
        Rectangle2D contourArea = new Rectangle2D.Double(
                area.getX() + MARGIN + LEGEND_WIDTH, area.getY() + MARGIN, 
                area.getWidth() - 2 * LEGEND_WIDTH - 2 * MARGIN, 
                area.getHeight() - 2 * MARGIN);
        
        drawContours(g2d, contourArea);
        drawResidues(g2d, contourArea);
        
        Rectangle2D legendArea = new Rectangle2D.Double(
                contourArea.getX() - LEGEND_WIDTH, 
                contourArea.getY() + LEGEND_MARGIN, 
                LEGEND_WIDTH, 
                contourArea.getHeight() - 2 * LEGEND_MARGIN);
            // The left legend uses the main dataset, while the property legends on the right use
            // the nested residue dataset.
            contoursColoringProperty.drawLegend(g2d, RectangleEdge.LEFT, legendArea, dataset);
        
        if (dataset.getNestedDataset().hasVisibleItems() && MAX_RESIDUE_HEIGHT > MIN_RESIDUE_HEIGHT) {
            // Each right legend gets an equal share of the full height minus margins: 800 pixels
            // and two properties give 800/2 - 10*2 = 380 pixels, stacked from the top.
            double legendHeight = area.getHeight() / properties.size() - LEGEND_MARGIN * properties.size();
            int index = 0;
            for (GenericProperty property : properties) {
                Rectangle2D propertyLegendArea = new Rectangle2D.Double(
                        contourArea.getMaxX(), 
                        contourArea.getY() + index * (legendHeight + LEGEND_MARGIN) + LEGEND_MARGIN, 
                        LEGEND_WIDTH, 
                        legendHeight);
                property.drawLegend(g2d, RectangleEdge.LEFT, propertyLegendArea, dataset.getNestedDataset());

                index++;
            }
        }
    }
    
    private void drawContours(Graphics2D g2d, Rectangle2D area) {
        final float contourTransparency = 0f; //0-no transparency, 1-total transparency
        
        // getLevelShift gives a radius, so doubling it and taking off one gap gives a circle
        // diameter of that radius minus half a gap. The loop runs to properties.size() inclusive,
        // which draws one more circle than there are rings.
        if (showCircles && MAX_RESIDUE_HEIGHT > MIN_RESIDUE_HEIGHT) {
            //draw circles
            AffineTransform transform = g2d.getTransform();
            g2d.translate(area.getCenterX(), area.getCenterY());
            for (int i = 0; i <= properties.size(); i++) {
                final double level = getLevelShift(i) * 2 - LEVEL_GAP;
                g2d.setPaint(Color.black);
                g2d.draw(new Ellipse2D.Double(-level/2, -level/2, level, level));
            }
            double scaledMaxRadius = dataset.getMaxExcircleRadius() * CONTOUR_SCALE;
            //draw number axis into circles
            Rectangle2D axisArea = new Rectangle2D.Double(-scaledMaxRadius, -scaledMaxRadius, scaledMaxRadius, scaledMaxRadius);
            NumberAxis axis = new NumberAxis();
            axis.setRange(new Range(0.000001f, dataset.getMaxExcircleRadius()));
            axis.draw(g2d, 0, axisArea, axisArea, RectangleEdge.RIGHT, null);
            axis.setInverted(true);
            axis.draw(g2d, 0, axisArea, axisArea, RectangleEdge.TOP, null);
            g2d.translate(axisArea.getWidth(), 0);
            axis.setInverted(false);
            axis.draw(g2d, 0, axisArea, axisArea, RectangleEdge.BOTTOM, null);
            g2d.translate(-axisArea.getWidth(), axisArea.getHeight());
            axis.setInverted(true);
            axis.draw(g2d, 0, axisArea, axisArea, RectangleEdge.LEFT, null);
            g2d.setTransform(transform);            
        }
        
        // With the transparency fixed at 0, the stroke width is 0.025.
        g2d.setStroke(new BasicStroke(0.025f + 0.075f * contourTransparency));
        
        for (MoleCollarDataItem dataItem : dataset.getDataItems()) {
            //draw all visible items
            if (!dataItem.isVisible()) {
                continue;
            }
            // Each visible item becomes a closed curve coloured by the contour property and scaled
            // by CONTOUR_SCALE, then moved to the area centre.
            ClosedCurveShape contour = new ClosedCurveShape(
                    dataItem, 
                    dataItem.getColor(contoursColoringProperty, dataset).toColor(), 
                    dataItem.getPoints(), 
                    CONTOUR_SCALE, 
                    false);
            contour.translate(area.getCenterX(), area.getCenterY());
            contour.draw(g2d);
            registerDataItemShape(contour);
        }
    }
    
    private void drawResidues(Graphics2D g2d, Rectangle2D area) {
        
        //list of residue groups with computed average angle
        List<ResidueGroupShape> groups = computeAverageResidueAngle(dataset.getNestedDataset());
    
        // Merged before drawing so that no two remaining groups intersect at the innermost ring.
        groups = solveOverlaps(groups, g2d, area);
        //draw all not overlapping residue groups on all property levels
        for (ResidueGroupShape group : groups) {
            
            int propertyIndex = 0;
            for (GenericProperty property : properties) {
                // Each group is drawn once per ring at that ring's radius, and the flag is true
                // only for index 0, the innermost ring.
                List<AbstractDataItemShape> shapes = group.drawAtPropertyLevel(g2d, area, property, dataset.getMaxExcircleRadius()*CONTOUR_SCALE, getLevelShift(propertyIndex), (propertyIndex == 0), dataset);
                propertyIndex++;
                
                registerDataItemShapes(shapes);
            }
        }
        
    }
    
    /**
     * Compute all overlapping residue groups and merge them
     * 
     * @param groups
     * @return list of not overlapping residue groups
     */
    private List<ResidueGroupShape> solveOverlaps(List<ResidueGroupShape> groups, Graphics2D g2d, Rectangle2D area) {
        List<ResidueGroupShape> result = new ArrayList<>();
        List<ResidueGroupShape> toSolve = new ArrayList<>();
        
        Set<ResidueGroupShape> intersections = new HashSet<>();
        
        toSolve.addAll(groups);
        
        // Each pass takes a pivot and collects the remaining groups it intersects at the innermost
        // ring. If there are any, the one closest in angle is merged into the pivot, and the
        // merged pivot plus every accepted group go back to the work list, since the grown group
        // may now hit them. With no intersection the pivot is accepted. Each merge removes one
        // group, so the loop ends.
        while (!toSolve.isEmpty()) {
            ResidueGroupShape pivot = toSolve.iterator().next();
            toSolve.remove(pivot);
            intersections.clear();
            
            //find intersecting groups
            for (ResidueGroupShape group : toSolve) {
                if (pivot.intersects(group, getLevelShift(0), g2d, area)) {
                    intersections.add(group);
                }
            }
            
            //find closest group in angle
            ResidueGroupShape toMerge = null;
            double minDiff = Double.MAX_VALUE;
            for (ResidueGroupShape group: intersections) {
                // Absolute angle difference modulo 2π; angles 1.0 and 1.5 give 0.5.
                double diff = Math.abs(pivot.getAngle() - group.getAngle()) % (Math.PI * 2);
                if (diff < minDiff) {
                    minDiff = diff;
                    toMerge = group;
                }
            }
            
            if (toMerge != null) {
                toSolve.remove(toMerge);
                result.remove(pivot);
                
                pivot.merge(toMerge);
                toSolve.add(pivot);                     //return result and toSolve list back to the problem and solve it again (groups colliding with merged one)
                toSolve.addAll(result);
                result.clear();
                continue;
            }

            
            result.add(pivot);
        }
        
        return result;
    }
    
    private double getLevelShift(int level) {
        // Radius of a ring: the scaled maximum excircle radius plus the label layer, plus one bar
        // height and gap per level. With scale 17, radius 10 and bar height 50, level 0 gives 220,
        // level 1 gives 280 and level 2 gives 340.
        double result = (dataset.getMaxExcircleRadius() * CONTOUR_SCALE) + LABEL_LAYER;
        for (int i = level; i > 0; i--) {
            result += (MAX_RESIDUE_HEIGHT + LEVEL_GAP);
        }
        return result;
    }
    
    /**
     * @param dataset
     * @return List of items representing residues sectors
     */
    private List<ResidueGroupShape> computeAverageResidueAngle(TunnelLiningResidueDataset dataset) {
        // One group per residue, placed at the circular mean of its angles. A residue with
        // no angles yields NaN.
        List<ResidueGroupShape> groups = new ArrayList<>();
        
        dataset.getDataItems().forEach((residue) -> {
            //set average angle in residue
            double sinSum = 0;
            double cosSum = 0;
            for (Float f : residue.getAngles().values()) {
                double angle = f;
                sinSum += Math.sin(angle);
                cosSum += Math.cos(angle);
            }
            
            // Dividing both sums by the count leaves the atan2 angle unchanged; a negative result
            // gets 2π added, so the stored angle lies in [0, 2π).
            double average = Math.atan2(sinSum / (double)residue.getAngles().size(), cosSum / (double)residue.getAngles().size());
            if (average < 0) {
                average += Math.PI * 2;
            }
            
            ResidueGroupShape newGroup = new ResidueGroupShape(residue, average);
            groups.add(newGroup);
        });
        
        return groups;
    }
    
    public BufferedImage paintImage() {
        // Draws the plot into an off-screen 800x800 ARGB image. The first draw lands on coloured
        // fills; then the transform and stroke are restored and the whole image is cleared, so
        // only the second draw remains in the returned image.
        Rectangle2D area = new Rectangle2D.Double(0,0,800,800);
        
        BufferedImage image = new BufferedImage((int) area.getWidth(), (int) area.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();
        AffineTransform at = g2d.getTransform();
        Composite c = g2d.getComposite();
        Stroke s = g2d.getStroke();
        
        g2d.setColor(java.awt.Color.YELLOW);
        g2d.fillRect(0, 0, (int) area.getWidth(), (int) area.getHeight());
        g2d.setColor(java.awt.Color.RED);
        g2d.fillRect(0, 0, 500, 500);
        g2d.setColor(java.awt.Color.BLACK);
        g2d.fillRect(0, 0, 250, 250);
        
        
        
        this.draw(g2d, area);
        
        
        //clear the image to transparent before the final drawing
        g2d.setTransform(at);
        g2d.setStroke(s);
        // The CLEAR composite makes every covered pixel fully transparent, whatever the current
        // colour.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR));
        g2d.fillRect(0, 0, image.getWidth(), image.getHeight());
        g2d.setComposite(c);
        
        this.draw(g2d, area);
        
        
        g2d.dispose();
        
        return image;
    }
    

    
}
