/*
 * Geometry helpers over a snapshot's spheres, treating x, y and z as a sphere's position and w as
 * its width. length builds on distance, and curvature builds on both.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.model.TunnelSnapshot;

import javax.vecmath.Vector4f;

public class TunnelCalculatorlUtilities {

    /**
     * Euclidean distance over x, y and z only, with w ignored; (0,0,0) to (3,4,0) gives 5.
     */
    public static double distance(Vector4f first, Vector4f second) {
        double distance = Math.sqrt(
                Math.pow(first.x - second.x, 2.0)
                + Math.pow(first.y - second.y, 2.0)
                + Math.pow(first.z - second.z, 2.0));
        return distance;
    }

    /**
     * Returns the controller's first active structure as it is.
     */
    public static Structure getSelectedStructure(StructureController structureManager) {
        Structure selected = structureManager.getFirstActiveStructure();
        return selected;
    }

    /**
     * With no spheres, the loop never runs and Double.MAX_VALUE is returned.
     */
    public static double minWidth(TunnelSnapshot tunnel) {
        double minWidth = Double.MAX_VALUE;
        Vector4f sphere;
        for (int i = 0; i < tunnel.getSphereCount(); i++) {
            sphere = tunnel.getSphere(i);
            minWidth = Math.min(minWidth, (double) sphere.w);
        }
        return minWidth;
    }

    public static double avgWidth(TunnelSnapshot tunnel) {
        double widthSum = 0.0;
        Vector4f sphere;
        for (int i = 0; i < tunnel.getSphereCount(); i++) {
            sphere = tunnel.getSphere(i);
            widthSum += (double) sphere.w;
        }
        // A snapshot with no spheres gives 0.0 / 0, which is NaN.
        return widthSum / tunnel.getSphereCount();
    }

    /**
     * Sums the distances between consecutive sphere positions.
     */
    public static double length(TunnelSnapshot tunnel) {
        double length = 0.0;
        Vector4f current = tunnel.getSphere(0);
        for (int i = 1; i < tunnel.getSphereCount(); i++) {
            Vector4f previous = current;
            current = tunnel.getSphere(i);
            length += distance(previous, current);
        }
        return length;
    }

    /**
     * Path length divided by the straight distance between the first and last positions. A
     * straight tunnel gives 1, and positions (0,0,0), (3,4,0), (6,0,0) give 10 / 6 ≈ 1.67.
     */
    public static double curvature(TunnelSnapshot tunnel) {
        double length = length(tunnel);
        double distance = distance(tunnel.getSphere(0), tunnel.getSphere(tunnel.getSphereCount() - 1));
        return length / distance;
    }
}
