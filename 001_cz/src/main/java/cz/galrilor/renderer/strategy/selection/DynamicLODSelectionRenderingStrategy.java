/*
 * Base for selection strategies that keep one geometry buffer per level of detail and choose a
 * level per point by its distance from the camera. Subclasses create each level's buffer.
 * prepareRendering maps the camera position into the structure's coordinates and picks the normal
 * or high-quality distance thresholds from the render manager's current quality. getLODofPoint
 * then compares a point's squared distance against those thresholds. Buffers are created once,
 * lazily, and discarded on invalidation.
 */
package cz.galrilor.renderer.strategy.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingQuality;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public abstract class DynamicLODSelectionRenderingStrategy extends SelectionRenderingStrategy {
    
    protected final int lodLevels;
    
    /**
     * Points at one of the two squared-threshold arrays; setRenderingQuality swaps it.
     */
    private int[] lodDistThresholds;
    
    private final int[] lodDistThresholdsNormal;
    
    private final int[] lodDistThresholdsHigh;
    
    private GeomBuffer[] geomBuffers = null;
    
    private Vector3f camPos;

    private DisplayManager displayManager;
    
    public DynamicLODSelectionRenderingStrategy(int lodLevels, int[] lodDistThresholds,
            int[] lodDistThresholdsHQ) {
        
        this.lodLevels = lodLevels;
        
        // Both arrays have lodLevels entries, but only the first lodLevels - 1 are filled, so the
        // input arrays need at least that many values. For 3 levels and thresholds {10, 20}, the
        // array becomes {100, 400, 0}.
        lodDistThresholdsNormal = new int[lodLevels];
        lodDistThresholdsHigh = new int[lodLevels];
        //thresholds are stored squared to compare against squared distances
        for(int i = 0; i < lodLevels - 1; i++) {
            lodDistThresholdsNormal[i] = lodDistThresholds[i] * lodDistThresholds[i];
            lodDistThresholdsHigh[i] = lodDistThresholdsHQ[i] * lodDistThresholdsHQ[i];
        }
        
        this.lodDistThresholds = lodDistThresholdsNormal;
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
    }
    
    protected abstract GeomBuffer createGeomBuffer(int level);

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // A second call does nothing until invalidateGeomBuffers resets the array to null.
        if(geomBuffers == null) {
            geomBuffers = new GeomBuffer[lodLevels];
            for(int i = 0; i < lodLevels; i++) {
                geomBuffers[i] = createGeomBuffer(i);
                geomBuffers[i].generateGLBuffers(gl);
            }
        }
    }
    
    protected GeomBuffer getGeomBuffer(int level) {
        // Valid only after generateGeomBuffers has run, and only for levels 0 to lodLevels - 1.
        return geomBuffers[level];
    }
    
    @Override
    public void prepareRendering(GL2GL3 gl) {
        super.prepareRendering(gl);
        
        //set cam pos for LOD purposes
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        //convert cam to structure coords
        Matrix4f structTransform = new Matrix4f(renderableStructureSelection.getRenderableStructure().getTransformation());
        // The stored transformation is transposed, as in setStructureMatrix, then inverted so that
        // it maps camera coordinates into structure space.
        structTransform.transpose();
        structTransform.invert();
        // The camera's z is negated and w is set to 1 so the translation part of the matrix
        // applies.
        Vector4f cPos4 = new Vector4f(camera.getPos().x, camera.getPos().y, -camera.getPos().z, 1.0f);
        structTransform.transform(cPos4);
        camPos = new Vector3f(cPos4.x, cPos4.y, cPos4.z);
        
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        // Quality is read again on every prepareRendering, so a change takes effect on the next
        // frame.
        setRenderingQuality(rm.getQuality());
    }
    
    protected void setRenderingQuality(RenderingQuality quality) {
        if(quality == RenderingQuality.HIGH) {
            lodDistThresholds = lodDistThresholdsHigh;
        }
        else {
            lodDistThresholds = lodDistThresholdsNormal;
        }
    }
    
    /**
     * Requires prepareRendering to have set camPos. With 3 levels and squared thresholds {100,
     * 400}, a squared distance of 50 stops at step 0 and returns 2; 250 returns 1; 1000 reaches
     * step 2 and returns 0. Nearer points therefore get higher levels.
     */
    protected int getLODofPoint(Vector3f position) {
        Vector3f diff = new Vector3f(position);
        diff.sub(camPos);
        
        float ls = diff.lengthSquared();
        
        int dist = 0;
        while(ls > lodDistThresholds[dist] && dist < lodLevels - 1) dist++;
        
        return lodLevels - 1 - dist;
    }
    
    protected void bindBuffer(int level) {
        GLSLProgram program = getProgram();
        
        bindBuffer(geomBuffers[level], program);
    }
    
    @Override
    public void invalidateGeomBuffers() {
        if(geomBuffers == null) return;
        
        // The array is nulled after each buffer is invalidated, so the next generateGeomBuffers
        // builds fresh buffers.
        for(int i = 0; i < lodLevels; i++) {
            geomBuffers[i].invalidateGLBuffers();
        }
        geomBuffers = null;
    }
    
}
