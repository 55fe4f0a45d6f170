/*
 * Computes an axis-aligned cube that encloses spheres given as (x, y, z, radius in w). The
 * constructor runs calculate once, and the two getters then return its min and max corners. The
 * cube keeps the centre of the spheres' tight box and widens each axis to the longest extent plus
 * margins, times scale.
 */
package cz.galrilor.controller.algorithm.lsms;

import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * This class calculates a cube bounding box of given spheres,
 * which means that all dimensions of bounding box are equal.
 *
 */
public class CubeBoundingBoxCalculator{

    /**
     * A bounding box in the local coordinate system.
     */
    private Vector3f minXYZ, maxXYZ;

    public CubeBoundingBoxCalculator(List<Vector4f> spheres, float margins, float scale){
        calculate(spheres, margins, scale);
    }

    public CubeBoundingBoxCalculator(List<Vector4f> spheres, float margins){
        this(spheres, margins, 1);
    }

    public CubeBoundingBoxCalculator(List<Vector4f> spheres){
        this(spheres, 0, 1);
    }

    private void calculate(List<Vector4f> spheres, float margins, float scale){
        Vector4f sphere;
        // The first sphere seeds both corners, so the list must hold at least one sphere or
        // List.get fails.
        sphere = spheres.get(0);   //initial values
        minXYZ = new Vector3f(sphere.x - sphere.w, sphere.y - sphere.w, sphere.z - sphere.w);
        maxXYZ = new Vector3f(sphere.x + sphere.w, sphere.y + sphere.w, sphere.z + sphere.w);

        for(int i=1; i < spheres.size(); i++){
            sphere = spheres.get(i);
            if (sphere.x - sphere.w < minXYZ.x) minXYZ.x = sphere.x - sphere.w;
            if (sphere.y - sphere.w < minXYZ.y) minXYZ.y = sphere.y - sphere.w;
            if (sphere.z - sphere.w < minXYZ.z) minXYZ.z = sphere.z - sphere.w;
            if (sphere.x + sphere.w > maxXYZ.x) maxXYZ.x = sphere.x + sphere.w;
            if (sphere.y + sphere.w > maxXYZ.y) maxXYZ.y = sphere.y + sphere.w;
            if (sphere.z + sphere.w > maxXYZ.z) maxXYZ.z = sphere.z + sphere.w;
        }
        // center the bounding box and scale the dimensions
        Vector3f dim = new Vector3f();

        dim.sub(maxXYZ, minXYZ);
        float maxDim = dim.x;
        if(dim.y > maxDim) maxDim = dim.y;
        if(dim.z > maxDim) maxDim = dim.z;
        // The margins pad both sides of the longest axis, and scale then multiplies the whole
        // padded edge.
        maxDim = maxDim + margins * 2;
        maxDim = maxDim * scale;

        // Each axis is padded by half of (maxDim minus its extent), which keeps the centre.
        // Example: extents 4, 2, 2 with margins 1 and scale 1 give maxDim 6, so x moves from [0,4]
        // to [-1,5].
        dim.negate();
        dim.x += maxDim;
        dim.y += maxDim;
        dim.z += maxDim;
        dim.scale(0.5f);

        minXYZ.sub(dim);
        maxXYZ.add(dim);
    }

    public Vector3f getMaxXYZ() {
        return maxXYZ;
    }

    public Vector3f getMinXYZ() {
        return minXYZ;
    }
}
