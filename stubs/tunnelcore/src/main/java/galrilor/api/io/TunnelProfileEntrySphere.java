package galrilor.api.io;

import javax.vecmath.Point3f;

/**
 * Stand-in for the tunnel core library's sphere of a row block of tunnel_profiles.csv.
 */
public class TunnelProfileEntrySphere {

    private float x, y, z, distance, length, r, upperLimitOfROverestimation;

    public Point3f getPosition() {
        return new Point3f(x, y, z);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    /** Straight distance from the first sphere. */
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /** Distance along the tunnel from the first sphere. */
    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getR() {
        return r;
    }

    public void setR(float r) {
        this.r = r;
    }

    public float getUpperLimitOfROverestimation() {
        return upperLimitOfROverestimation;
    }

    public void setUpperLimitOfROverestimation(float upperLimitOfROverestimation) {
        this.upperLimitOfROverestimation = upperLimitOfROverestimation;
    }
}
