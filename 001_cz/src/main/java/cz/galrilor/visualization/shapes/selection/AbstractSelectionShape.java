/*
 * Stores the two end points of a selection drag and leaves to subclasses how they become a
 * concrete AWT shape, both as drawn and after an affine transformation.
 */
package cz.galrilor.visualization.shapes.selection;

import com.altanor.core.utilities.CodeUtils;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public abstract class AbstractSelectionShape<T extends Shape> {
    
    /**
     * The getters return these stored objects themselves, so a caller that mutates a returned
     * point changes the selection.
     */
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
