package cz.galrilor.renderer;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.math.utilities.MathUtilities;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.Collection;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Computes fog color, density and start/end distances from the visible structures and the default
 * camera, once per update.
 */
public class FogManager {

    private DisplayManager displayManager;
    private SettingsController settingsController;
    private Configuration configuration;

    //preliminary estimates of fog representation limits
    private static final float MAX_FOG_INTENSITY = 0.99f;
    /** Preliminary estimate of fog start. */
    public static final float START_LIMIT = 0.5f;
    /** Preliminary estimate of fog end. */
    public static final float END_LIMIT = 1f;

    //precision of our estimates
    /** Offset of the fog start estimate. */
    public static final float START_OFFSET = 0.4f;
    /** Offset of the fog end estimate. */
    public static final float END_OFFSET = 0.2f;

    //limit controlling fog density in dependence on distance of a completely inside object
    private static final float RADIUS_SCALE_INSIDE = 0.65f;
    //limit controlling distance of fog end for completely inside objects
    private static final float RADIUS_SCALE_CUTOFF = 0.5f;

    //final parameters of the fog
    private final Vector4f color = new Vector4f();
    private float density; //max. fog representation is capped at 99%
    private float start;
    private float end;


    public FogManager() {
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);
    }

    public Vector4f getColor() {
        return color;
    }

    public float getDensity() {
        return density;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    /**
     * Leaves all fog parameters unchanged when there are no structures; with fog disabled only
     * density is zeroed, so color, start and end keep their last values.
     */
    public void updateFog(GL2GL3 gl) {
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        Collection<RenderableStructure> structures = renderManager.getRenderableStructures();

        if (structures.isEmpty()) {
            return;
        }
        //fog is disabled
        if (!settingsController.isFogEnabled()) {
            density = 0;
            return;
        }

        // Use the same color as background for the fog
        Color bgColor = (Color) configuration.getParameter("BACKGROUND_COLOR");
        float[] fogColor = {bgColor.getR(), bgColor.getG(), bgColor.getB(), 0f};
        color.set(fogColor);

        // Start and end begin at opposite extremes so the first visible structure always replaces
        // both; if none is visible they fall back to the limits below.
        start = Float.MAX_VALUE;
        end = -Float.MAX_VALUE;

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);

        for (RenderableStructure struct : structures) {
            if (!struct.isVisible()) {
                continue;   //don't consider hidden objects
            }
            Vector3f center = new Vector3f(struct.getTranslation());
            center.sub(struct.getSceneCenter());
            // The translated scene-space center minus the camera position gives the vector whose
            // length is the camera-to-object distance.
            center.sub(camera.getInvZPos()); //distance of the object center from the camera
            float dist = center.length();
            float r = struct.getBoundingBox().getRadius(); //radial estimate of the object size

            // Inside case: with r = 10, dist below 6.5 counts as inside, and smoothstep ramps t
            // from 0 at dist 5 to 1 at dist 6.5.
            if (dist < RADIUS_SCALE_INSIDE * r) { //camera is deep inside the object
                float t = MathUtilities.smoothstep(RADIUS_SCALE_CUTOFF * r, RADIUS_SCALE_INSIDE * r, dist);
                density = (0.5f + 0.5f * t) * MAX_FOG_INTENSITY; //fog grows from 50% to max. as dist goes from {cutoff * r} to {inside * r}
                //fog starts/ends at 0.6/0.8 of radius around central point
                //the first found object is used to estimate the fog for inside positions
                start = dist - r * (1 - START_OFFSET);
                end = dist + r * (END_OFFSET + 1 - START_OFFSET);
                return;
            } else { //medium position
                //estimate both start and end from all visible objects
                if (dist - r * (1 - START_OFFSET) < start) {
                    start = dist - r * (1 - START_OFFSET);
                }
                if (dist + r * (END_OFFSET + 1 - START_OFFSET) > end) {
                    end = dist + r * (END_OFFSET + 1 - START_OFFSET);
                }
            }
        }


        //keep start/end at least at the preliminary limits
        if (start < START_LIMIT) {
            start = START_LIMIT;
        }
        if (end < END_LIMIT) {
            end = END_LIMIT;
        }
        density = MAX_FOG_INTENSITY;
    }

}
