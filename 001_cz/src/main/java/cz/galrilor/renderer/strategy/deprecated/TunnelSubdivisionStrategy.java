/*
 * Handles tunnels whose buffers are kept per Tunnel and uploaded to GL for the current tunnel.
 * prepareMesh builds a mesh from a tunnel snapshot's gates, adding a vertex colored by its atom
 * for each gate vertex and one triangle per gate, and then generates normals. The settings and
 * structure controllers are fetched from Lookup when an instance is created.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.utilities.MeshUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.loopsubdivision.AtomColoredVertex;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;

import java.util.HashMap;
import java.util.Map;

import org.openide.util.Lookup;

/**
 * Tunnel OpenGL buffer generator.
 * 
 */
@Deprecated
public class TunnelSubdivisionStrategy extends TunnelRenderingStrategy {

    private int subdivisionSteps;
    private int subdivisionStepsDynamics;
    private SettingsController settingsController = Lookup.getDefault().lookup(SettingsController.class);
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    /**
     * Maps a tunnel to an integer keyframe value.
     */
    private Map<Tunnel, Integer> prevKeyframe = new HashMap<>();
    private Map<Tunnel, GeomBuffer> buffers = new HashMap<>();

    public TunnelSubdivisionStrategy(int subdivisionSteps, int subdivisionStepsDynamics) {
        this.subdivisionSteps = subdivisionSteps;
        this.subdivisionStepsDynamics = subdivisionStepsDynamics;
    }

    public void recolor(RenderableTunnel renderableTunnel) {
        if (buffers.containsKey(renderableTunnel.getTunnel())) {
        }
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // The current tunnel must already have a buffer in the map; otherwise get returns null and
        // generateGLBuffers throws a NullPointerException.
        geomBuffer = buffers.get(tunnel);
        geomBuffer.generateGLBuffers(gl);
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

    /**
     * Besides invalidating GL buffers, the map is emptied, so the buffers must be stored again
     * before the next upload.
     */
    @Override
    public void invalidateGeomBuffers() {
        for (GeomBuffer buffer : buffers.values()) {
            buffer.invalidateGLBuffers();
        }
        buffers.clear();
    }

    /**
     * Deletes the tunnel's GL resources, if any, and forgets its buffer, leaving other tunnels
     * untouched.
     */
    @Override
    public void removeTunnel(RenderableTunnel renderableTunnel) {
        GeomBuffer buf = buffers.get(renderableTunnel.getTunnel());
        if (buf != null) {
            buf.invalidateAndDeleteGLBuffers();
        }
        buffers.remove(renderableTunnel.getTunnel());
    }

    private Mesh prepareMesh(Structure structure, TunnelSnapshot tsn) {

        // A snapshot without gates produces null instead of a mesh, so callers must check the
        // result.
        if (tsn.getGates().isEmpty()) {
            System.err.println("ERROR: Chanel gates are not present.");
            return null;
        }
        Mesh mesh = new Mesh();
        int i = 0;
        for (Gate gate : tsn.getGates()) {
            for (int v : gate.getVertices()) {
                // Gate vertex values are used as indices into the structure's atom list, so each
                // must be below its size.
                Atom a = structure.getAtoms().get(v);
                mesh.addVertex(new AtomColoredVertex(a.getPosition(), a));
            }
            // Face indices stay aligned only when every gate adds exactly three vertices; for
            // example, two gates give vertices 0 to 5 and the faces (0,1,2) and (3,4,5).
            mesh.addFace(new Face(i, i + 1, i + 2));
            i += 3;
        }

        // Normals are generated once, after all faces have been added, so every face counts toward
        // them.
        MeshUtilities.generateNormals(mesh);

        return mesh;
    }
}
