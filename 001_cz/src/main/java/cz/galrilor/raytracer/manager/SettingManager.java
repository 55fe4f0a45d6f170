/*
 * Holds the render settings as plain fields with getters and setters. The defaults are a 640 by
 * 480 image, a camera at (0, 0, 10), a field of view of 60, a shadow factor of 0.5 and aa of 1.
 */
package cz.galrilor.raytracer.manager;

import cz.galrilor.raytracer.utils.Vector3D;

public class SettingManager {

    private int width = 640;
    private int height = 480;
    private Vector3D cameraPosition = new Vector3D(0, 0, 10);
    private double cameraDirection;
    private int fov = 60;
    /**
     * LightManager.calculateShadow returns this value for a blocked point. A value of 0.5 halves
     * that point's diffuse and specular light, and 1 leaves shadows with no effect.
     */
    private double shadow = 0.5;
    private int aa = 1;

    public SettingManager() {
        // cameraDirection gets its starting value of 1 here and not where it is declared.
        this.cameraDirection = 1;
    }

    public double getCameraDirection() {
        return cameraDirection;
    }

    public void setCameraDirection(double cameraDirrection) {
        this.cameraDirection = cameraDirrection;
    }

    public double getShadow() {
        return shadow;
    }

    public void setShadow(double shadow) {
        this.shadow = shadow;
    }

    public int getFov() {
        return fov;
    }

    public void setFov(int fov) {
        this.fov = fov;
    }

    public Vector3D getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(Vector3D cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public int getAa() {
        return aa;
    }

    public void setAa(int aa) {
        this.aa = aa;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
