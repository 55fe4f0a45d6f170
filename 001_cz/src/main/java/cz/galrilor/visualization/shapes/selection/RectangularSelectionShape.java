/*
 * Turns the selection's two points into an axis-aligned rectangle whatever the drag direction, and
 * maps it through an affine transformation by moving two opposite corners.
 */
package cz.galrilor.visualization.shapes.selection;

import com.altanor.core.utilities.CodeUtils;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class RectangularSelectionShape extends AbstractSelectionShape<Rectangle2D> {

    public RectangularSelectionShape(Point2D startPoint, Point2D endPoint) throws IllegalArgumentException {
        super(CodeUtils.checkNull(startPoint, "startPoint"), CodeUtils.checkNull(endPoint, "endPoint"));
    }
    
    @Override
    public Rectangle2D getShape() {
        // Taking min and max per axis normalises the corners: start (5,8) and end (2,3) give x=2,
        // y=3, width 3, height 5.
        double sX1 = Math.min(startPoint.getX(), endPoint.getX());
        double sY1 = Math.min(startPoint.getY(), endPoint.getY());
        double sX2 = Math.max(startPoint.getX(), endPoint.getX());
        double sY2 = Math.max(startPoint.getY(), endPoint.getY());
        return new Rectangle2D.Double(sX1, sY1, (sX2 - sX1), (sY2 - sY1));
    }

    @Override
    public Rectangle2D getTransformedShape(AffineTransform transformation) {
        Rectangle2D shape = getShape();
        // setFrameFromDiagonal re-sorts the transformed corners, so a flip keeps width and height
        // non-negative; under rotation only these two corners shape the result.
        Point2D min = new Point2D.Double(shape.getMinX(), shape.getMinY());
        Point2D max = new Point2D.Double(shape.getMaxX(), shape.getMaxY());
        transformation.transform(min, min);
        transformation.transform(max, max);
        shape.setFrameFromDiagonal(min, max);
        return shape;
    }

}
