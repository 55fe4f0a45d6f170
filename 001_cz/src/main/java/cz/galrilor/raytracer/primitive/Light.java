/*
 * Plain holder for a ray-tracer point light: a position vector and a colour packed in one int,
 * each replaceable through its setter. The position is kept by reference, so changing the passed
 * vector moves the light.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.utils.Vector3D;

/**
 * A point light: position and RGB colour.
 */
public class Light {

    private Vector3D position;
    private int color;

    public Light(Vector3D position, int color) {
        this.position = position;
        this.color = color;
    }

    public Vector3D getPosition() {
        return position;
    }

    public void setPosition(Vector3D position) {
        this.position = position;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
