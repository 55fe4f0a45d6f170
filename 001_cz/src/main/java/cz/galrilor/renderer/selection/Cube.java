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
        // positive side of all six. Each plane keeps its own copy of its corner, as transform moves
        // every plane's point.
        planes = new Plane[6];
        planes[0] = new Plane(new Vector3f(p01), nRight);
        planes[1] = new Plane(new Vector3f(p01), nFront);
        planes[2] = new Plane(new Vector3f(p01), nTop);
        planes[3] = new Plane(new Vector3f(p02), nLeft);
        planes[4] = new Plane(new Vector3f(p02), nBackward);
        planes[5] = new Plane(new Vector3f(p02), nBottom);
    }
    
    /**
     * The planes are copied, so transforming this cube leaves the given planes as they are.
     */
    public Cube(Plane[] planes) {
        if(planes.length == 6) {
            this.planes = new Plane[6];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new Plane(planes[i]);
            }
        }
    }

    /**
     * The planes are copied, so transforming the copy leaves the given cube as it is.
     */
    public Cube(Cube cube) {
        planes = new Plane[6];
        for (int i = 0; i < cube.planes.length; i++) {
            planes[i] = new Plane(cube.planes[i]);
        }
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
