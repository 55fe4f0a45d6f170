/*
 * Prunes tetrahedra from an existing triangulation. refineByRemoving drops every tetrahedron whose
 * computed sphere contains a point of allPoints that is not a triangulation vertex.
 * refineBySurface repeatedly strips border tetrahedra whose open faces all have holes wider than
 * probeSize, recomputing the border after each round.
 */
package cz.galrilor.galrilor2.triangulations;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.Geometry;
import cz.galrilor.galrilor2.math.VectorMath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class TriangulationRefinement {

    public TriangulationRefinement() {
    }

    /**
     * List.remove drops only the first equal element, so a coordinate present twice in points
     * survives once. Equality is by component value.
     */
    private static List<Vector3f> filterPoints(Vector3f[] triangPoints, int[] ids, Vector3f[] points) {
        List<Vector3f> filtered = new ArrayList<>(Arrays.asList(points));
        for (int i = 0; i < ids.length; i++) {
            if (filtered.contains(triangPoints[ids[i]])) {
                filtered.remove(triangPoints[ids[i]]);
            }
        }

        return filtered;
    }

    public static void refineByRemoving(Triangulation triangulation, Vector3f[] triangPoints, Vector3f[] allPoints) {
        int[] ids = triangulation.getAllVerticesIDS();
        List<Vector3f> filtered = filterPoints(triangPoints, ids, allPoints);

        // Tetrahedra are collected first and removed afterwards, because triangulation.remove
        // changes the list that the loop is iterating.
        List<Tetrahedron> tetrasToRemove = new ArrayList<>();
        for (Tetrahedron t : triangulation) {
            int[] v = t.getVertices();
            Vector4f sphere = Geometry.computeTangentSphere(triangPoints[v[0]], triangPoints[v[1]],
                    triangPoints[v[2]], triangPoints[v[3]]);

            // A tetrahedron whose sphere cannot be computed is kept.
            if (sphere == null) {
                continue;
            }
            Vector3f center = VectorMath.toVector3f(sphere);
            float radius = sphere.w;

            for (Vector3f vect : filtered) {
                // A point exactly on the sphere counts as inside.
                if (Distance.dist(vect, center) <= radius) {
                    tetrasToRemove.add(t);
                    break;
                }
            }
        }

        for (Tetrahedron t : tetrasToRemove) {
            triangulation.remove(t);
        }
    }

    public static void refineByAdding(Triangulation triangulation, List<Vector3f> points) {
    }

    public static void refineBySurface(Triangulation triangulation, float probeSize) {
        List<Tetrahedron> toRemove = triangulation.getBorderTetrahedra();

        System.out.println("triangulation refinement: surface intersection method");
        System.out.println("  tetrahedra before:" + triangulation.getTetrahedra().size());
        while (!toRemove.isEmpty()) {
            // The loop runs backwards so that remove(j) shifts only entries that have already been
            // visited.
            for (int j = toRemove.size() - 1; j >= 0; j--) {
                Tetrahedron t = toRemove.get(j);
                for (int i = 0; i < 4; i++) {
                    // A tetrahedron stays marked only if every open face has a hole wider than
                    // probeSize. With probeSize 1.4, open holes of 1.6 and 2.0 mean removal, while
                    // 1.6 and 1.2 keep it.
                    if (t.getNeighbor(i) == null) {
                        Vector4f hole = t.getHole(i);
                        if (hole.w > probeSize) {
                            continue;
                        }
                        toRemove.remove(j);
                        break;
                    }
                }
            }
            if (toRemove.isEmpty()) {
                break;
            }

            System.out.println("    removing: " + toRemove.size());
            for (Tetrahedron t : toRemove) {
                triangulation.remove(t);
            }

            // Removal leaves null slots in the survivors, so the border is recomputed to find the
            // next layer.
            toRemove = triangulation.getBorderTetrahedra();
        }
        System.out.println("  tetrahedra after:" + triangulation.getTetrahedra().size());
    }
}
