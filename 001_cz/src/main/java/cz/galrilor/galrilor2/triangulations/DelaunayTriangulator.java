/*
 * Computes a 3D Delaunay tetrahedralization by lifting each point onto the paraboloid w = x²+y²+z²
 * and taking the 4D convex hull with QuickHull4D. Hull facets whose normal w-component is not
 * positive become tetrahedra. A first pass creates the tetrahedra and a second pass links their
 * neighbours. The two passes must skip exactly the same facets so that the running counter j names
 * the same tetrahedron in both.
 */
package cz.galrilor.galrilor2.triangulations;

import cz.galrilor.galrilor2.QuickHull4D.QuickHull4D;
import cz.galrilor.galrilor2.QuickHull4D.TetraNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class DelaunayTriangulator implements Triangulator {

    @Override
    public Triangulation computeTriangulation(Vector3f[] points) {
        Vector4f[] convertedPts = new Vector4f[points.length];
        // Lifted points are hash keys compared by component values, so duplicate input points map
        // to the last index put.
        Map<Vector4f, Integer> indicesMap = new HashMap<>();
        Map<TetraNew, Integer> tetraMap = new HashMap<>();
        for(int i = 0; i < convertedPts.length; i++) {
            // Lifting example: input (1,2,2) becomes (1,2,2,9).
            convertedPts[i] = new Vector4f(points[i].x, points[i].y, points[i].z, points[i].x*points[i].x + points[i].y*points[i].y +
                    points[i].z*points[i].z);
            indicesMap.put(convertedPts[i], i);
        }
        QuickHull4D t4d = new QuickHull4D();
        t4d.compute(convertedPts);
        cz.galrilor.galrilor2.triangulations.Triangulation resultingTriangulation = new cz.galrilor.galrilor2.triangulations.Triangulation(points);
        List<TetraNew> list = t4d.getTetraNew();

        int j = 0;
        for(int i = 0; i < list.size(); i++) {
            TetraNew original = list.get(i);        
            // Facets with positive nw face upward on the lifted hull and are not Delaunay cells.
            if(original.nw > 0)
                continue;

            int v0 = indicesMap.get(original.vertices[0]);
            int v1 = indicesMap.get(original.vertices[1]);
            int v2 = indicesMap.get(original.vertices[2]);
            int v3 = indicesMap.get(original.vertices[3]);

            Tetrahedron created = new Tetrahedron(v0, v1, v2, v3);
            // Records each kept facet's position in the result list, so the second pass can
            // resolve neighbour facets to tetrahedra.
            tetraMap.put(original, j);
            resultingTriangulation.addTetrahedron(created);
            j++;
        }

        //nepocita to i teraedry co se nedostali do final seznamu
        j = 0;
        for(int i = 0; i < list.size(); i++) {
            TetraNew tn = list.get(i);
            if(tn.nw > 0)
                continue;

            // The same skip rule as the first pass keeps j aligned with the order in which
            // tetrahedra were added.
            Tetrahedron t = resultingTriangulation.getTetrahedron(j);
            for(int n = 0; n < 4; n++) {        
                // Only neighbours with strictly negative nw are linked; all others leave a null
                // slot, which isBorder treats as an open face.
                if(tn.neighbours[n].nw < 0) {                    
                    t.addNeighbor(n, resultingTriangulation.getTetrahedron(tetraMap.get(tn.neighbours[n])));
                } else {
                    t.addNeighbor(n, null);
                }
            }
            j++;
        }    
        
        return resultingTriangulation;
    }

}
