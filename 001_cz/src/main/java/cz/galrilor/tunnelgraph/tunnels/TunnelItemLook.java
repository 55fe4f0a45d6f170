package cz.galrilor.tunnelgraph.tunnels;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * How the points of one tunnel are drawn in the tunnel graphs: a colour and a shape.
 */
public class TunnelItemLook {

    private Paint paint;
    private Shape shape;

    public TunnelItemLook() {
        // The default look is a black 6x6 square centred on the point, from -3 to 3 on both axes.
        this(Color.BLACK, new Rectangle2D.Double(-3, -3, 6, 6));
    }

    public TunnelItemLook(Color color, Shape shape) {
        this.paint = color;
        this.shape = shape;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setColor(Paint paint) {
        this.paint = paint;
    }

    public Shape getShape() {
        return shape;
    }
}
