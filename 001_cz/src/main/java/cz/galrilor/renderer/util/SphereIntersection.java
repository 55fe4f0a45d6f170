/*
 * Builds a triangle mesh of the surface around the overlap of two spheres, each given as a
 * Vector4f with the center in x, y, z and the radius in w. generate calls generateHalf once per
 * sphere, and each call yields the cap of that sphere lying inside the other. It then appends the
 * second cap's vertices and reindexes its faces onto the first. Each cap is a pole vertex facing
 * the other center plus rings of slices vertices, with normals pointing out from its own center.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.math.geometry.utilities.VectorUtilities;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class SphereIntersection{
    
    public static Mesh generate(Vector4f s1, Vector4f s2, int slices, int stacks){
        Vector3f centers = new Vector3f(s1.x - s2.x, s1.y - s2.y, s1.z - s2.z);
        float dist = centers.length();
        Mesh mesh = generateHalf(s1, s2, slices, stacks, dist);
        Mesh half = generateHalf(s2, s1, slices, stacks, dist);
        // A cap has 1 + normStacks * slices vertices; 8 slices and 3 stacks give 25, so the second
        // cap's face indices are shifted by 25.
        int offset = mesh.getVertices().size();
        for(Vertex v : half.getVertices()){
            mesh.addVertex(v);
        }
        for(Face f : half.getFaces()){
            mesh.addFace(new Face(offset + f.vertices[0], offset + f.vertices[1], offset + f.vertices[2]));
        }
        return mesh;
    }
    
    private static Mesh generateHalf(Vector4f s1, Vector4f s2, int slices, int stacks, float dist){
        Mesh mesh = new Mesh();
        // Law of cosines for the angle at s1's center between the line to s2 and the intersection
        // circle; radii 1 and 1 at distance 1 give (1 + 1 - 1) / 2 = 0.5, so alpha is 60 degrees.
        float cosAlpha = (s1.w * s1.w + dist * dist - s2.w * s2.w) / (2 * s1.w * dist);
        // At 1 or more there is no cap: the spheres touch or are apart, or s2 lies within s1;
        // below -1, s1 lies within s2, and clamping makes alpha pi so the whole sphere is covered.
        if(cosAlpha >= 1.0f){
            return mesh;
        }else if(cosAlpha < -1.0f){
            cosAlpha = -1.0f;
        }
        float alpha = (float)Math.acos(cosAlpha);
        
        // Stacks scale with the covered angle and are at least one; stacks 10 and alpha pi/3 give
        // 3.
        int normStacks = (int)Math.round((stacks * alpha) / Math.PI);
        if(normStacks < 1){
            normStacks = 1;
        }
        
        float aStep = alpha / normStacks;
        float bStep = (float)((Math.PI * 2) / slices);
        
        Vector3f dir = new Vector3f(s2.x, s2.y, s2.z);
        dir.x -= s1.x;
        dir.y -= s1.y;
        dir.z -= s1.z;
        // dir now points from s1's center toward s2 with length equal to s1's radius, so center
        // plus dir is the pole.
        dir.scale(s1.w / dist);
        
        Vector3f tmp = new Vector3f(0.0f, 1.0f, 0.0f);
        Vector3f tmpNeg = new Vector3f(tmp);
        tmpNeg.negate();

        Vector3f normDir = new Vector3f(dir);
        normDir.normalize();
        // A reference axis parallel to the direction would make the cross product zero, so the z
        // axis is used instead.
        if(tmp.equals(normDir) || tmpNeg.equals(normDir)){
            tmp = new Vector3f(0.0f, 0.0f, 1.0f);
        }
        Vector3f norm = new Vector3f();
        norm.cross(normDir, tmp);
        norm.normalize();

        Matrix3f rotNorm = VectorUtilities.getRotationMatrix(norm, aStep);
        Matrix3f rotDir = VectorUtilities.getRotationMatrix(normDir, bStep);
        
        addVertex(mesh, s1, dir);
        int shift = 1;
        Vector3f origDir = dir;
        // Each outer step tilts the pole direction a further aStep about norm, and the inner loop
        // sweeps that direction around normDir in bStep steps to lay out one ring.
        for(int i = 0; i < normStacks; ++i){
            rotNorm.transform(origDir);
            dir = new Vector3f(origDir);
            for(int j = 0; j < slices; ++j){
                addVertex(mesh, s1, dir);
                rotDir.transform(dir);
                int v1 = j + shift;
                int v2 = ((j + 1) % slices) + shift;
                // The first ring fans to the pole at index 0; later rings join the previous ring,
                // whose matching vertices sit slices indices lower, two triangles per quad; the
                // modulo closes each ring.
                if(shift == 1){
                    mesh.addFace(new Face(0, v1, v2));
                }else{
                    int v3 = v1 - slices;
                    int v4 = v2 - slices;
                    mesh.addFace(new Face(v1, v2, v3));
                    mesh.addFace(new Face(v2, v4, v3));
                }
            }
            shift += slices;
        }
        
        return mesh;
    }
    
    private static void addVertex(Mesh mesh, Vector4f s, Vector3f dir){
        Vector3f p = new Vector3f(s.x, s.y, s.z);
        Vector3f n = new Vector3f(dir);
        p.add(n);
        n.normalize();
        mesh.addVertex(new Vertex(p, n));
    }
}
