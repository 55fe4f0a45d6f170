/*
 * Runs refinement on a small example: five points are triangulated, then refineByRemoving receives
 * all six. Only the extra point (0.5,0.5,0) can cause tetrahedra to be dropped. The test makes no
 * assertions and discards the result.
 */
package cz.galrilor.galrilor2.triangulations;

import cz.galrilor.galrilor2.math.VectorMath;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class TriangulationRefinementTest {
    
    private List<Vector3f> points;
    
    public TriangulationRefinementTest() {
        points = new ArrayList<>();
        createPoints();
    }
    
    private void createPoints() {
        //triangulated points + one extra point (the last one)
        points.add(new Vector3f(0,1,0));
        points.add(new Vector3f(0,-1,0));
        points.add(new Vector3f(1,0,0));
        points.add(new Vector3f(0,0,1));
        points.add(new Vector3f(0,0,-1));
        points.add(new Vector3f(0.5f,0.5f,0));
    }
    
    public void runTest() {
        Triangulator triangulator = new DelaunayTriangulator();
        List<Vector3f> tmpPoints = new ArrayList<>(points);
        // Drops the extra point so it is left out of the triangulation but still passed as a
        // candidate in allPoints.
        tmpPoints.remove(tmpPoints.size() - 1);
        
        Triangulation triangulation = triangulator.computeTriangulation(VectorMath.toArray3f(tmpPoints));
        // triangPoints must be in the same order as the triangulated array, because vertex ids
        // index into it; tmpPoints keeps that order.
        TriangulationRefinement.refineByRemoving(triangulation, tmpPoints.toArray(new Vector3f[0]), points.toArray(new Vector3f[0]));
    }
}
