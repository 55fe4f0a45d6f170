/*
 * Holds a packed RGB color and three color vectors that LightManager shades with. The constructor
 * stores diffuse as given. It sets ambient to the color's red, green and blue channels (0 to 255)
 * and specular to 255 in each channel.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.utils.Vector3D;

import java.awt.Color;

public class Material {
    
    private int color;
    private Vector3D ambient;
    private Vector3D diffuse;
    private Vector3D specular;
    

    public Material(int color, Vector3D ambient, Vector3D diffuse, Vector3D specular) {
        this.color = color;
        this.ambient = new Vector3D(new Color(color).getRed(), new Color(color).getGreen(), new Color(color).getBlue());
        this.diffuse = diffuse;
        this.specular = new Vector3D(255, 255, 255);
    }

    public int getColor() {
        return color;
    }

    /**
     * Only the int changes here. ambient keeps the channels taken from the color at construction.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public Vector3D getAmbient() {
        return ambient;
    }

    public void setAmbient(Vector3D ambient) {
        this.ambient = ambient;
    }

    public Vector3D getDiffuse() {
        return diffuse;
    }

    public void setDiffuse(Vector3D diffuse) {
        this.diffuse = diffuse;
    }

    public Vector3D getSpecular() {
        return specular;
    }

    public void setSpecular(Vector3D specular) {
        this.specular = specular;
    }

    
}
