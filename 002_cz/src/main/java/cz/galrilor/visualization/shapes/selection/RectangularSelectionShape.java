/*
 * Represents a rectangular selection spanned by two opposite corners given in any order, with a
 * transformed copy built by mapping its corners through an AffineTransform.
 */
package cz.galrilor.visualization.shapes.selection;

import com.altanor.core.utilities.CodeUtils;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class RectangularSelectionShape extends AbstractSelectionShape<Rectangle2D> {

    public RectangularSelectionShape(Point2D startPoint, Point2D endPoint) throws
            IllegalArgumentException {
        super(CodeUtils.checkNull(startPoint, "startPoint"), CodeUtils.checkNull(endPoint, "endPoint"));
    }

    @Override
    public Rectangle2D getShape() {

        // Sorting the coordinates lets the drag go in any direction; for example, start (5, 2) and
        // end (1, 8) give x 1, y 2, width 4 and height 6.
        double sX1 = Math.min(startPoint.getX(), endPoint.getX());
        double sY1 = Math.min(startPoint.getY(), endPoint.getY());
        double sX2 = Math.max(startPoint.getX(), endPoint.getX());
        double sY2 = Math.max(startPoint.getY(), endPoint.getY());

        return new Rectangle2D.Double(sX1, sY1, sX2 - sX1, sY2 - sY1);
    }

    @Override
    public Rectangle2D getTransformedShape(AffineTransform transformation) {
        Rectangle2D shape = getShape();
        Point2D min = new Point2D.Double(shape.getMinX(), shape.getMinY());
        Point2D max = new Point2D.Double(shape.getMaxX(), shape.getMaxY());
        transformation.transform(min, min);
        transformation.transform(max, max);
        // setFrameFromDiagonal re-sorts the two corners, so width and height stay non-negative
        // even when the transform flips an axis.
        shape.setFrameFromDiagonal(min, max);
        return shape;
    }

}
