package cz.galrilor.visualization.shapes;

import java.awt.Graphics2D;

/**
 * Anything that can paint itself onto a Graphics2D.
 */
public interface IAbstractVisShape {

    /**
     * Draw the entity.
     *
     * @param g2d the graphics device.
     */
    public void draw(Graphics2D g2d);
}
