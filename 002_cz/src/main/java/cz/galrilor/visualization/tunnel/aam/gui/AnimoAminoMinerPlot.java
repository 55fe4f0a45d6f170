/*
 * Draws a two-panel chart: the upper panel plots each visible tunnel item as a curve of radius
 * against distance, and the lower panel gives one row per visible lining residue showing where
 * along the distance axis that residue lines the tunnels. Each call to draw recomputes the axis
 * ranges and the panel layout, draws the legends and the cached profile curves, then draws the
 * residue rows under a vertical panning offset, and finally draws the controller's cursors plus an
 * optional ghost cursor labelled with residue names. The helper methods read values that draw sets
 * first: the row heights, the panning offset and the clamped bin count. drawResidues also stores
 * the cursor area and the residue row centres, and the cursor drawing reads both. Zooming is
 * disabled, and range panning only shifts the residue list.
 */
package cz.galrilor.visualization.tunnel.aam.gui;

import com.altanor.core.math.Interpolation;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.gui.AbstractNestedPlot;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.shapes.AbstractDataItemShape;
import cz.galrilor.visualization.shapes.PolygonalChainShape;
import cz.galrilor.visualization.shapes.RectangularDataItemShape;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataItem;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataset;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector2f;

import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.Pannable;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.Zoomable;
import org.jfree.data.Range;
import org.jfree.ui.RectangleEdge;

public class AnimoAminoMinerPlot extends AbstractNestedPlot<AnimoAminoMinerDataset> implements Zoomable, Pannable {

    /**
     * Font used for drawing residue names.
     */
    private static final Font FONT_RESIDUE_NAMES = new Font("Arial", Font.BOLD, 11);
    /**
     * Property used for coloring AAM graph data item shapes.
     */
    private GenericProperty<IDataItem> graphColoringProperty = PropertyController.getInstance().getProperty(AAMPropertyID.RESIDUE_INFLUENCE);
    /**
     * Property used for coloring residue data item shapes.
     */
    private GenericProperty<IDataItem> residuesColoringProperty = PropertyController.getInstance().getProperty(PropertyID.HYDROPHOBICITY);
    /*
     * True if coarse (fast) method of rendering residues (ResiduePlot) was selected, false for drawing detailed overview.
     */
    private boolean useCoarseShape = true;
    /**
     * Domain axis representing the length of the tunnel profile.
     */
    private final NumberAxis domainAxis = new NumberAxis();
    /**
     * Range axis representing radius of the tunnel profile.
     */
    private final NumberAxis rangeAxis = new NumberAxis();
    /**
     * Orientation of the domain axis.
     */
    private final RectangleEdge domainAxisOrientation = RectangleEdge.BOTTOM;
    /**
     * Orientation of the range axis.
     */
    private final RectangleEdge rangeAxisOrientation = RectangleEdge.LEFT;
    /**
     * Area where the tunnel profiles are drawn.
     */
    private final Rectangle2D tunnelProfileArea = new Rectangle2D.Double();
    /**
     * Area where residue names and their respective rectangles are drawn.
     */
    private final Rectangle2D residuesPlotArea = new Rectangle2D.Double();
    /**
     * Area where the filtering shapes are drawn on top of the residue names area.
     */
    private final Rectangle2D cursorsPlotArea = new Rectangle2D.Double();
    /**
     * Map from data items to their corresponding graph shapes.
     */
    private final Map<AnimoAminoMinerDataItem, PolygonalChainShape> graphShapes = new HashMap<>();
    /**
     * Cursor used to preview position of cursor created by user.
     */
    private final GraphCursor ghostCursor = new GraphCursor(0);
    /**
     * Vertical position of name of each residue.
     */
    private final Map<TunnelLiningResidueDataItem, Double> residuePositions = new HashMap<>();
    /**
     * Height of one keyframe strip inside a residue row; it is set only in detailed mode and read
     * by getDetailResidueShapes.
     */
    private double singleKeyframeHeight;
    /**
     * Height of one residue row in pixels, recomputed on every draw and never below 10.
     */
    private double singleResidueHeight;
    /**
     * Vertical shift of the residue list; draw clamps it to the range from minus the overflow
     * height up to 0, and panRangeAxes accumulates into it.
     */
    private double residuePanningOffset = 0;
    /**
     * Number of alpha bins in the coarse gradient; drawGraph only ever lowers it, to the smallest
     * sphere count minus 2 among drawn items.
     */
    private int binCount = 100;

    public AnimoAminoMinerPlot(AnimoAminoMinerDataset dataset) {
        super(dataset);
        // Activated once here; draw still shows the ghost cursor only while its value is above 0.
        this.ghostCursor.setActive(true);
    }

    @Override
    public void setDataset(AnimoAminoMinerDataset dataset) {
        super.setDataset(dataset);

        // The null check matters only if this override runs before this class's field
        // initializers, as happens for calls made from a superclass constructor.
        if (this.graphShapes != null) {
            // Cached curves belong to the old dataset's items and pixel coordinates, so they are
            // dropped.
            this.graphShapes.clear();
        }
    }

    @Override
    protected void draw(Graphics2D g2d, Rectangle2D area) {

        //set right range values for axes
        QuantitativeProperty<IDataItem> tunnelLengthProperty = (QuantitativeProperty) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_LENGTH);
        // Domain axis spans from 0 to the largest tunnel length in the dataset.
        this.domainAxis.setRange(0, this.dataset.getPropertyValuesRange(tunnelLengthProperty.getIdentifier(), true).getUpperBound());
        QuantitativeProperty<IDataItem> maxRadiusProperty = (QuantitativeProperty) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_MAXRADIUS);
        // Range axis spans from 0 to the largest maximum radius, so every curve fits vertically.
        this.rangeAxis.setRange(0, this.dataset.getPropertyValuesRange(maxRadiusProperty.getIdentifier(), true).getUpperBound());
        DecimalFormat formater = new DecimalFormat();
        // Setting both the minimum and maximum to one fraction digit gives tick labels such as 5
        // -> "5.0" and 12.34 -> "12.3".
        formater.setMaximumFractionDigits(1);
        formater.setMinimumFractionDigits(1);
        this.rangeAxis.setNumberFormatOverride(formater);
        this.domainAxis.setNumberFormatOverride(formater);
        
        //margins and legend space widths
        int LEFT_MARGIN = 25;
        int RIGHT_MARGIN = 5;
        int BOTTOM_MARGIN = 5;
        int LEGEND_MARGIN = 10;
        float LEGEND_WIDTH;
        // A categorical legend on either panel needs wider room, so both legends get 100 px,
        // otherwise 65 px.
        if(this.graphColoringProperty instanceof CategoricalProperty || this.residuesColoringProperty instanceof CategoricalProperty){
            LEGEND_WIDTH = 100;
        }else{
            LEGEND_WIDTH = 65;
        }
        
        // tunnel profile + legend
        Rectangle2D newTunnelProfileArea = integerise(new Rectangle2D.Double(area.getX() + LEFT_MARGIN, area.getY(), area.getWidth() - LEFT_MARGIN - RIGHT_MARGIN - LEGEND_WIDTH, area.getHeight() / 2.5));
        // Cached curves hold pixel coordinates, so they are rebuilt only when the panel geometry
        // actually changes.
        if (!this.tunnelProfileArea.equals(newTunnelProfileArea)) {
            this.tunnelProfileArea.setRect(newTunnelProfileArea);
            this.graphShapes.clear();
        }
        
        // residue names + legend
        this.residuesPlotArea.setRect(this.tunnelProfileArea.getX(), area.getY() + this.tunnelProfileArea.getHeight(), this.tunnelProfileArea.getWidth(), area.getHeight() - this.tunnelProfileArea.getHeight() - BOTTOM_MARGIN);
        this.residuesPlotArea.setRect(integerise(this.residuesPlotArea));

        //draw tunnel plot colormap
        Rectangle2D topLegendArea = new Rectangle2D.Double(this.tunnelProfileArea.getMaxX(), this.tunnelProfileArea.getMinY() + LEGEND_MARGIN, LEGEND_WIDTH, this.tunnelProfileArea.getHeight() - 2 * LEGEND_MARGIN);
        this.graphColoringProperty.drawLegend(g2d, RectangleEdge.RIGHT, topLegendArea, this.dataset);

        // The residue legend is drawn only when at least one residue row will be shown.
        if (this.dataset.getNestedDataset().hasVisibleItems()) {
            //draw residue plot colormap
            Rectangle2D lowerLegendArea = new Rectangle2D.Double(this.residuesPlotArea.getMaxX() + LEGEND_MARGIN, this.residuesPlotArea.getMinY() + LEGEND_MARGIN, LEGEND_WIDTH - LEGEND_MARGIN, this.residuesPlotArea.getHeight() - 2 * LEGEND_MARGIN);
            TunnelLiningResidueDataset tunnelLiningResidueDataset = this.dataset.getNestedDataset();
            this.residuesColoringProperty.drawLegend(g2d, RectangleEdge.RIGHT, lowerLegendArea, tunnelLiningResidueDataset);
        }

        int MINIMUM_RESIDUE_HEIGHT = 10;
        if (!this.useCoarseShape) {
            // In detailed mode each row is split into one strip per dataset item. For example, 295
            // px, 5 visible residues and 10 items give 295/50=5.9 px per strip and 59 px per row.
            // Both values have lower bounds, and the inner max guards against division by zero.
            this.singleKeyframeHeight = Math.max(1, this.residuesPlotArea.getHeight() / Math.max(1, this.dataset.getNestedDataset().getVisibleSize() * this.dataset.size()));
            this.singleResidueHeight = Math.max(MINIMUM_RESIDUE_HEIGHT, this.singleKeyframeHeight * this.dataset.size());
        } else {
            // With no visible residues the minimum height is used directly, avoiding a division by
            // zero.
            if(this.dataset.getNestedDataset().getVisibleSize() == 0){
                this.singleResidueHeight = MINIMUM_RESIDUE_HEIGHT;
            }else{
                // Coarse rows share the panel height equally but never drop below 10 px, so long
                // lists overflow and need panning.
                this.singleResidueHeight = Math.max(MINIMUM_RESIDUE_HEIGHT, this.residuesPlotArea.getHeight() / (this.dataset.getNestedDataset().getVisibleSize()));
            }
        }
        double actuallResidueAreaHeight = this.dataset.getNestedDataset().getVisibleSize() * this.singleResidueHeight;
        // Clamps the offset so the list cannot scroll past its top or bottom. For example, 40 rows
        // of 10 px in a 295 px panel allow offsets from -105 to 0. When the rows fit, the lower
        // bound is positive and the outer min forces 0.
        this.residuePanningOffset = Math.min(0, Math.max(-actuallResidueAreaHeight + this.residuesPlotArea.getHeight(), this.residuePanningOffset));

        //draw graph plot
        this.drawGraph(g2d, this.tunnelProfileArea);

        //draw residue plot cursors
        // set up clip area for the residue plot area, otherwise shapes would spill out of the area where we want them
        g2d.clip(new Rectangle2D.Double(area.getMinX(), this.residuesPlotArea.getY(), area.getWidth(), this.residuesPlotArea.getHeight() + 1));
        
        // Residue rows are drawn in panned coordinates; the translation is reversed right after,
        // so cursors stay fixed while the list scrolls.
        g2d.translate(0, this.residuePanningOffset);
        this.drawResidues(g2d, this.residuesPlotArea);
        g2d.translate(0, -this.residuePanningOffset);
        
        // cursorsPlotArea was just updated by drawResidues, so the cursors must be drawn after it.
        AnimoAminoMinerController.getInstance().getCursors().stream()
                .forEach((cursor) -> {
                    cursor.draw(g2d, this.domainAxis, this.cursorsPlotArea);
                });
        
        // The ghost preview is suppressed while a selection shape is being dragged.
        if(this.ghostCursor.getValue() > 0 && this.selectionShape == null){
            CategoricalProperty tunnelIDProperty = (CategoricalProperty) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_ID);
            if(this.dataset.getPropertyCategoricalValues(tunnelIDProperty, true).size() == 1){
                //calculate which residues names to draw (only when a single tunnel is shown)
                this.ghostCursor.draw(g2d, this.domainAxis, this.cursorsPlotArea);
                Map<Integer, Set<TunnelLiningResidueDataItem>> residuesByKeyframe = new HashMap<>();
                // Only the per-keyframe residue sets are used; the first map is a throwaway
                // argument.
                AnimoAminoMinerController.getInstance().getCursorIntersections(this.ghostCursor, new HashMap<>(), residuesByKeyframe);
                
                //get unique residues whose names will be drawn
                Set<TunnelLiningResidueDataItem> uniqueResidues = new HashSet<>();
                // Merges the sets of all keyframes so that a residue hit in several keyframes is
                // labelled once.
                residuesByKeyframe.keySet().stream()
                        .forEach((keyframe) -> {
                            uniqueResidues.addAll(residuesByKeyframe.get(keyframe));
                        });
                
                //draw the residue names
                int x = (int)this.ghostCursor.getPosition(this.domainAxis, this.cursorsPlotArea);
                int gapBetweenCursorAndString = 5;
                uniqueResidues.stream().forEach((residue) -> {
                    // Residues without a recorded row centre have no place to be labelled and are
                    // skipped.
                    if(this.residuePositions.get(residue) != null){
                        String name = residue.getName();
                        // Row centres are stored unpanned, so the offset is added here. Half the
                        // text height is also added to bring the baseline near the row centre.
                        double fontVerticalOffset = g2d.getFontMetrics().getStringBounds(name, g2d).getHeight() / 2 + this.residuePanningOffset;
                        g2d.drawString(name, x + gapBetweenCursorAndString, Math.round(this.residuePositions.get(residue) + fontVerticalOffset) - 1);
                    }
                });
            }
        }
    }

    @Override
    protected String getToolTipText() {
        // The inherited tooltip follows an HTML line break.
        return "Scroll residue list horizontaly: Shift + Left Mouse Button<BR>" + super.getToolTipText();
    }

    private void drawGraph(Graphics2D g, Rectangle2D area) {
        
        AxisSpace axisSpace = new AxisSpace();
        // Both axes reserve their label space so the curves' data area excludes it. The top is
        // padded by one font ascent to make room for the direction labels drawn above the data
        // area.
        axisSpace = this.domainAxis.reserveSpace(g, this, area, domainAxisOrientation, axisSpace);
        axisSpace = this.rangeAxis.reserveSpace(g, this, area, rangeAxisOrientation, axisSpace);
        axisSpace.ensureAtLeast(g.getFontMetrics().getAscent(), RectangleEdge.TOP);
        Rectangle2D dataArea = axisSpace.shrink(area, null);
        
        // The origin moves to the bottom of the data area, so the domain axis draws at cursor 0
        // and text at -height lands at the top edge.
        g.translate(0, dataArea.getY() + dataArea.getHeight());
        this.domainAxis.draw(g, 0, area, dataArea, RectangleEdge.BOTTOM, null);
        g.setColor(DefaultColors.FOREGROUND_COLOR.toColor());
        g.drawString("← active site", (int)dataArea.getX() + 10, (int)-dataArea.getHeight());
        String string = "surface →";
        // Right-aligns the label 10 px inside the panel's right edge.
        g.drawString(string, (int)(area.getX() + area.getWidth() - g.getFontMetrics().stringWidth(string)) - 10, (int)-dataArea.getHeight());
        // These three translations cancel out: this one moves the origin to (dataArea x, 0) so the
        // range axis draws at cursor 0, and the next restores the original origin.
        g.translate(dataArea.getX(), -dataArea.getY() - dataArea.getHeight());
        this.rangeAxis.draw(g, 0, area, dataArea, RectangleEdge.LEFT, null);
        g.translate(-dataArea.getX(), 0);
        
        // draw tunnel profile graphs
        for (AnimoAminoMinerDataItem dataItem : this.dataset.getDataItems()) {
            if(dataItem.isVisible()){
                if(dataItem.getSpheresCount() < 4){
                    throw new UnsupportedOperationException("TODO: Implement drawing method for small tunnels.");
                }else{
                    // binCount keeps the smallest value seen so far, so the coarse bins are never
                    // more than a drawn tunnel's sphere count minus 2.
                    int count = dataItem.getSpheresCount() - 2;
                    if(count < this.binCount){this.binCount = count;}
                }
                // Curves are built once per item and reused until the cache is cleared by a
                // layout, dataset or coloring change.
                if(!this.graphShapes.containsKey(dataItem)){
                    
                    // prev and start both begin at sphere 0, because the first span has no earlier
                    // neighbour to shape its tangent.
                    Vector2f prev = new Vector2f((float)this.domainAxis.valueToJava2D(dataItem.getDistance(0), dataArea, domainAxisOrientation),
                                                 (float)this.rangeAxis.valueToJava2D(dataItem.getRadius(0), dataArea, rangeAxisOrientation));
                    Vector2f start = new Vector2f((float)this.domainAxis.valueToJava2D(dataItem.getDistance(0), dataArea, domainAxisOrientation),
                                                 (float)this.rangeAxis.valueToJava2D(dataItem.getRadius(0), dataArea, rangeAxisOrientation));
                    Vector2f end = new Vector2f((float)this.domainAxis.valueToJava2D(dataItem.getDistance(1), dataArea, domainAxisOrientation),
                                                 (float)this.rangeAxis.valueToJava2D(dataItem.getRadius(1), dataArea, rangeAxisOrientation));
                    Vector2f next = new Vector2f((float)this.domainAxis.valueToJava2D(dataItem.getDistance(2), dataArea, domainAxisOrientation),
                                                 (float)this.rangeAxis.valueToJava2D(dataItem.getRadius(2), dataArea, rangeAxisOrientation));

                    // The LinkedHashMap keeps segments in order along the tunnel. Line2D does not
                    // override equals, so each segment is its own key.
                    LinkedHashMap<Line2D, Color> segments = new LinkedHashMap<>();
                    // Runs spheresCount-1 times, producing one span per pair of neighbouring
                    // spheres. With 5 spheres the spans are 0-1, 1-2, 2-3 and 3-4, the last drawn
                    // while next has stayed on sphere 4.
                    for (int nextSphereIndex = 2; nextSphereIndex <= dataItem.getSpheresCount(); nextSphereIndex++) {
                        
                        //constant LINES controls smoothness of graphs
                        final int LINES = 1;
                        
                        // tangent scaled by 0.1f
                        Vector2f s2 = Interpolation.hermitInterpolate(start, end, prev, next, 0, 0.1f);
                        // With LINES at 1 this runs once with t=1, giving one straight segment
                        // from parameter 0 to 1. Larger values subdivide each span into more
                        // segments.
                        for (float t = 1; t <= LINES; t += 1) {
                            Vector2f s1 = s2;
                            s2 = Interpolation.hermitInterpolate(start, end, prev, next, t / LINES, 0.1f);
                            //+1 to x coordinate to overcome rounding problem
                            Line2D.Float line = new Line2D.Float(s1.x+1, s1.y, s2.x, s2.y);
                            // The color depends only on the item, so every segment of a curve gets
                            // the same translucent shade of the coloring property.
                            segments.put(line, dataItem.getColor(this.graphColoringProperty, this.dataset).add(0f, 0f, 0f, -0.7f).toColor());
                        }
                        
                        // Clamps the look-ahead index to the last sphere so the final spans reuse
                        // it as their next point instead of reading past the end.
                        int validSphereIndex = Math.min(dataItem.getSpheresCount() - 1, nextSphereIndex+1);
                        // Slides the four-point window one sphere forward; the order matters
                        // because each point takes the value of its successor.
                        prev.set(start.x, start.y);
                        start.set(end.x, end.y);
                        end.set(next.x, next.y);
                        next.set(
                                (float)this.domainAxis.valueToJava2D(dataItem.getDistance(validSphereIndex), dataArea, domainAxisOrientation),
                                (float)this.rangeAxis.valueToJava2D(dataItem.getRadius(validSphereIndex), dataArea, rangeAxisOrientation)
                                );
                    }

                    PolygonalChainShape curveShape = new PolygonalChainShape(dataItem, segments, false);
                    this.graphShapes.put(dataItem, curveShape);

                }

                this.graphShapes.get(dataItem).draw(g);
                // Shapes are re-registered on every draw so they take part in hit detection for
                // this frame.
                this.registerDataItemShape((AbstractDataItemShape) this.graphShapes.get(dataItem));
            }
        }
    }

    private void drawResidues(Graphics2D g2d, Rectangle2D area) {

        AxisSpace axisSpace = new AxisSpace();
        // Reserves the same left gutter the range axis takes in the upper panel, so residue rows
        // line up horizontally with the curves and the gutter holds the names.
        axisSpace = this.rangeAxis.reserveSpace(g2d, this, area, rangeAxisOrientation, axisSpace);
        Rectangle2D dataArea = integerise(axisSpace.shrink(area, null));
        // Shared with the cursor drawing in draw and exposed through getCursorsPlotArea.
        this.cursorsPlotArea.setRect(dataArea);
        
        int residueIndex = 0;
        TunnelLiningResidueDataset residueDataset = this.dataset.getNestedDataset();
        for (TunnelLiningResidueDataItem residue : residueDataset.getDataItems()) {           
            if(residue.isVisible()){
                // Rows are stacked by visible index only, so hidden residues leave no gaps.
                double y = residueIndex * this.singleResidueHeight + dataArea.getY();
                Rectangle2D residueBoundingArea = new Rectangle2D.Double(dataArea.getX(), y, dataArea.getWidth(), this.singleResidueHeight);
                // Stores the unpanned row centre that the ghost cursor uses to place names.
                this.residuePositions.put(residue, residueBoundingArea.getCenterY());

                g2d.setColor(com.altanor.color.Color.GRAY.toColor());
                g2d.draw(residueBoundingArea);

                g2d.setColor(DefaultColors.FOREGROUND_COLOR.toColor());
                g2d.setFont(FONT_RESIDUE_NAMES);
                FontMetrics fm = g2d.getFontMetrics();
                // The name is right-aligned 2 px left of the data area, with its baseline half an
                // ascent below the row centre.
                g2d.drawString(residue.getName(), (int)dataArea.getX() - fm.stringWidth(residue.getName()) - 2, (int)(residueBoundingArea.getY() + (this.singleResidueHeight / 2)  + fm.getAscent() / 2.0f));

                com.altanor.color.Color color = residue.getColor(this.residuesColoringProperty, residueDataset);
                List<RectangularDataItemShape> residueShapes = this.useCoarseShape ? this.getCoarseResidueShapes(residue, residueBoundingArea, color) : this.getDetailResidueShapes(residue, residueBoundingArea, color);
                residueShapes.stream().forEach((shape) -> {
                    // Each shape is also shifted by the panning offset before being drawn and
                    // registered.
                    shape.translate(0, this.residuePanningOffset);
                    shape.draw(g2d);
                    this.registerDataItemShape(shape);
                });

                double x = 0;
                boolean cursorName = false;
                boolean showName = true;
                
                residueIndex++;
            }
        }
    }

    /**
     * Creates list of shapes based on residue and tunnels that are attached to each other. Each continuous run of spheres lining the residue gets its own rectangle in the row of the tunnel's keyframe.
     */
    private List<RectangularDataItemShape> getDetailResidueShapes(TunnelLiningResidueDataItem residue, Rectangle2D residueBoundingArea, com.altanor.color.Color color) {

        List<RectangularDataItemShape> residueShapes = new ArrayList<>();

        for (AnimoAminoMinerDataItem dataItem : this.dataset.getDataItems()) {
            
            if (!dataItem.isVisible() || !dataItem.containsResidueDataItem(residue)) {
                //skip if tunnel is not visible or does not contain the referred residue
                continue;
            }
            
            List<Integer> indices = dataItem.getSphereIndices(residue);
            int startSphereIndex = indices.get(0);
            int endSphereIndex = indices.get(0);
            
            for (int i = 0; i < indices.size(); i++) {
                
                if (((i + 1) < indices.size()) && (endSphereIndex + 1 == indices.get(i + 1))) {
                    // update the end coordinate
                    endSphereIndex = indices.get(i + 1);
                } else {
                    
                    // Each run is widened halfway toward its neighbouring spheres. For example,
                    // with distances 4.0, 5.0, 7.0 and 8.0 at spheres 2, 3, 5 and 6, run 3-5 spans
                    // 4.5 to 7.5. A run at sphere 0 or at the last sphere is not widened on that
                    // side.
                    double startDistance = dataItem.getDistance(startSphereIndex);

                    if (startSphereIndex > 0) {
                        //move start point to the half of the distance from previous sphere
                        double difference = dataItem.getDistance(startSphereIndex) - dataItem.getDistance(startSphereIndex-1);
                        startDistance -= difference/2;
                    }
                    
                    double endDistance = dataItem.getDistance(endSphereIndex);
                    
                    if (endSphereIndex + 1 < dataItem.getSpheresCount()) {
                        //move end point to the half of the distance to next sphere
                        double difference = dataItem.getDistance(endSphereIndex+1) - dataItem.getDistance(endSphereIndex);
                        endDistance += difference/2;
                    }
                    // Distances map to pixels through the same domain axis as the curves, so the
                    // rectangles align with the profile above.
                    double start = this.domainAxis.valueToJava2D(startDistance, residueBoundingArea, domainAxisOrientation);
                    double end = this.domainAxis.valueToJava2D(endDistance, residueBoundingArea, domainAxisOrientation);
                    
                    //register the shape
                    Range keyframeRange = this.dataset.getPropertyValuesRange(PropertyID.TIME, false);
                    // Places the item's strip inside the row by its keyframe relative to the
                    // lowest TIME value. For example, keyframe 12, lower bound 10 and a strip
                    // height of 5.9 give an offset of 11.8 px.
                    double offsetY = (dataItem.getKeyframe() - keyframeRange.getLowerBound()) * this.singleKeyframeHeight;
                    
                    RectangularDataItemShape shape = new RectangularDataItemShape(residue, new Rectangle2D.Double(start, residueBoundingArea.getY() + offsetY, end - start, this.singleKeyframeHeight), color.toColor(), true);
                    residueShapes.add(shape);

                    //start the next run of consecutive sphere indices
                    if(((i + 1)) < indices.size()){
                        startSphereIndex = indices.get(i+1);
                        endSphereIndex = indices.get(i+1);
                    }
                }
            }
        }
        
        return residueShapes;
    }

    /**
     * Creates list of shapes based on residue and tunnels that are attached to each other. This method creates a gradient in the rectangle, that indicates how big portion of the tunnels contain specific residue.
     */
    private List<RectangularDataItemShape> getCoarseResidueShapes(TunnelLiningResidueDataItem residue, Rectangle2D residueBoundingArea, com.altanor.color.Color color) {

        List<RectangularDataItemShape> residueShapes = new ArrayList<>();

        float[] alphas = new float[this.binCount];
        // Each sphere hit adds 1/visibleSize, so with 4 visible tunnels a bin reaches full opacity
        // after 4 hits. A tunnel with several spheres in one bin adds once per sphere.
        double alphaGrowth = 1.0f / (this.dataset.getVisibleSize());
        double range = this.domainAxis.getRange().getUpperBound() - this.domainAxis.getRange().getLowerBound();
        // The step is in axis value units and is compared against raw distances below.
        double java2DStepSize = range / this.binCount;
        
        for (AnimoAminoMinerDataItem dataItem : this.dataset.getDataItems()) {
            
            if (!dataItem.isVisible() || !dataItem.containsResidueDataItem(residue)) {
                //skip if tunnel is not visible or does not contain the referred residue
                continue;
            }            
            
            List<Integer> indices = dataItem.getSphereIndices(residue);
            
            for(int index : indices){
                double distance = dataItem.getDistance(index);
                // Bins split the domain range evenly. For example, a range of 20 with 100 bins
                // gives a step of 0.2, so distance 3.05 falls in bin 15. A distance at the upper
                // bound would land in bin 100 and is clamped to 99.
                int binIndex = (int)Math.min(Math.floor(distance / java2DStepSize), this.binCount - 1);
                alphas[binIndex] += alphaGrowth;
            }
        }
        
        Color[] colors = new Color[this.binCount];
        float[] fractions = new float[this.binCount];
        for (int i = 0; i < alphas.length; i++) {
            // Alpha sums above 1 are capped, since a Color alpha cannot exceed 1.
            colors[i] = new Color(color.getR(), color.getG(), color.getB(), Math.min(alphas[i], 1.0f));
            // Fractions run 0, 1/binCount and so on up to just below 1. They are strictly
            // increasing as LinearGradientPaint requires, and that class also needs binCount to be
            // at least 2.
            fractions[i] = i / (float) this.binCount;
        }
        // The gradient runs diagonally from the top-left to the bottom-right corner of the row.
        Point2D start = new Point2D.Double(residueBoundingArea.getMinX(), residueBoundingArea.getMinY());
        Point2D end = new Point2D.Double(residueBoundingArea.getMaxX(), residueBoundingArea.getMaxY());
        LinearGradientPaint gradient = new LinearGradientPaint(start, end, fractions, colors);
        RectangularDataItemShape shape = new RectangularDataItemShape(residue, new Rectangle2D.Double(residueBoundingArea.getX(), residueBoundingArea.getY(), residueBoundingArea.getWidth(), residueBoundingArea.getHeight()), gradient, true);
        residueShapes.add(shape);

        return residueShapes;
    }

    public void setGraphColoringProperty(GenericProperty coloringProperty) {
        // Curve colors are baked into the cached segments, so the cache must be cleared before the
        // next draw.
        this.graphColoringProperty = coloringProperty;
        this.graphShapes.clear();
        // Notifies chart listeners so the plot is redrawn with the new coloring.
        this.fireChangeEvent();
    }

    public void setResidueColoringProperty(GenericProperty coloringProperty) {
        // Residue shapes are rebuilt on every draw, so no cache needs clearing.
        this.residuesColoringProperty = coloringProperty;
        this.fireChangeEvent();
    }

    public void setUseCoarseShape(boolean useCoarseShape) {
        this.useCoarseShape = useCoarseShape;
        // Switches between the gradient row and per-keyframe rectangles from the next draw on.
        this.fireChangeEvent();
    }

    public NumberAxis getDomainAxis() {
        // Returns the live axis that draw configures, letting cursors map values to pixels
        // consistently.
        return domainAxis;
    }

    public NumberAxis getRangeAxis() {
        return rangeAxis;
    }

    public Rectangle2D getTunnelProfileArea() {
        // Returns the field itself, so callers see the layout that draw last computed.
        return tunnelProfileArea;
    }

    public Rectangle2D getResiduesPlotArea() {
        return residuesPlotArea;
    }

    public Rectangle2D getCursorsPlotArea() {
        // Meaningful only after a draw has run drawResidues.
        return cursorsPlotArea;
    }

    public GraphCursor getGhostCursor() {
        // Callers move this cursor; draw previews it whenever its value is above 0.
        return ghostCursor;
    }

    @Override
    public boolean isDomainZoomable() {
        // Zooming is disabled on both axes, so the zoom methods below do nothing.
        return false;
    }

    @Override
    public boolean isRangeZoomable() {
        return false;
    }

    @Override
    public void zoomDomainAxes(double factor, PlotRenderingInfo state, Point2D source) {
    }

    @Override
    public void zoomDomainAxes(double factor, PlotRenderingInfo state, Point2D source, boolean useAnchor) {
    }

    @Override
    public void zoomDomainAxes(double lowerPercent, double upperPercent, PlotRenderingInfo state, Point2D source) {
    }

    @Override
    public void zoomRangeAxes(double factor, PlotRenderingInfo state, Point2D source) {
    }

    @Override
    public void zoomRangeAxes(double factor, PlotRenderingInfo state, Point2D source, boolean useAnchor) {
    }

    @Override
    public void zoomRangeAxes(double lowerPercent, double upperPercent, PlotRenderingInfo state, Point2D source) {
    }

    @Override
    public boolean isDomainPannable() {
        return false;
    }

    @Override
    public boolean isRangePannable() {
        // Only vertical panning is enabled, and it scrolls the residue list rather than the axis
        // range.
        return true;
    }

    @Override
    public void panDomainAxes(double percent, PlotRenderingInfo info, Point2D source) {
    }

    @Override
    public void panRangeAxes(double percent, PlotRenderingInfo info, Point2D source) {
        // The percent is scaled by the full list height. For example, 400 px of rows and -0.05
        // move the list by -20 px; draw clamps the result on the next repaint.
        double actuallResidueAreaHeight = this.dataset.getNestedDataset().getVisibleSize() * this.singleResidueHeight;
        this.residuePanningOffset += actuallResidueAreaHeight * percent;
    }

    @Override
    public PlotOrientation getOrientation() {
        // The domain axis runs horizontally and the range axis vertically.
        return PlotOrientation.VERTICAL;
    }
    
}
