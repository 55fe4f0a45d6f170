package cz.galrilor.visualization.shapes;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;
import cz.galrilor.visualization.shapes.selection.LineSelectionShape;

import java.awt.Paint;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2d;

/**
 * Closed polyline through the given points, scaled and with y negated.
 */
public class ClosedCurveShape extends SimpleDataItemShape<Path2D> {
    
    private final List<Point2d> storedPoints = new ArrayList<Point2d>();

    /**
     * Constructor.
     *
     * @param dataItem corresponding chart entity.
     * @param paint used paint for rendering shape.
     * @param points points forming the closed curve(clockwise/counterclockwise
     * order is expected).
     * @param scale double factor used for scaling the shape.
     * @param displayToolTip if tool tip should be displayed for this shape.
     * @throws java.lang.IllegalArgumentException when dataItem or paint
     * == null.
     */
    public ClosedCurveShape(IDataItem dataItem, Paint paint, List<Point2d> points, double scale, boolean displayToolTip) throws IllegalArgumentException {
        super(dataItem, new Path2D.Float(), paint, displayToolTip);

        // Drawn as an outline only, until setRenderingStyle changes it.
        outline = true;
        fill = false;

        shape.reset();


        // An empty points list throws IndexOutOfBoundsException here. Each point is copied before
        // scaling, so the caller's points stay unchanged.
        Point2d start = new Point2d(points.get(0));
        start.scale(scale);
        
        storedPoints.add(start);
        // y is negated: point (1, 2) with scale 3 is stored as (3, 6) and drawn at (3, -6).
        shape.moveTo(start.x, -start.y);


        for (int i = 1; i < points.size(); i++) {
            Point2d p = new Point2d(points.get(i));
            p.scale(scale);
            storedPoints.add(p);
            shape.lineTo(p.x, -p.y);
        }
        shape.closePath();
        // The area given to the superclass is the bounds of the path while it was still empty; it
        // now takes the curve's bounds, which each transformation maps anew.
        ((Rectangle2D) getArea()).setRect(shape.getBounds2D());
    }

    @Override
    public boolean contains(double x, double y) {
        // no line segment can be selected for now
        return false;
    }

    @Override
    public boolean intersects(AbstractSelectionShape selectionShape) {
        if (super.intersects(selectionShape)) {
            return true;
        }
        if (selectionShape instanceof LineSelectionShape) {
            LineSelectionShape lineSelectionShape = (LineSelectionShape) selectionShape;
            // The segments live in the shape's own space, so the selection line is mapped through
            // the inverse transformation.
            Line2D selectionLine = lineSelectionShape.getTransformedShape(inverseTransformation);

            Line2D.Float segment = new Line2D.Float();
            for (int i = 0; i < storedPoints.size(); i++) {
                Point2d next = storedPoints.get((i + 1) % storedPoints.size());
                segment.setLine(storedPoints.get(i).x, -storedPoints.get(i).y, next.x, -next.y);
                if (segment.intersectsLine(selectionLine)) {
                    return true;
                }
            }
        }
        return false;
    }
}
