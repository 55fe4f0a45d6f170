package cz.galrilor.visualization.shapes;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;
import cz.galrilor.visualization.shapes.selection.LineSelectionShape;
import cz.galrilor.visualization.shapes.selection.RectangularSelectionShape;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Set of line segments, each with its own color. The entity area covers the bounds of all
 * segments.
 */
public class PolygonalChainShape extends AbstractDataItemShape {

    private final Map<Line2D, Color> segments;

    /**
     * Constructor.
     *
     * @param dataItem corresponding data item.
     * @param segments segment lines and distinct colors for them.
     * @param displayToolTip if tool tip should be displayed over this shape.
     * @throws java.lang.IllegalArgumentException when dataItem, segments ==
     * null.
     */
    public PolygonalChainShape(IDataItem dataItem, LinkedHashMap<Line2D, Color> segments, boolean displayToolTip) throws IllegalArgumentException {
        super(CodeUtils.checkNull(dataItem, "dataItem"), new Rectangle2D.Double(), displayToolTip);

        this.segments = CodeUtils.checkNull(segments, "segments");

        // create overall area in the rectangle given to the superclass, which each transformation
        // maps anew
        Rectangle2D rect = (Rectangle2D) getArea();
        Rectangle2D segmentBounds;
        boolean first = true;
        for (Line2D segment : segments.keySet()) {
            segmentBounds = segment.getBounds2D();
            // Seeds the box with the first segment.
            if (first) {
                rect.setRect(segmentBounds);
                first = false;
            } else {
                // Grows the box to cover this segment: boxes (0,0)-(2,1) and (1,-1)-(3,0) give
                // (0,-1)-(3,1).
                rect.setFrameFromDiagonal(Math.min(segmentBounds.getMinX(), rect.getMinX()),
                        Math.min(segmentBounds.getMinY(), rect.getMinY()),
                        Math.max(segmentBounds.getMaxX(), rect.getMaxX()),
                        Math.max(segmentBounds.getMaxY(), rect.getMaxY()));
            }
        }

        setArea(rect);
    }
    
    
     /**
      * Draws the segments; a non-null color overrides the segment colors.
      *
      * @param color color used for all segments, or null.
      * @param g2d the graphics device.
      */
    public void draw(Color color, Graphics2D g2d) {
        // Segments are drawn in the map's iteration order.
        for (Line2D segment : segments.keySet()) {
            // The explicit color wins, then the selection color, then the segment's own color.
            if(color != null) {
                g2d.setColor(color);
            }else if(getDataItem().isSelected()) {
                g2d.setColor(DefaultColors.SHAPE_SELECTED.toColor());
            } else {
                g2d.setColor(segments.get(segment));
            }
            g2d.draw(segment);
        }
    }

    @Override
    public void draw(Graphics2D g2d) throws IllegalArgumentException {
        CodeUtils.checkNull(g2d, "g2d");

        draw(null, g2d);
    }

    @Override
    public boolean contains(double x, double y) {
        // no point can be selected for now
        return false;
    }

    @Override
    public boolean intersects(AbstractSelectionShape selectionShape) {
        CodeUtils.checkNull(selectionShape, "selectionShape");

        if (selectionShape instanceof RectangularSelectionShape) {
            // Cast relies on a rectangular selection's transformed shape being a Rectangle2D.
            Rectangle2D selectionRectangle = (Rectangle2D) selectionShape.getTransformedShape(inverseTransformation);
            // Cheap bounding-box test before checking each segment; the area is transformed, so it
            // is tested against the selection as given.
            if (getArea().getBounds2D().intersects(((RectangularSelectionShape) selectionShape).getShape())) { // pre condition
                for (Line2D line : segments.keySet()) {
                    if (line.intersects(selectionRectangle)) {
                        return true;
                    }
                }
            }
        }

        if (selectionShape instanceof LineSelectionShape) {
            LineSelectionShape lineSelectionShape = (LineSelectionShape) selectionShape;
            // The selection line is mapped into the shape's own space before the tests.
            Line2D selectionLine = lineSelectionShape.getTransformedShape(inverseTransformation);
            if (lineSelectionShape.getShape().intersects(getArea().getBounds2D())) {
                for (Line2D line : segments.keySet()) {
                    if (line.intersectsLine(selectionLine)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
