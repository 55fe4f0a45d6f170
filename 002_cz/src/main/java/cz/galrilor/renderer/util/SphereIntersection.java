/*
 * Builds a triangle mesh of the surface shared by two overlapping spheres. Each sphere is a
 * Vector4f with its center in x, y, z and its radius in w. generate calls generateHalf once per
 * sphere to make the cap of that sphere lying inside the other, then appends the second cap to the
 * first mesh. Each cap is a pole vertex followed by rings of slices vertices, each ring tilted one
 * step further from the pole.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.math.geometry.utilities.VectorUtilities;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Utility class for generating sphere intersections.
 * 
 */
public class SphereIntersection {
    
    public static Mesh generate(Vector4f s1, Vector4f s2, int slices, int stacks) {
        // Only the length of this vector is used: the center distance that both halves share.
        Vector3f centers = new Vector3f(s1.x-s2.x, s1.y-s2.y, s1.z-s2.z);
        float dist = centers.length();

        Mesh mesh = generateHalf(s1, s2, slices, stacks, dist);
        Mesh half = generateHalf(s2, s1, slices, stacks, dist);
        
        // The second cap's face indices start at zero, so they are shifted by the first cap's
        // vertex count; with 41 vertices in the first cap, face (0,1,2) becomes (41,42,43).
        int offset = mesh.getVertices().size();
        for (Vertex v : half.getVertices()) {
            mesh.addVertex(v);
        }
        for (Face f : half.getFaces()) {
            mesh.addFace(new Face(offset+f.vertices[0], offset+f.vertices[1], offset+f.vertices[2]));
        }
        
        return mesh;
    }
    
    private static Mesh generateHalf(Vector4f generated, Vector4f cutting, int slices, int stacks, float dist) {
        Mesh mesh = new Mesh();
 
        // Law of cosines: alpha is the angle at the generated center between the direction to the
        // cutting center and the circle where the spheres meet. Radii 1 and 1 at distance 1 give
        // cosAlpha 0.5, so alpha is 60 degrees.
        float cosAlpha = (generated.w*generated.w + dist*dist - cutting.w*cutting.w) / (2f * generated.w * dist); // solve dist and 2 radiuses
        // At 1 or more the spheres only touch or lie apart; radii 1 and 1 at distance 2 give
        // exactly 1, and an empty mesh is returned.
        if (cosAlpha >= 1f) return mesh;
        // Below -1 the generated sphere lies wholly inside the cutting one, and clamping makes the
        // cap the whole sphere.
        if (cosAlpha < -1f) cosAlpha = -1f; // solved to something greater than PI, what we don't want
        float alpha = (float)Math.acos(cosAlpha);

        // normalized stacks and alpha
        int normStacks = (int)Math.round(stacks*alpha/Math.PI);
        // The ring count scales with the covered angle: stacks 20 and an alpha of half PI give 10
        // rings. At least one ring is kept.
        if (normStacks < 1) normStacks = 1;
        float aStep = alpha/normStacks;
        
        float bStep = (float)(2*Math.PI/slices);
        
        Vector3f dir = new Vector3f(cutting.x, cutting.y, cutting.z); // get correct direction
        dir.x-=generated.x; dir.y-=generated.y; dir.z-=generated.z;
        // After scaling, dir ends on the generated surface at the pole nearest the cutting center.
        dir.scale(generated.w/dist); // scale by radius
        
        Vector3f tmp = new Vector3f(0,1,0); // support for cross product
        Vector3f tmpNeg = new Vector3f(tmp);
        tmpNeg.negate();
        Vector3f normDir = new Vector3f(dir);
        normDir.normalize();
        // A cross product with a parallel vector is zero, so the z axis is used when the direction
        // lies along the y axis.
        if (tmp.equals(normDir)||tmpNeg.equals(normDir)) tmp = new Vector3f(0,0,1);
        Vector3f norm = new Vector3f();
        norm.cross(normDir, tmp);
        norm.normalize();
        // Rotating about norm tilts a vector one stack step away from the pole, and rotating about
        // normDir moves it one slice around the pole.
        Matrix3f rotNorm = VectorUtilities.getRotationMatrix(norm, aStep);
        Matrix3f rotDir = VectorUtilities.getRotationMatrix(normDir, bStep);
        
        addVertex(mesh, generated, dir);
        int shift = 1; // shift to beginning of ring
        Vector3f origDir = dir;
        for (int i = 0; i < normStacks; i++) {
            // origDir is still the pole vector object, so each pass tilts it one step further, and
            // the ring starts from a copy of it.
            rotNorm.transform(origDir);
            dir = new Vector3f(origDir);
            for (int j = 0; j < slices; j++) {
                addVertex(mesh, generated, dir);
                rotDir.transform(dir);
                // shifting
                int v1 = j+shift;
                // The modulo closes the ring by joining its last vertex to its first.
                int v2 = ((j+1)%slices)+shift;
                // add faces
                if (shift == 1) {
                    // The first ring is a fan around the pole at index 0; with 4 slices it gives
                    // (0,1,2), (0,2,3), (0,3,4) and (0,4,1).
                    mesh.addFace(new Face(0,v1,v2)); // first 
                } else {
                    // Each later ring joins the ring before it, which starts slices indices
                    // earlier, using two triangles per quad.
                    int v3 = v1-slices; // shift to previous row 
                    int v4 = v2-slices;
                    mesh.addFace(new Face(v1,v2,v3));
                    mesh.addFace(new Face(v2,v4,v3));
                }
            }
            shift += slices; // shift to next row
        }
        
        return mesh;
    }
    
    private static void addVertex(Mesh mesh, Vector4f s, Vector3f dir) {
        Vector3f p = new Vector3f(s.x, s.y, s.z);
        Vector3f n = new Vector3f(dir);
        p.add(n);
        // The vertex normal points outward from the generated sphere's center.
        n.normalize();
        mesh.addVertex(new Vertex(p, n));
    }

}
