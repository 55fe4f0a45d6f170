/*
 * Builds the same kind of Delaunay tetrahedralization through a different QuickHull4D, whose
 * facets carry a normalW and a discarded flag. Facets that are discarded or have positive normalW
 * are skipped. Each kept facet stores its result position in its own index field, which the second
 * pass reads to link neighbours.
 */
package cz.galrilor.galrilor2.triangulations;

import javax.vecmath.Vector3f;

import triangulation.Facet;
import triangulation.OptimizedVector;
import triangulation.QuickHull4D;
import triangulation.Vertex;

public class DelaunayTriangulatorOld implements Triangulator {

    @Override
    public Triangulation computeTriangulation(Vector3f[] points) {
        Triangulation resultingTriangulation = new Triangulation(points);
        Vertex[] vertices = new Vertex[points.length];
        for(int i = 0; i < points.length; i++) {
            vertices[i] = new Vertex(points[i].x, points[i].y, points[i].z);
            vertices[i].addDimension();
            // Stores the input position on each vertex, so that hull corners can be turned back
            // into point ids.
            vertices[i].index = i;
        }
        QuickHull4D chull4 = new QuickHull4D();
        OptimizedVector faces = chull4.build4D(vertices);
        
        int j = 0;
        // Reads elementCount directly and casts each element, because the container holds untyped
        // objects.
        for(int i = 0; i < faces.elementCount; i++) {
            Facet f = (Facet)faces.elementAt(i);
            if(f.isDiscarded())
                continue;
            if(f.normalW > 0)
                continue;
            
            // Written in the first pass only for kept facets, so a neighbour's index is read in
            // the second pass only after that neighbour has passed the same filters.
            f.index = j;
            j++;
            Tetrahedron tn = new Tetrahedron(f.corner[0].index, f.corner[1].index, f.corner[2].index, f.corner[3].index);
            resultingTriangulation.addTetrahedron(tn);
        }
        
      //nepocita to i teraedry co se nedostali do final seznamu
        j = 0;
        for(int i = 0; i < faces.elementCount; i++) {
            Facet f = (Facet)faces.elementAt(i);
            if(f.isDiscarded())
                continue;
            if(f.normalW > 0)
                continue;

            Tetrahedron t = resultingTriangulation.getTetrahedron(j);
            for(int n = 0; n < 4; n++) {        
                // A neighbour is linked only when its normalW is negative; otherwise the slot is
                // null and marks a border face.
                if(f.neighbor[n].normalW < 0) {                    
                    t.addNeighbor(n, resultingTriangulation.getTetrahedron(f.neighbor[n].index));
                } else {
                    t.addNeighbor(n, null);
                }
            }
            j++;
        }        
        
        
        return resultingTriangulation;
    }

}
