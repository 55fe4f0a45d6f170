/*
 * Holds the primitives and lights of a scene in two lists. The getters return these lists
 * directly, so callers share them and can change them. The constructor fills the scene with one
 * green sphere of radius 2 at the origin.
 */
package cz.galrilor.raytracer.manager;

import cz.galrilor.raytracer.primitive.Light;
import cz.galrilor.raytracer.primitive.Material;
import cz.galrilor.raytracer.primitive.Primitive;
import cz.galrilor.raytracer.primitive.Sphere;
import cz.galrilor.raytracer.utils.Vector3D;

import java.awt.Color;
import java.util.ArrayList;

public class SceneManager {

    private ArrayList<Primitive> primitives = new ArrayList<>();
    private ArrayList<Light> lights = new ArrayList<>();

    public SceneManager() {
        createScene();
    }

    /**
     * New lists replace the old ones. Lists fetched earlier keep their contents but are no longer
     * part of the scene.
     */
    public void ResetScene() {
        primitives = new ArrayList<>();
        lights = new ArrayList<>();
    }

    public void addPrimitive(Primitive primitive) {
        this.primitives.add(primitive);
    }

    /**
     * remove uses equals, so it drops the first primitive with the same geometry, which need not
     * be this very instance.
     */
    public void deletePrimitive(Primitive primitive) {
        this.primitives.remove(primitive);
    }

    public ArrayList<Primitive> getPrimitives() {
        return primitives;
    }

    public void addLight(Light light) {
        this.lights.add(light);
    }

    public void deleteLight(Light light) {
        this.lights.remove(light);
    }

    public ArrayList<Light> getLights() {
        return lights;
    }

    private void createScene() {
        Vector3D ambient = new Vector3D(1, 1, 1);
        Vector3D diffuse = new Vector3D(1, 1, 1);
        Vector3D specular = new Vector3D(1, 1, 1);
        addPrimitive(new Sphere(new Vector3D(0, 0, 0), 2, new Material(Color.green.getRGB(), ambient, diffuse, specular)));
    }
}
