package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.Plane;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

/**
 * Cube is six planes defining its sides.
 */
public class Cube extends Volume {
    
    private Plane[] planes;
    
    public Cube() {
        // The default is the unit cube around the origin, with sides at -0.5 and 0.5 on each axis.
        Vector3f p01 = new Vector3f(-0.5f, -0.5f, -0.5f);
        Vector3f p02 = new Vector3f(0.5f, 0.5f, 0.5f);
        Vector3f nRight = new Vector3f(1, 0, 0);
        Vector3f nTop = new Vector3f(0, 1, 0);
        Vector3f nFront = new Vector3f(0, 0, 1);
        Vector3f nLeft = new Vector3f(-1, 0, 0);
        Vector3f nBottom = new Vector3f(0, -1, 0);
        Vector3f nBackward = new Vector3f(0, 0, -1);

        // The three planes through the low corner face +x, +z and +y; the three through the high
        // corner face the opposite way. So every normal points inward, and the inside lies on the
        // positive side of all six.
        planes = new Plane[6];
        planes[0] = new Plane(p01, nRight);
        planes[1] = new Plane(p01, nFront);
        planes[2] = new Plane(p01, nTop);
        planes[3] = new Plane(p02, nLeft);
        planes[4] = new Plane(p02, nBackward);
        planes[5] = new Plane(p02, nBottom);
    }
    
    public Cube(Plane[] planes) {
        if(planes.length == 6) {
            this.planes = new Plane[6];
            System.arraycopy(planes, 0, this.planes, 0, planes.length);
        }
    }

    public Cube(Cube cube) {
        planes = new Plane[6];
        System.arraycopy(cube.planes, 0, planes, 0, cube.planes.length);
    }

    @Override
    public void transform(Matrix4f matrix) {
        // Expects exactly six planes to be set.
        for (int i = 0; i < 6; i++) {
            planes[i].transform(matrix);
        }
    }

    public Plane[] getPlanes() {
        return planes;
    }
    
    /**
     * Is referenced sphere inside this cube?
     * @param center
     * @param radius
     * @return true if sphere is inside this cube, otherwise false
     */
    @Override
    public boolean containsSphereInclusive(Vector3f center, float radius) {
        // One rejecting plane ends the test; the sphere passes only if all six accept it.
        for(Plane plane : planes) {
            if(!plane.sphereIntersectionInclusive(center, radius)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Is referenced sphere inside this cube?
     * @param center
     * @param radius
     * @return true if sphere is inside this cube, otherwise false
     */
    @Override
    public boolean containsSphereExclusive(Vector3f center, float radius) {
        for(Plane plane : planes) {
            if(!plane.sphereIntersectionExclusive(center, radius)) {
                return false;
            }
        }
        return true;
    }
}
