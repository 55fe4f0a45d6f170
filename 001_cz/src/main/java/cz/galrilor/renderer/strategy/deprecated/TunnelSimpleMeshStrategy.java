/*
 * Draws tunnel surfaces from per-Tunnel buffers that must hold ColoredVertexBuffer instances,
 * since recolor casts to that type. setTunnel triggers recolor when tunnel coloring, or structure
 * coloring under a structure-based tunnel coloring strategy, is marked dirty for this strategy.
 * prepareMesh turns tunnel spheres into a tube mesh with the given number of sides and refines it
 * by loop subdivision. Dynamic structures can use fewer spheres and a separate step count.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.color.strategy.TunnelStructureColoringStrategy;
import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.loopsubdivision.LoopSubdivision;
import cz.galrilor.controller.algorithm.tunnelVisualisation.TunnelSpheresToMeshConverter;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector4f;

/**
 * Tunnel OpenGL buffer generator.
 * 
 */
@Deprecated
public class TunnelSimpleMeshStrategy extends TunnelRenderingStrategy {

    /**
     * Number of sides handed to the sphere-to-mesh converter.
     */
    private int sides;
    private int subdivisionSteps;
    /**
     * Subdivision steps used instead of subdivisionSteps when the structure is dynamic.
     */
    private int subdivisionStepsDynamics;
    /**
     * Number of spheres skipped between kept ones for dynamic structures; 0 keeps them all.
     */
    private int spheresSkippingDynamics;
    private boolean solid;
    /**
     * Each entry is expected to be a ColoredVertexBuffer, because recolor casts to that type.
     */
    private Map<Tunnel, GeomBuffer> buffers = new HashMap<>();

    public TunnelSimpleMeshStrategy(int sides, int subdivisionSteps, int subdivisionStepsDynamics, int spheresSkippingDynamics, boolean solid) {
        this.sides = sides;
        this.subdivisionSteps = subdivisionSteps;
        this.subdivisionStepsDynamics = subdivisionStepsDynamics;
        this.spheresSkippingDynamics = spheresSkippingDynamics;
        this.solid = solid;
        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }

    @Override
    public void setTunnel(RenderableTunnel renderableTunnel) {
        super.setTunnel(renderableTunnel);
        // Structure-based dirtiness only matters when the active coloring strategy derives tunnel
        // colors from the structure; otherwise only TUNNEL dirtiness causes a recolor.
        if (renderableTunnel.isColorDirty(ColoringGlobalType.TUNNEL, this) || (renderableTunnel.isColorDirty(ColoringGlobalType.STRUCTURE, this) && colorProfile.getColoringStrategy() instanceof TunnelStructureColoringStrategy)) {
            recolor(renderableTunnel);
        }
    }

    /**
     * One color per buffer vertex is computed by the color profile, using the inherited tunnel
     * field rather than renderableTunnel, so that field must refer to the same tunnel. Both dirty
     * flags are cleared even when no buffer exists, so that tunnel is not recolored again until it
     * is marked dirty anew.
     */
    public void recolor(RenderableTunnel renderableTunnel) {
        if (buffers.containsKey(renderableTunnel.getTunnel())) {
            ColoredVertexBuffer buffer = (ColoredVertexBuffer) buffers.get(renderableTunnel.getTunnel());
            List<Color> colors = colorProfile.getColors(buffer.getVertices(), tunnel);
            buffer.setColors(colors);
        }
        renderableTunnel.setColorDirty(ColoringGlobalType.TUNNEL, this, false);
        renderableTunnel.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Assumes a buffer was already stored for the current tunnel; without one this throws a
        // NullPointerException.
        geomBuffer = buffers.get(tunnel);
        geomBuffer.generateGLBuffers(gl);
    }

    /**
     * Returns the live map, not a copy, so entries that callers add are the ones
     * generateGeomBuffers and recolor read.
     */
    public Map<Tunnel, GeomBuffer> getGeomBuffers() {
        return buffers;
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/coloredSurface.vert", "/resources/shaders/coloredSurface.frag");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    @Override
    public void invalidateGeomBuffers() {
        // Unlike removeTunnel, this also empties the map, so every tunnel needs a new buffer
        // before it can be uploaded again.
        for (GeomBuffer buffer : buffers.values()) {
            buffer.invalidateGLBuffers();
        }
        buffers.clear();
    }

    @Override
    public void removeTunnel(RenderableTunnel renderableTunnel) {
        GeomBuffer buf = buffers.get(renderableTunnel.getTunnel());
        if (buf != null) {
            buf.invalidateAndDeleteGLBuffers();
        }
        buffers.remove(renderableTunnel.getTunnel());
    }

    private Mesh prepareMesh(Structure structure, List<Vector4f> tunnelSpheres) {
        // Thinning keeps every (spheresSkippingDynamics + 1)-th sphere, starting at index 0; with
        // a value of 2 and 7 spheres, the indices 0, 3 and 6 remain.
        if (structure.isDynamic() && spheresSkippingDynamics > 0) {
            List<Vector4f> thinnedSpheres = new ArrayList<>();
            for (int i = 0; i < tunnelSpheres.size(); i++) {
                if (i % (spheresSkippingDynamics + 1) == 0) {
                    thinnedSpheres.add(tunnelSpheres.get(i));
                }
            }
            tunnelSpheres = thinnedSpheres;
        }
        Mesh mesh = TunnelSpheresToMeshConverter.convertToMesh(tunnelSpheres, sides);
        // Subdivision runs only on a non-empty mesh, so an empty sphere list yields an empty mesh.
        if (!mesh.getVertices().isEmpty()) {
            LoopSubdivision.SubdivideMesh(mesh, structure.isDynamic() ? subdivisionStepsDynamics : subdivisionSteps, true);
        }

        return mesh;
    }

}
