package com.altanor.clipplane;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Data holder for the camera plane configuration.
 */
public final class NearPlane {

    /**
     * <code>{0, 0, -1, dist}</code> means that the NearPlane is in the camera plane.
     * Where dist is a distance of the NearPlane from the camera plane.<br>
     * Value < 0 puts the NearPlane in front of the camera plane.<br>
     * Where 0 <= dist <= camera plane distance from the center of the scene.<br>
     * <code>{0, 0, -1, camera distance from center}</code> puts the NearPlane at the center of the scene.
     */
    @XStreamAlias("equation")
    Vector4f equation = new Vector4f(0, 0, -1, 0);

    /**
     * Near plane doesn't have a silhouette. It is an infinite plane.
     *
     * @param position center of the sphere
     * @param radius radius of the sphere
     * @return <code>true</code> when the near plane collides the sphere
     */
    public boolean collideSphere(final Vector3f position, final float radius) {
        // Gives the true distance only when the normal has unit length. For example, (0,0,-1,2)
        // against a sphere at the origin with radius 3 gives |2| < 3, so true.
        return Math.abs(equation.x * position.x + equation.y * position.y + equation.z * position.z + equation.w) < radius;
    }

    public Vector4f getEquation() {
        return equation;
    }
    
    public float[] getEquation4f() {
        return new float[]{equation.x, equation.y, equation.z, equation.w};
    }

    public void setEquation(final Vector4f nearPlaneEq) {
        // Copies into the existing vector, so references obtained from getEquation stay current.
        this.equation.set(nearPlaneEq);
    }

    public void normalize() {
        final Vector3f normal = new Vector3f(equation.x, equation.y, equation.z);
        final float l = normal.length();
        // A zero-length normal leaves the equation unchanged. Otherwise all four components are
        // scaled, including w.
        if (l == 0) {
            return;
        }
        final float s = 1 / l;
        equation.scale(s);
    }
}
