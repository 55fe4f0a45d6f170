/*
 * Shades a hit point with a Phong model and tests whether that point lies in shadow.
 * calculateShadow casts a ray from the point toward each light against every primitive in
 * RayCaster.scene and returns one factor, which calculatePhong multiplies into the diffuse and
 * specular terms of every light. The two white lights added at construction live in this list,
 * apart from the scene's own light list.
 */
package cz.galrilor.raytracer.manager;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.RayCaster;
import cz.galrilor.raytracer.RayTracer;
import cz.galrilor.raytracer.primitive.Light;
import cz.galrilor.raytracer.primitive.Primitive;
import cz.galrilor.raytracer.utils.Vector3D;

import java.awt.Color;
import java.util.ArrayList;

public class LightManager {

    private ArrayList<Light> lights = new ArrayList<>();

    public LightManager() {
        lights.add(new Light(new Vector3D(300, 300, 500), Color.WHITE.getRGB()));
        lights.add(new Light(new Vector3D(-300, 300, 500), Color.WHITE.getRGB()));
    }

    /**
     * For each light the color is ambient plus the shadow-scaled diffuse and specular terms, on
     * the 0 to 255 scale of the material vectors, and it is then blended with the running color by
     * halving their sum. If two lights each give red 200, red becomes (0 + 200) / 2 = 100 and then
     * (100 + 200) / 2 = 150, so later lights weigh more than earlier ones.
     */
    public Color calculatePhong(Ray ray, double shadow) {
        Vector3D materialAmbient = ray.getIntersection().getPrimitive().getMaterial().getAmbient();
        Vector3D materialDiffuse = ray.getIntersection().getPrimitive().getMaterial().getAmbient();
        Vector3D materialSpecular = ray.getIntersection().getPrimitive().getMaterial().getSpecular();
        // White light, so each channel of the material passes through with a factor of 1.
        Vector3D lightColor = new Vector3D(1, 1, 1);
        Color finalColor = new Color(0);

        for (Light light : lights) {
            Vector3D vectorToLight = light.getPosition().minusVector(ray.getIntersection().getPoint());
            vectorToLight.normalize();
            Vector3D reflectLightVector = vectorToLight.reflectVector(ray.getIntersection().getNormal());
            reflectLightVector.normalize();

            Vector3D ambient = new Vector3D(0, 0, 0);
            // Ambient light is a tenth of the material's ambient value, so a channel of 255 adds
            // 25.5.
            ambient.setX(materialAmbient.getX() * lightColor.getX() * 0.1);
            ambient.setY(materialAmbient.getY() * lightColor.getY() * 0.1);
            ambient.setZ(materialAmbient.getZ() * lightColor.getZ() * 0.1);

            Vector3D diffuse = new Vector3D(0, 0, 0);
            double diffCoef = vectorToLight.dot(ray.getIntersection().getNormal());
            // A light behind the surface adds no diffuse light instead of subtracting it.
            if (diffCoef < 0) {
                diffCoef = 0;
            }
            diffuse.setX(materialDiffuse.getX() * lightColor.getX() * diffCoef);
            diffuse.setY(materialDiffuse.getY() * lightColor.getY() * diffCoef);
            diffuse.setZ(materialDiffuse.getZ() * lightColor.getZ() * diffCoef);

            Vector3D specular = new Vector3D(0, 0, 0);
            double specDot = reflectLightVector.dot(ray.getDirection());
            if (specDot < 0) {
                specDot = 0;
            }
            // The dot product is clamped at 0 first, so pow never gets a negative base. The
            // exponent of 50 keeps the highlight small, because 0.9^50 is already about 0.005.
            double specCoef = Math.pow(specDot, 50);
            specular.setX(materialSpecular.getX() * lightColor.getX() * specCoef);
            specular.setY(materialSpecular.getY() * lightColor.getY() * specCoef);
            specular.setZ(materialSpecular.getZ() * lightColor.getZ() * specCoef);

            Vector3D color1 = diffuse.plusVector(specular).multiplyBy(shadow);
            Vector3D color = ambient.plusVector(color1);

            int r = (int) ((finalColor.getRed() + color.getX()) / 2);
            // Each channel is capped at 255 because Color rejects values above that.
            r = Math.min(255, r);
            int g = (int) ((finalColor.getGreen() + color.getY()) / 2);
            g = Math.min(255, g);
            int b = (int) ((finalColor.getBlue() + color.getZ()) / 2);
            b = Math.min(255, b);
            finalColor = new Color(r, g, b);
            
        }
        return finalColor;
    }

    public double calculateShadow(Intersection intersection) {
        // The result is 1 when nothing blocks any light, and otherwise the shadow setting. It
        // stays at that one value however many blockers or lights there are.
        double shadow = 1;
        for (Light light : lights) {
            Vector3D vectorToLight = light.getPosition().minusVector(intersection.getPoint());
            vectorToLight.normalize();
            Ray shadowRay = new Ray(intersection.getPoint(), vectorToLight);
            for (Primitive sp : RayCaster.scene.getPrimitives()) {
                // The hit primitive is skipped through equals, so the shadow ray cannot hit the
                // surface it starts on. Any other primitive that is equal to it is skipped as
                // well.
                if (!sp.equals(intersection.getPrimitive())) {

                    // Only hits that lie between the point and the light count.
                    Intersection i2 = sp.findIntersection(shadowRay);
                    if (i2 != null) {
                        Vector3D toLight = light.getPosition().minusVector(intersection.getPoint());
                        // Squared lengths are compared, which avoids a square root. For example, a
                        // hit 3 units along the ray (9) with the light 5 units away (25) is a
                        // blocker, while a hit beyond the light is not.
                        if (i2.getDistance() * i2.getDistance() < toLight.dot(toLight)) {
                            shadow = RayTracer.settings.getShadow();
                        }
                    }
                }
            }
        }
        return shadow;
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

    public void setLights(ArrayList<Light> lights) {
        this.lights = lights;
    }

}
