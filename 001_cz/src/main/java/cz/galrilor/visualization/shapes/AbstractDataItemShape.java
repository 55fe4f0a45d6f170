package cz.galrilor.visualization.shapes;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

import org.jfree.chart.entity.ChartEntity;

/**
 * Chart entity for one data item whose area is the original area mapped by the current
 * transformation.
 */
public abstract class AbstractDataItemShape extends ChartEntity {

    /**
     * Data item represented by the shape.
     */
    private final IDataItem dataItem;
    /**
     * Transformation.
     */
    protected final AffineTransform transformation = new AffineTransform();
    /**
     * Inverse transformation.
     */
    protected AffineTransform inverseTransformation = new AffineTransform();
    /**
     * If tool tip should be displayed for this shape, when the mouse is over it.
     */
    protected final boolean displayToolTip;
    /**
     * Non transformed area.
     */
    private final Shape notTransformedArea;
    protected int selectionMask;

    /**
     * Constructor
     *
     * @param dataItem data item represented by the shape.
     * @param area initial area.
     */
    public AbstractDataItemShape(IDataItem dataItem, Shape area, boolean displayToolTip) {
        super(area);

        // Kept untransformed so each change rebuilds the area from the original and transforms
        // never compound.
        this.notTransformedArea = area;
        this.dataItem = CodeUtils.checkNull(dataItem, "dataItem");
        transformation.setToIdentity();
        this.displayToolTip = displayToolTip;
        // The selection mask depends only on the OS name, read once for each shape.
        String osName = System.getProperty("os.name").toLowerCase();   
        if (osName.startsWith("mac os x")) {
            selectionMask = 8; // for Mac OS
        } else {
            selectionMask = 2; // for all other OS
        }
    }

    @Override
    public String getToolTipText() {
        // Returns null when tool tips are off, so the entity shows no tool tip.
        return displayToolTip ? dataItem.getToolTipText() : null;
    }

    /**
     * Returns the data item represeted by this shape.
     *
     * @return the data item represeted by this shape.
     */
    public IDataItem getDataItem() {
        return dataItem;
    }

    /**
     * Translate the shape.
     *
     * @param tx
     * @param ty
     */
    public void translate(double tx, double ty) {
        transformation.translate(tx, ty);
        // The inverse is rebuilt first so it matches the new transformation. A singular result,
        // e.g. scale(0, 1), throws IllegalStateException after transformation has already changed.
        computeInversetTransformation();
        updateBoundingShape();
    }

    /**
     * Rotate the shape.
     *
     * @param theta
     */
    public void rotate(double theta) {
        transformation.rotate(theta);
        computeInversetTransformation();
        updateBoundingShape();
    }

    /**
     * Rotate the shape.
     *
     * @param theta
     * @param x
     * @param y
     */
    public void rotate(double theta, double x, double y) {
        transformation.rotate(theta, x, y);
        computeInversetTransformation();
        updateBoundingShape();
    }

    /**
     * Scale the shape.
     *
     * @param sx
     * @param sy
     */
    public void scale(double sx, double sy) {
        transformation.scale(sx, sy);
        computeInversetTransformation();
        updateBoundingShape();
    }

    /**
     * Gets the affine transformation.
     *
     * @return the affine transformation.
     */
    public AffineTransform getTransform() {
        // Returns a copy, so callers cannot change this shape's transformation through it.
        return new AffineTransform(transformation);
    }

    /**
     * Sets the affine transformation.
     *
     * @param transform the affine transformation.
     */
    public void setTransform(AffineTransform transform) {
        transformation.setTransform(transform);
        computeInversetTransformation();
        updateBoundingShape();
    }

    /**
     * Gets the affine inverse transformation.
     *
     * @return the inverse transformation.
     */
    public AffineTransform getInverseTransform() {
        // Returns the field itself, not a copy.
        return inverseTransformation;
    }

    private void computeInversetTransformation() throws IllegalStateException {
        try {
            inverseTransformation = transformation.createInverse();
        } catch (NoninvertibleTransformException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void updateBoundingShape() {
        // Always maps the original area. Scaling by 2 twice gives 4 times the original size, not
        // 8.
        setArea(transformation.createTransformedShape(notTransformedArea));
    }

    /**
     * Returns if the shape contains given coordinates.
     *
     * @param x x coordinate (in user space!/data space).
     * @param y y coordinate (in user space!/data space).
     * @return if the shape contains given coordinates.
     */
    public abstract boolean contains(double x, double y);

    /**
     * Determines if the shape intersects the given selection shape.
     *
     * @param selectionShape selection shape.
     * @return true, if this shape intersects the given selection shape.
     */
    public abstract boolean intersects(AbstractSelectionShape selectionShape);

    /**
     * Draw the entity.
     *
     * @param g2d the graphics device.
     */
    public abstract void draw(Graphics2D g2d);
    
    public int getSelectionMask() {
        return selectionMask;
    }
}
