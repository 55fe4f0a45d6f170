/*
 * Draws line segments that callers add per structure as pairs of points with colours. Only the
 * list for the structure currently being rendered is drawn, in batches through a LineBatch. The
 * batch is created and sized in generateShaders, from the GL's vertex uniform limit, so it exists
 * only after shaders have been generated. Registering as a StructureListener lets removed
 * structures' point and colour lists be discarded.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.jogamp.opengl.GL2ES2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.LineBatch;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Rendering strategy for pore axis.
 */
public class PoreAxisStrategy extends StructureRenderingStrategy implements StructureListener {

    /**
     * Segment capacity of lineBatch and the batchSize parameter of the line shader; fixed once
     * lineBatch exists.
     */
    private int batchSize;
    /**
     * Lower bound for batchSize, equal to twice linesPerBatch.
     */
    private int defaultBatchSize;
    private LineBatch lineBatch;
    private int linesPerBatch;
    private DisplayManager displayManager;
    /**
     * Consecutive points form one segment, and for each pair the colour at the index of the first
     * point is used.
     */
    private Map<Structure, List<Vector4f>> points = new HashMap<Structure, List<Vector4f>>();
    private Map<Structure, List<Color>> colors = new HashMap<Structure, List<Color>>();
    private StructureController structureController;

    /**
     * Rejects fewer than 6 lines per batch. It also registers itself with the StructureController,
     * so data for removed structures is dropped.
     */
    public PoreAxisStrategy(int linesPerBatch) {
        structureController = Lookup.getDefault().lookup(StructureController.class);

        if (linesPerBatch < 6) {
            throw new IllegalArgumentException("Double bonds require at least 6 lines per batch");
        }
        this.defaultBatchSize = linesPerBatch * 2;
        this.linesPerBatch = linesPerBatch;
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        structureController.addStructureListener(this);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // The geometry buffer is sized by linesPerBatch, independently of the uniform-based
        // batchSize.
        geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        // Computed only once, so regenerating the shaders later reuses the batchSize the existing
        // LineBatch was built with.
        if (lineBatch == null) {
            IntBuffer buff = IntBuffer.allocate(1);
            gl.glGetIntegerv(GL2ES2.GL_MAX_VERTEX_UNIFORM_VECTORS, buff);
            // Uses half the vertex uniform limit minus 20, never less than the default. A limit of
            // 1024 with 6 lines per batch gives max(12, 492) = 492; a limit of 40 gives max(12, 0)
            // = 12.
            batchSize = Math.max(defaultBatchSize, buff.get(0) / 2 - 20);
            lineBatch = new LineBatch(batchSize);
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/line.vert",
                "/resources/shaders/line.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));

        return pg.getProgram(gl);
    }

    /**
     * Keeps the map entries but empties the lists, so render still runs for the structure but
     * draws nothing.
     */
    public void clear(Structure structure) {
        if (points.containsKey(structure)) {
            points.get(structure).clear();
        }
        if (colors.containsKey(structure)) {
            colors.get(structure).clear();
        }
    }

    /**
     * Points and colours grow together, keeping their indices aligned. Callers add the two ends of
     * a segment in turn.
     */
    public void addPoint(Structure structure, Vector4f point, Color color) {
        //add the point
        if (!points.containsKey(structure)) {
            points.put(structure, new ArrayList<>());
        }
        points.get(structure).add(point);
        //add the color
        if (!colors.containsKey(structure)) {
            colors.put(structure, new ArrayList<Color>());
        }
        colors.get(structure).add(color);
    }

    @Override
    public void render(GL2GL3 gl) {
        // Returns before any GL state is touched when no points were ever added for this
        // structure.
        if (!points.containsKey(this.structure)) {
            return;
        }

        prepareRendering(gl);

        SettingsController sc = Lookup.getDefault().lookup(SettingsController.class);
        // The setting is read every frame and passed to the shader as a uniform.
        boolean interpEnabled = sc.isInterpolatedBondsVisualizationEnabled();
        GLSLProgram program = getProgram();
        program.setUniform("interpolationEnabled", interpEnabled);

        lineBatch.clearBatch();
        //transform to camera space
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f cr = new Matrix4f(renderableStructure.getRotation());
        cr.mul(camera.getRotationMatrix());
        Matrix4f icr = new Matrix4f(cr); //inverted camera rotation
        icr.transpose();

        gl.glLineWidth(2f);
        List<Vector4f> structurePoints = points.get(this.structure);
        // With i stepping by 2 and bounded by size - 1, a trailing unpaired point is ignored. For
        // example, 5 points give segments (0, 1) and (2, 3). An empty list gives no iterations.
        for (int i = 0; i < structurePoints.size() - 1; i += 2) {
            // A full batch is drawn and emptied before the next segment is added.
            if (lineBatch.isAlmostFull() || lineBatch.isFull()) {
                renderBatch(gl);
            }
            try {
                Vector3f v1 = new Vector3f(structurePoints.get(i).x, structurePoints.get(i).y, structurePoints.get(i).z);
                Vector3f v2 = new Vector3f(structurePoints.get(i + 1).x, structurePoints.get(i + 1).y, structurePoints.get(i + 1).z);
                lineBatch.add(v1, v2, colors.get(this.structure).get(i));
            } catch (BatchOverflowException ex) {
                System.err.println("Batch overflowed:" + ex.getMessage());
            }
        }
        // Flushes the segments left over after the last full batch.
        if (!lineBatch.isEmpty()) {
            renderBatch(gl);
        }

        geomBuffer.unbind();
    }

    /**
     * Clearing after each draw lets the batch be refilled from the start.
     */
    private void renderBatch(GL2GL3 gl) {
        lineBatch.renderBatch(gl);
        lineBatch.clearBatch();
    }

    @Override
    public void structureAdded(StructureEvent e) {
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Both maps are pruned, so removed structures' lists are not kept or drawn.
        points.remove(e.getStructure());
        colors.remove(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }
}
