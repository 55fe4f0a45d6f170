/*
 * Gathers stateless static helpers for clamping and interpolating numbers, summarising lists of
 * numbers or points, and testing a matrix against the identity within a tolerance.
 */
package com.altanor.core.math.utilities;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.vecmath.Matrix4f;

public final class MathUtilities {

    private static final float IDENTITY_EPSILON = 1e-6f;

    private MathUtilities() {
    }

    /**
     * If min exceeds max, the result is min because the outer max runs last: clamp(5, 10, 0) gives
     * min(0, 5) = 0, then max(10, 0) = 10.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    /**
     * Hermite interpolation: 0 at or below edge0, 1 at or above edge1, smooth between.
     */
    public static float smoothstep(float edge0, float edge1, float x) {
        // Example: edges 0 and 2 with x = 1 give t = 0.5, and the result is 0.5 * 0.5 * (3 - 1) =
        // 0.5.
        float t = clamp((x - edge0) / (edge1 - edge0), 0f, 1f);
        return t * t * (3f - 2f * t);
    }

    /**
     * The mean of the values; NaN for an empty list.
     */
    public static double average(List<? extends Number> values) {
        if (values.isEmpty()) {
            return Double.NaN;
        }
        double sum = 0;
        for (Number n : values) {
            sum += n.doubleValue();
        }
        // Sums as doubles, then divides by the element count.
        return sum / values.size();
    }

    /**
     * The smallest rectangle holding all points; an empty rectangle for no points.
     */
    public static Rectangle getBoundingRect(List<Point> points) {
        if (points.isEmpty()) {
            return new Rectangle();
        }
        // The extremes start at opposite ends of the int range, so the first point sets all four.
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Point p : points) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        // Width and height are the spans, so points (1,2) and (4,7) give x 1, y 2, width 3, height
        // 5; a single point gives a zero-size rectangle at that point.
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public static boolean isIdentityMatrix(Matrix4f m) {
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                // A diagonal element must lie within 1e-6 of 1 and any other element within 1e-6
                // of 0; the first miss returns false.
                if (Math.abs(m.getElement(r, c) - (r == c ? 1f : 0f)) > IDENTITY_EPSILON) {
                    return false;
                }
            }
        }
        return true;
    }
}
