/*
 * Renders structures through a triangulation that is computed once per Structure and cached as a
 * DefaultGeomBuffer. setStructure fills the cache, and generateGeomBuffers uploads the cached
 * buffer of the current structure to GL. invalidateGeomBuffers keeps the triangulations, while
 * removeStructure drops them.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.structure.Structure;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.triangulation.TriangulationManager;
import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TriangulationStrategy extends StructureRenderingStrategy{
    
    /**
     * A plain HashMap, so it is meant for use from a single thread.
     */
    Map<Structure, GeomBuffer> buffers = new HashMap<>();
    
    public TriangulationStrategy(){
        super();
        // Sets the inherited employNormals flag to true for this strategy.
        employNormals = true;
    }
    
    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Needs setStructure to have been called for the current structure first; otherwise get
        // returns null and the next line throws a NullPointerException.
        geomBuffer = buffers.get(structure);
        geomBuffer.generateGLBuffers(gl);
    }
    
    @Override
    public void setStructure(RenderableStructure renderableStructure) {
        // The structure is assigned here and then used as the key for the cache lookup below.
        structure = renderableStructure.getStructure();
        super.setStructure(renderableStructure);
        // The triangulation is computed only the first time a structure is set; calling
        // setStructure again with it reuses the cached buffer.
        if(!buffers.containsKey(structure))
            buffers.put(structure, new DefaultGeomBuffer(TriangulationManager.generateTriangulation(structure)));
    }
    
    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null)
        {
            throw new IllegalStateException("gl is null");
        }
        
        GLSLProgramGenerator pg = new GLSLProgramGenerator(
                "/resources/shaders/triangulation.vert",
                "/resources/shaders/triangulation.frag");
        return pg.getProgram(gl);
    }
    
    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    @Override
    public void invalidateGeomBuffers()
    {
        // Only the GL buffers are invalidated; the triangulated geometry stays cached for
        // regeneration.
        for (GeomBuffer buffer : buffers.values()) {
            buffer.invalidateGLBuffers();
        }
    }

    @Override
    public void removeStructure(RenderableStructure renderableStructure)
    {
        Structure cs = renderableStructure.getStructure();

        // Deleting GL resources and removing the entry means a later setStructure triangulates the
        // structure again.
        GeomBuffer buf = buffers.get(cs);
        if (buf != null) {
            buf.invalidateAndDeleteGLBuffers();
        }
        buffers.remove(cs);
    }
}
