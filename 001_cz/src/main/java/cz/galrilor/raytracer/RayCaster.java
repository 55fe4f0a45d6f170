/*
 * Renders the scene into a width-by-height grid of packed RGB ints, using the camera settings read
 * at construction. castPrimaryRays sends every pixel through castAARay, which averages several
 * sub-pixel rays traced by castRay. castRay finds the nearest primitive hit and shades it with the
 * shared light manager; calculateReflection may then replace that color by calling back into
 * castRay. The scene and lights are static, so every instance shares them, and the constructor
 * must run after the settings hold the final camera position.
 */
package cz.galrilor.raytracer;

import cz.galrilor.raytracer.manager.LightManager;
import cz.galrilor.raytracer.manager.SceneManager;
import cz.galrilor.raytracer.primitive.Primitive;
import cz.galrilor.raytracer.utils.Vector3D;

import java.awt.Color;

public class RayCaster {

    public static final SceneManager scene = new SceneManager();
    public static final LightManager lights = new LightManager();
    private int width, height;
    private int[][] pixels;
    private Vector3D eyePosition;
    private double distance;
    private int fov;

    public RayCaster() {
        this.width = RayTracer.settings.getWidth();
        this.height = RayTracer.settings.getHeight();
        this.pixels = new int[width][height];
        this.eyePosition = RayTracer.settings.getCameraPosition();
        this.fov = RayTracer.settings.getFov();
        // tan(PI - a) equals -tan(a), so this gives -(height/2)/tan(fov/2) and the next line flips
        // the sign; with height 600 and fov 90 it is 300/tan(135°) = -300, then 300. height / 2 is
        // integer division.
        this.distance = (height / 2) / Math
                .tan(Math.PI - Math.PI / 180.f / 2 * fov);
        this.distance = -this.distance;
        System.out.println("distance: " + this.distance);
        // Fills debug quadrants; castPrimaryRays later overwrites every cell.
        setSquares();
    }

    public String castPrimaryRays() {
        int i = 0, j = 0;

        for (i = 0; i < width; i++) {
            for (j = 0; j < height; j++) {
                // Rows are stored flipped, so sample row j = 0 lands at index height - 1.
                pixels[i][height - 1 - j] = castAARay(i, j, 1);
            }
        }
        // After the loops i equals width and j equals height (j stays 0 if width is 0), so the
        // message reports the grid size.
        return "Bylo vystreleno " + i + "x" + j + " paprsku";
    }

    public int castAARay(int x, int y, int reflectionDepth) {
        int AA = RayTracer.settings.getAa();
        Vector3D[] direction = new Vector3D[AA * AA + 1];       //Populate AA rays
        for (float i = 0; i < AA; i++) {
            for (float j = 0; j < AA; j++) {
                // Row-major slot per sub-sample; each point is the pixel's offset from the image
                // centre, shifted by -0.5 plus steps of 1/AA, e.g. AA 2, x 0, width 800 gives X of
                // -400.5 and -400.0.
                direction[(int) (i * AA + j)] = new Vector3D(
                        x - (width / 2) - 0.5 + (j / AA),
                        y - (height / 2) - 0.5 + (i / AA),
                        distance * RayTracer.settings.getCameraDirection() + eyePosition.getZ());
            }
        }

        float[] array = new float[4], colorFloat = new float[3];        //Init float array
        colorFloat[0] = 0;
        colorFloat[1] = 0;
        colorFloat[2] = 0;
        for (int i = 0; i < (AA * AA); i++) {                           //Phase through int values of rays
            // The origin takes the sample's X and Y with the eye's Z, so origin and target differ
            // only in Z and every primary ray runs parallel to the Z axis.
            Color color = new Color(castRay(new Vector3D(direction[i].getX(), direction[i].getY(), eyePosition.getZ()), direction[i], reflectionDepth));
            color.getColorComponents(array);                            //Color parts to array
            for (int j = 0; j < 3; j++) {
                // Each sub-sample adds 1/(AA*AA) of its components, so the sum is their mean; the
                // alpha in array[3] is ignored.
                array[j] /= AA * AA;                                    //Colors must be divide between AA values
            }
            for (int k = 0; k < 3; k++) {
                colorFloat[k] += array[k];                              //Sum all colors from rays
            }
        }
        // The clamp keeps float rounding from pushing a sum just over 1, which the float Color
        // constructor rejects with an exception.
        return new Color(Math.min(1f, colorFloat[0]), Math.min(1f, colorFloat[1]), Math.min(1f, colorFloat[2])).getRGB(); //Create new color information and returning it

    }

    public int castRay(Vector3D origin, Vector3D direction, int recursionDepth) {
        Vector3D dir2 = direction.minusVector(origin);
        dir2.normalize();
        Ray ray = new Ray(origin, dir2);
        //Find closest intersection whit ray (can intersects not only one)
        for (Primitive p : scene.getPrimitives()) {
            Intersection intersection = p.findIntersection(ray);
            if (intersection != null) {
                //If first intersection was null or this one is closer than that one, set it to ray
                ray.setIntersection(intersection.closerIntersection(ray.getIntersection()));
            }
        }
        //If primitive was found
        if (ray.getIntersection() != null) {
            Intersection intersection = ray.getIntersection();
            //Set point of intersection with ray
            intersection.setPoint(ray.getOrigin().plusVector(ray.getDirection().multiplyBy(intersection.getDistance())));
            Primitive p = intersection.getPrimitive();
            Vector3D normal = p.calculateNormal(intersection.getPoint());
            intersection.setNormal(normal);

            //Calculate impact of shadows and return Phong reflection color
            double shadow = lights.calculateShadow(intersection);
            ray.setColor(lights.calculatePhong(ray, shadow).getRGB());
            //Reflected color replaces the Phong color
            if (--recursionDepth > 0) {
                ray.setColor(
                        calculateReflection(ray, recursionDepth).getRGB());

            }
        }
        // With no hit the color stays the Ray default of 0.
        return ray.getColor();
    }

    public Color calculateReflection(Ray ray, int recursionDepth) {
        Vector3D reflectVector = ray.getDirection()
                .reflectVector(ray.getIntersection().getNormal());
        reflectVector.normalize();
        // Starting 0.1 along the reflected direction keeps the new ray from hitting the surface it
        // leaves.
        Vector3D reflectOrigin = ray.getIntersection().getPoint()
                .plusVector(reflectVector.multiplyBy(0.1));
        // castRay takes a target point, not a direction, so origin plus the unit reflection vector
        // is passed.
        Color newColor = new Color(castRay(reflectOrigin, reflectOrigin.plusVector(reflectVector), recursionDepth - 1));
        Color oldColor = new Color(ray.getColor());
        double index = 1;
        // A scale of 1 leaves the channels unchanged, so the result is the reflected color alone.
        int r = Math.min(255, (int) (newColor.getRed() * index));
        int g = Math.min(255, (int) (newColor.getGreen() * index));
        int b = Math.min(255, (int) (newColor.getBlue() * index));

        return new Color(r, g, b);
    }

    //Clear screen pixels
    private void clearPixels() {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                pixels[i][j] = Color.BLUE.getRGB();
            }
        }
    }

    //Debug function, defining 4 color areas on screen
    private void setSquares() {
        // Left half is blue at low y and red at high y; right half is green and yellow.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (i < width / 2) {
                    if (j < height / 2) {
                        pixels[i][j] = Color.BLUE.getRGB();
                    } else {
                        pixels[i][j] = Color.RED.getRGB();
                    }
                } else {
                    if (j < height / 2) {
                        pixels[i][j] = Color.GREEN.getRGB();
                    } else {
                        pixels[i][j] = Color.YELLOW.getRGB();
                    }
                }
            }
        }
    }

    public int[][] getPixels() {
        // Returns the live array indexed [x][y], with rows flipped as in castPrimaryRays.
        return pixels;
    }

}
