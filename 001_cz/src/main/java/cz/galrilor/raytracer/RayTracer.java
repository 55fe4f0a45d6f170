/*
 * Runs one render: it copies the display camera's position into the shared settings, then builds
 * an image manager and a RayCaster. It casts all primary rays and hands the pixel grid to the
 * image manager, timing each stage with Performance.
 */
package cz.galrilor.raytracer;

import cz.galrilor.raytracer.manager.ImageManager;
import cz.galrilor.raytracer.manager.Performance;
import cz.galrilor.raytracer.manager.SettingManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;

import org.openide.util.Lookup;

public class RayTracer {

    /**
     * Static and shared, so RayCaster reads these same values.
     */
    public static final SettingManager settings = new SettingManager();

    public static void run() {
        Performance performance = new Performance();
        performance.measureTime("Start");

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        System.out.println("Camera: " + camera.getPos().toString());
        // Copied per coordinate into the existing settings vector; this must precede the RayCaster
        // constructor, which reads the camera position once.
        settings.getCameraPosition().setX(camera.getPos().getX());
        settings.getCameraPosition().setY(camera.getPos().getY());
        settings.getCameraPosition().setZ(camera.getPos().getZ());

        ImageManager iManager = new ImageManager();
        RayCaster rayCaster = new RayCaster();
        performance.measureTime("Creating managers");

        System.out.println(rayCaster.castPrimaryRays());    //Cast all primary rays to create image
        performance.measureTime("Cast rays");

        System.out.println(iManager.createImage(rayCaster.getPixels()));    //Create image
        performance.measureTime("Draw pixels");
    }

}
