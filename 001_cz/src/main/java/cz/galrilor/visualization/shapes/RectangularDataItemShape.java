package cz.galrilor.visualization.shapes;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;
import cz.galrilor.visualization.shapes.selection.LineSelectionShape;

import java.awt.Paint;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class RectangularDataItemShape extends SimpleDataItemShape<Rectangle2D> {

    /**
     * Constructor.
     *
     * @param dataItem corresponding chart entity.
     * @param shape rectangular shape. @param paint used paint for rendering
     * shape. @param displayToolTip if tool tip should be displayed for this
     * shape.
     * @throws java.lang.IllegalArgumentException when dataItem, shape or paint
     * == null.
     */
    public RectangularDataItemShape(IDataItem dataItem, Rectangle2D shape, Paint paint, boolean displayToolTip) {
        // Null checks run before SimpleDataItemShape reads the shape's bounds.
        super(CodeUtils.checkNull(dataItem, "dataItem"), CodeUtils.checkNull(shape, "shape"), CodeUtils.checkNull(paint, "paint"), displayToolTip);
    }

    @Override
    public boolean intersects(AbstractSelectionShape selectionShape) throws IllegalArgumentException, IllegalStateException {
        // Rectangular selections are decided by the area test in the superclass.
        if (super.intersects(selectionShape)) {
            return true;
        }

        if (selectionShape instanceof LineSelectionShape) {
            LineSelectionShape lineSelectionShape = (LineSelectionShape) selectionShape;
            // The selection line is mapped into the shape's own space, where the rectangle lives.
            Line2D selectionLine = lineSelectionShape.getTransformedShape(inverseTransformation);
            return selectionLine.intersects(shape);
        }

        return false;
    }

    public boolean intersects(RectangularDataItemShape otherShape) throws IllegalArgumentException, IllegalStateException {
        return false;
    }
}
