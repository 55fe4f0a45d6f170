/*
 * Holds one quadrilateral of a volume cell as four corner references kept in the order given, plus
 * a normal set once in the constructor; getPoint accepts indices 0 to 3 only.
 */
package cz.galrilor.controller.algorithm.volume;

import javax.vecmath.Vector3f;

public class VolumeCellFace {
    private Vector3f[] points = new Vector3f[4];
    private Vector3f normal;
    
    public VolumeCellFace(Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3){
        points[0] = p0;
        points[1] = p1;
        points[2] = p2;
        points[3] = p3;
        computePerpendicularNormal();
    }

    public Vector3f getNormal() {
        return normal;
    }
    
    private void computePerpendicularNormal(){
        normal = new Vector3f(1.0f, 0.0f, 0.0f); //TODO: fix normal
    }

    public Vector3f getPoint(int index){
        return points[index];
    }

}
