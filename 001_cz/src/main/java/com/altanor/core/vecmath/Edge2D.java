package com.altanor.core.vecmath;

import java.awt.Point;
import java.awt.geom.Line2D;

/**
 * A line segment between two screen points.
 */
public class Edge2D {

    /**
     * The points are stored, not copied, so moving a point moves the edge.
     */
    public Point p1;
    public Point p2;

    public Edge2D(Point p1, Point p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * Whether the two segments cross or touch.
     */
    public boolean intersect(Edge2D other) {
        // Touching at an end point, or overlapping along the same line, also counts as
        // intersecting.
        return Line2D.linesIntersect(p1.x, p1.y, p2.x, p2.y, other.p1.x, other.p1.y, other.p2.x, other.p2.y);
    }

    @Override
    public String toString() {
        return "[" + p1 + " - " + p2 + "]";
    }
}
