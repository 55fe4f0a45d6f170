/*
 * Builds a closed tube mesh around a chain of spheres, each Vector4f giving a centre in x, y, z
 * and a radius in w. convertToMesh first adds a ring of `sides` vertices around every sphere,
 * perpendicular to the local direction from getDirectionVector. It then adds a cap vertex before
 * the first sphere and one after the last, and finally adds triangles between neighbouring rings
 * and fans to the caps. Ring i owns vertex indices i*sides to i*sides+sides-1 and the caps follow
 * all rings, so the face indices depend on vertices being added in exactly this order.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.utilities.VectorUtilities;

import cz.galrilor.controller.algorithm.loopsubdivision.AtomColoredVertex;

import java.util.List;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 *
 * Converts Tunnel to coloured Mesh
 */

public class TunnelSpheresToMeshConverter {
    private TunnelSpheresToMeshConverter(){
        
    }
    
    private static Vector3f getSphereCenter(Vector4f sphr)
    {
        return new Vector3f(sphr.x, sphr.y, sphr.z);
    }
    
    /**
     * The direction at sphere i is the normalized difference between the neighbouring centres,
     * using i itself at either end; with a single sphere both indices equal i, so the difference
     * is zero.
     */
    private static Vector3f getDirectionVector(List<Vector4f> spheres, int i)
    {
        int prevIndex = i - 1;
        int nextIndex = i + 1;
        
        if (i == 0)
        {
            prevIndex = i;
        }
        
        if (i == spheres.size() - 1)
        {
            nextIndex = i;
        }

        Vector3f dir = new Vector3f(getSphereCenter(spheres.get(nextIndex)));
        dir.sub(getSphereCenter(spheres.get(prevIndex)));
        dir.normalize();
        
        return dir;
    }
    
    public static Mesh convertToMesh(List<Vector4f> spheres, int sides)
    {
        Mesh mesh = new Mesh();
        if (spheres.isEmpty())
        {
            return mesh;
        }

        // This axis gives the first ring's start vector. It becomes the y axis when it equals the
        // first direction, because their cross product would then be zero.
        Vector3f ref = new Vector3f(0f, 0f, 1f);
        if (ref.equals(getDirectionVector(spheres, 0)))
        {
            ref = new Vector3f(0f, 1f, 0f);
        }
        
        for (int i = 0; i < spheres.size(); i++)
        {
            Vector4f sphere = spheres.get(i);
            Vector3f dir = getDirectionVector(spheres, i);
            
            Vector3f top = new Vector3f();
            top.cross(dir, ref);
            top.normalize();
            top.scale(sphere.w);
            // The matrix is applied to top after each vertex; with 8 sides the step angle is π/4.
            Matrix3f rotation = VectorUtilities.getRotationMatrix(dir, 2.0f * (float)Math.PI / (float)sides);

            for (int j = 0; j < sides; j++)
            {
                Vector3f vertex = getSphereCenter(sphere);
                vertex.add(top);
                mesh.addVertex(new AtomColoredVertex(vertex));

                rotation.transform(top);
            }
            
            // ref is rebuilt from the last top and dir, so the next ring's start vector dir×ref
            // follows the previous ring instead of the fixed axis.
            ref.cross(top, dir);
        }

        Vector4f fstSphere = spheres.get(0);
        Vector3f first = getSphereCenter(fstSphere);
        Vector3f dir = getDirectionVector(spheres, 0);
        dir.negate();
        dir.scale(fstSphere.w);

        first.add(dir);
        mesh.addVertex(new AtomColoredVertex(first));

        Vector4f lastSphere = spheres.get(spheres.size() - 1);
        Vector3f last = getSphereCenter(lastSphere);
        dir = getDirectionVector(spheres, spheres.size() - 1);
        dir.scale(lastSphere.w);

        last.add(dir);
        mesh.addVertex(new AtomColoredVertex(last));

        for (int i = 0; i < spheres.size() - 1; i++)
        {
            for (int j = 0; j < sides; j++)
            {
                // Each segment between rings i and i+1 becomes two triangles per side, and
                // (j+1)%sides wraps the last side back to 0. For example, sides=4, i=0, j=3 gives
                // (7,3,0) and (7,0,4).
                mesh.addFace(new Face(  (i + 1) * sides + j,
                                                i * sides + j,
                                                i * sides + (j + 1) % sides));
                mesh.addFace(new Face(  (i + 1) * sides + j,
                                                i * sides + (j + 1) % sides,
                                                (i + 1) * sides + (j + 1) % sides));
            }
        }

        for (int j = 0; j < sides; j++)
        {
            // Both caps already exist here, so size()-2 is the start cap and size()-1 the end cap.
            // For example, 3 spheres and 4 sides give ring vertices 0–11 and caps 12 and 13.
            mesh.addFace(new Face(  (j + 1) % sides,
                                            j,
                                            mesh.getVertices().size() - 2));

            int lastShift = (spheres.size() - 1) * sides;
            mesh.addFace(new Face(  lastShift + j,
                                            lastShift + (j + 1) % sides,
                                            mesh.getVertices().size() - 1));
        }

        return mesh;
    }
}
