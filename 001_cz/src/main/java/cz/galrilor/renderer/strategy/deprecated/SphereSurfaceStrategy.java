package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.core.math.geometry.Mesh;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.marchingcubes.MarchingCubes;
import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Strategy for rendering the surface of a set of spheres. The surface is built
 * as a level set surface and meshed by marching cubes.
 */
@Deprecated
public class SphereSurfaceStrategy extends StructureRenderingStrategy {

    private int subdivision;
    private int smoothness;
    private float probeSize;

    private Mesh mesh;

    /**
     * Creates new surface rendering strategy.
     *
     * @param subdivision
     *            default subdivision level
     * @param smoothness
     *            determines level of details
     * @param probeSize
     *            size of the probe sphere
     */
    public SphereSurfaceStrategy(int subdivision, int smoothness, float probeSize) {
        this.subdivision = subdivision;
        this.smoothness = smoothness;
        this.probeSize = probeSize;
    }

    /**
     * Computes the surface to given sphere list
     *
     * @param spheres
     *            all spheres in structure
     */
    public void computeSurface(List<Vector4f> spheres) {
        // The result of the overload is dropped; the mesh is still kept in the field.
        computeSurface(spheres, subdivision);
    }

    /**
     * Computes and returns surface of given sphere list
     * 
     * @param spheres
     *            all spheres to be part of surface
     * @param subdivision
     *            subdivision level
     * @return surface mesh
     */
    public Mesh computeSurface(List<Vector4f> spheres, int subdivision) {
        // construct the level set surface (implicit function)
        LevelSetSurface surface = new LevelSetSurface(150, 0.9f, spheres, LevelSetSurfaceMode.STRUCTURE, null);

        // compute the surface with marching cubes algorithm
        MarchingCubes mc = new MarchingCubes(surface.getResult(), smoothness);
        // Mesh coordinates are rebuilt from the grid cell size and minimum corner, placing the
        // mesh back in the spheres' space.
        mesh = mc.generateMesh(surface.getCellSize(), surface.getMinXYZ());
        // Existing GL buffers are invalidated so the next buffer generation uploads the new mesh.
        invalidateGeomBuffers();
        return mesh;
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/basic.vert", "/resources/shaders/basic.frag");
        return pg.getProgram(gl);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // The buffer wraps whatever mesh is current, so computeSurface has to run first.
        geomBuffer = new DefaultGeomBuffer(mesh);
        geomBuffer.generateGLBuffers(gl);

    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

}
