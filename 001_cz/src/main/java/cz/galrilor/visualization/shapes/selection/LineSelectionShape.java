/*
 * Turns the selection's start and end points into a line segment, and maps it through an affine
 * transformation by transforming each end point.
 */
package cz.galrilor.visualization.shapes.selection;

import com.altanor.core.utilities.CodeUtils;

import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class LineSelectionShape extends AbstractSelectionShape<Line2D> {

    public LineSelectionShape(Point2D startPoint, Point2D endPoint) throws IllegalArgumentException {
        super(CodeUtils.checkNull(startPoint, "startPoint"), CodeUtils.checkNull(endPoint, "endPoint"));
    }
    
    @Override
    public Line2D getShape() {
        // A new Line2D is built on every call, so callers may change the result without touching
        // the stored points.
        return new Line2D.Double(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY());
    }

    @Override
    public Line2D getTransformedShape(AffineTransform transformation) {
        Line2D shape = getShape();
        Point2D p1 = shape.getP1();
        Point2D p2 = shape.getP2();
        // Line2D.Double returns fresh points from getP1 and getP2, so transforming them in place
        // leaves startPoint and endPoint unchanged.
        transformation.transform(p1, p1);
        transformation.transform(p2, p2);
        shape.setLine(p1, p2);
        return shape;
    }

}
