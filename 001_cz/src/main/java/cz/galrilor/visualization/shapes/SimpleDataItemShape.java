package cz.galrilor.visualization.shapes;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;
import cz.galrilor.visualization.shapes.selection.RectangularSelectionShape;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * represents data item shape.
 *
 * @param <T>
 */
public abstract class SimpleDataItemShape<T extends Shape> extends AbstractDataItemShape {

    protected final T shape;
    protected final Paint paint;
    protected boolean fill = true;
    protected boolean outline = false;

    /**
     * Constructor.
     *
     * @param dataItem corresponding chart entity.
     * @param shape shape. @param paint used paint for rendering shape.
     * @param displayToolTip if tool tip should be displayed for this shape.
     * @throws java.lang.IllegalArgumentException when dataItem, shape or paint
     * == null.
     */
    public SimpleDataItemShape(IDataItem dataItem, T shape, Paint paint, boolean displayToolTip) throws IllegalArgumentException {
        super(CodeUtils.checkNull(dataItem, "dataItem"), shape.getBounds2D(), displayToolTip);

        this.shape = CodeUtils.checkNull(shape, "shape");
        this.paint = CodeUtils.checkNull(paint, "paint");
    }

    /**
     * Sets the rendering fill.
     *
     * @param fill if shape should be filled (default = true).
     * @param outline if outline of the shape should be rendered (default =
     * false).
     */
    public void setRenderingStyle(boolean fill, boolean outline) {
        this.fill = fill;
        this.outline = outline;
    }

    @Override
    public void draw(Graphics2D g2d) {
        // Paint and transform are restored at the end, so the caller's Graphics2D state is left as
        // it was.
        Paint storedPaint = g2d.getPaint();
        AffineTransform storedTransformation = g2d.getTransform();

        // The shape's transformation replaces the device transform instead of being added to it.
        g2d.setTransform(transformation);
        g2d.setPaint(paint);

        if (fill) {
            g2d.fill(shape);
        }

        // Selected items are always outlined in the selection color, even when outline is off.
        if (outline || getDataItem().isSelected()) {
            if (getDataItem().isSelected()) {
                g2d.setColor(DefaultColors.SHAPE_SELECTED.toColor());
            }

            g2d.draw(shape);
        }


        g2d.setPaint(storedPaint);
        g2d.setTransform(storedTransformation);
    }

    @Override
    public boolean contains(double x, double y) {
        // Tests against the transformed area.
        return getArea().contains(x, y);
    }

    @Override
    public boolean intersects(AbstractSelectionShape selectionShape) throws IllegalArgumentException {
        CodeUtils.checkNull(selectionShape, "selectionShape");

        // Only rectangular selections are handled here. Subclasses add other selection kinds.
        if (selectionShape instanceof RectangularSelectionShape) {
            RectangularSelectionShape rectangularSelectionShape = (RectangularSelectionShape) selectionShape;
            if (getArea().intersects(rectangularSelectionShape.getShape())) {
                return true;
            }
        }
        return false;
    }
}
