/*
 * Draws the atoms of a structure selection as points. Filtered atom positions are collected into a
 * list of at most 256 entries, and each full list is flushed through a PointBuffer. Each flush
 * draws the same points twice: first as 8-pixel dark points, then as 4-pixel points in the
 * selection's uniform colour, which leaves a dark ring around each dot.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.renderer.buffer.PointBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class SelectionDotStrategy extends SelectionRenderingStrategy {
    
    /**
     * This limit caps both the position list and the PointBuffer capacity, so the two always
     * match.
     */
    private static final int POINT_BATCH_SIZE = 256;
    
    /**
     * Set in generateShaders and read in each renderBatch call, so the shaders must be generated
     * before rendering.
     */
    private int uniformColorLocation;
    
    private List<Vector3f> pointBatch = new ArrayList<Vector3f>();
    
    public SelectionDotStrategy() {
        registerColorable(SelectionColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.SELECTION);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        this.geomBuffer = new PointBuffer(POINT_BATCH_SIZE);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg =
                new GLSLProgramGenerator("/resources/shaders/selectionDots.vert",
                "/resources/shaders/selectionDots.frag");
        GLSLProgram program = pg.getProgram(gl);
        uniformColorLocation = program.getUniformLocation("color");
        return program;
    }
    
    @Override
    public void render(GL2GL3 gl) {
        // An empty selection returns before any GL state is prepared.
        if(structureSelection.getAtomCount() == 0) return;
        
        prepareRendering(gl);
        
        List<Vector3f> atomPositions = getCurrentAtomPositions();
        
        for(Atom atom : getFilteredAtoms()) {
            // Positions are indexed by atom id. Atoms without a position are skipped.
            Vector3f p = atomPositions.get(atom.getId());
            if(p == null) continue;
            
            // Flushing before the add keeps the list at 256 or fewer entries; for 600 atoms, the
            // batches are 256, 256 and 88.
            if (pointBatch.size() == POINT_BATCH_SIZE) {
                renderBatch(gl);
                pointBatch.clear();
            }
            pointBatch.add(p);
        }
        // Draws the leftover partial batch.
        if (!pointBatch.isEmpty()) {
            renderBatch(gl);
            pointBatch.clear();
        }
        
        //reset buffer
        geomBuffer.unbind();
    }
    
    private void renderBatch(GL2GL3 gl) {
        ((PointBuffer) geomBuffer).updatePositions(pointBatch);
        
        //dark outline point
        gl.glEnable(GL2GL3.GL_SAMPLE_ALPHA_TO_COVERAGE);
        // The larger dark point is drawn first, so the smaller coloured point drawn over it leaves
        // a 2-pixel rim on each side.
        gl.glPointSize(8.0F);
        gl.glUniform3f(uniformColorLocation, 0.137F, 0.298F, 0.408F);
        gl.glDrawArrays(GL2GL3.GL_POINTS, 0, pointBatch.size());
        
        //color
        SelectionColorController colorController = 
            Lookup.getDefault().lookup(SelectionColorController.class);
        // The colour is looked up again for each batch from this strategy's profile, using the
        // default uniform colouring strategy and the global selection id.
        Color color = colorProfile.getColor(colorController.
                getDefaultColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE), 
                structureSelection.getGlobalSelection().getId());
        
        gl.glPointSize(4.0F);
        gl.glUniform3f(uniformColorLocation, color.getR(), color.getG(), color.getB());
        gl.glDrawArrays(GL2GL3.GL_POINTS, 0, pointBatch.size());
        
        // Turns alpha-to-coverage off again so later draws are not affected.
        gl.glDisable(GL2GL3.GL_SAMPLE_ALPHA_TO_COVERAGE);
    }
}
