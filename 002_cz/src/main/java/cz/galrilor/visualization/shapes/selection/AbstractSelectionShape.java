/*
 * Base for selections dragged between two points. It stores the start and end points and rejects
 * null ones at construction. Subclasses build the concrete shape and its transformed copy, reading
 * the protected points directly.
 */
package cz.galrilor.visualization.shapes.selection;

import com.altanor.core.utilities.CodeUtils;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public abstract class AbstractSelectionShape<T extends Shape> {

    protected Point2D startPoint;
    protected Point2D endPoint;

    public AbstractSelectionShape(Point2D startPoint, Point2D endPoint) throws IllegalArgumentException {
        this.startPoint = CodeUtils.checkNull(startPoint, "startPoint");
        this.endPoint = CodeUtils.checkNull(endPoint, "endPoint");
    }

    public abstract T getShape();

    public abstract T getTransformedShape(AffineTransform transformation);

    public Point2D getStartPoint() {
        return startPoint;
    }

    public Point2D getEndPoint() {
        return endPoint;
    }

}
