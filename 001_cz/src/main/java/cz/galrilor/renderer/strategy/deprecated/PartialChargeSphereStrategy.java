package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.structure.color.StructureColorController;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.DynamicLODStructureRenderingStrategy;

import org.openide.util.Lookup;

/**
 * Rendering strategy for spheres. Uses dynamic level of details.
 */
@Deprecated
public class PartialChargeSphereStrategy extends DynamicLODStructureRenderingStrategy {

    private SphereBatch[] sphereBatches;

    private int batchSize;
    private boolean isBallsAndSticks;
    private StructureColorController colorController = null;

    /**
     * Creates new sphere strategy.
     *
     * @param lodLevels
     *            number of LOD levels
     * @param lodDistTresholds
     *            distance level tresholds
     * @param batchSize
     *            number of spheres in one batch. Determines minimal drawing
     *            unit.
     * @param isBallsAndSticks
     *            is balls and sticks (or plane spacefill)? (Need to change
     *            radiae)
     */
    public PartialChargeSphereStrategy(int lodLevels, int[] lodDistTresholds, int batchSize, boolean isBallsAndSticks) {
        super(lodLevels, lodDistTresholds);
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        // One sphere batch is kept per LOD level, indexed by level.
        sphereBatches = new SphereBatch[lodLevels];

        colorController = Lookup.getDefault().lookup(StructureColorController.class);

    }

    @Override
    public GLSLProgram generateShaders(GL2GL3 gl) {

        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert", "/resources/shaders/sphere.frag");
        // The batch size is baked into the shader source, so it has to match the size used by the
        // sphere buffers.
        pg.addParameter("batchSize", String.valueOf(batchSize));

        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    private void renderBatch(GL2 gl, int level) {
        bindBuffer(level);
        // The level's buffer is bound first, so the batch is drawn from that level's geometry.
        sphereBatches[level].renderBatch(gl);
        sphereBatches[level].clearBatch();

    }

    @Override
    protected GeomBuffer createGeomBuffer(int level) {
        // Each LOD level gets its own buffer that holds exactly one batch of spheres.
        return new SphereBuffer(level, batchSize); // data for one batch
    }

}
