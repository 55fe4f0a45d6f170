/*
 * Draws each filtered bond of the current structure as GL lines from a coloured vertex buffer kept
 * per structure, using the coloredLine shaders. render counts the bonds and asks getBuffer for a
 * buffer of that structure with enough room. It then refills the buffer from the current atom
 * positions and atom colours and draws it with one glDrawArrays call. The buffer map is shared by
 * render, invalidateGeomBuffers, removeStructure and the structure listener callbacks, which
 * remove entries so that the next render builds a fresh buffer.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Wireframe: every bond as a line, drawn from one vertex buffer per structure instead of uniform
 * batches. A bond is coloured by its two atoms, blended along the line or split in the middle
 * (setting "interpolated bonds"). The buffer is refilled each frame (positions of dynamics,
 * colours) and grows as needed; it is dropped when its structure changes or goes away.
 */
public class NonBatchedLineStrategy extends StructureRenderingStrategy implements StructureListener {

    /**
     * Counted in lines; the constructor raises values below 1 to 1, so a new buffer has room for
     * at least two vertices.
     */
    private final int initialLines;
    /**
     * Keyed by the inherited structure field at the time render runs; getBuffer creates entries
     * lazily.
     */
    private final Map<Structure, ColoredGeomBuffer> buffers = new HashMap<>();
    private final SettingsController settingsController = Lookup.getDefault().lookup(SettingsController.class);

    /**
     * @param initialLines lines each structure's buffer holds before it grows
     */
    public NonBatchedLineStrategy(int initialLines) {
        this.initialLines = Math.max(1, initialLines);
        highlightingRequirement = HighlightingRequirement.ENABLE;

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
        // Registering makes structureRemoved and structureChanged remove this strategy's buffer
        // for the affected structure.
        Lookup.getDefault().lookup(StructureController.class).addStructureListener(this);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/coloredLine.vert", "/resources/shaders/coloredLine.frag");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        Map<Chain, Set<Bond>> bonds = getFilteredBonds();
        int bondCount = 0;
        for (Set<Bond> chainBonds : bonds.values()) {
            bondCount += chainBonds.size();
        }
        // With no bonds it returns before any buffer is created or any GL state is touched.
        if (bondCount == 0) {
            return;
        }

        // When set, each bond is one line whose two ends carry different colours; otherwise the
        // bond is drawn as two half-lines of one colour each.
        boolean interpolated = settingsController.isInterpolatedBondsVisualizationEnabled();
        // a split bond is two lines
        int vertices = (interpolated ? 2 : 4) * bondCount;
        ColoredGeomBuffer buffer = getBuffer(gl, vertices);

        // Indexed by atom id, so the id of each bond's atoms must fall within this list.
        List<Vector3f> positions = getCurrentAtomPositions();
        Vector3f middle = new Vector3f();
        // Refilling from empty each frame picks up moving dynamics positions and colour changes
        // without tracking what changed.
        buffer.clear();
        for (Set<Bond> chainBonds : bonds.values()) {
            for (Bond bond : chainBonds) {
                Atom first = bond.getFirstAtom();
                Atom second = bond.getSecondAtom();
                Vector3f p1 = positions.get(first.getId());
                Vector3f p2 = positions.get(second.getId());
                Color c1 = getAtomColor(first);
                Color c2 = getAtomColor(second);
                if (interpolated) {
                    buffer.addColoredVertex(p1, c1);
                    buffer.addColoredVertex(p2, c2);
                } else {
                    // Example: atoms at (0,0,0) in red and (2,0,0) in blue give the vertices
                    // (0,0,0) red, (1,0,0) red, (1,0,0) blue and (2,0,0) blue, which GL_LINES
                    // draws as a red half and a blue half.
                    middle.interpolate(p1, p2, 0.5f);
                    buffer.addColoredVertex(p1, c1);
                    buffer.addColoredVertex(middle, c1);
                    buffer.addColoredVertex(middle, c2);
                    buffer.addColoredVertex(p2, c2);
                }
            }
        }

        gl.glLineWidth(RenderingOptionsPanelController.getLineWidthParam());
        prepareRendering(gl, buffer);
        // The count must match the vertices written above, 2 or 4 per bond depending on the same
        // setting.
        gl.glDrawArrays(GL.GL_LINES, 0, vertices);
        buffer.unbind();
        // Restoring width 1 keeps the line-width setting from reaching later drawing.
        gl.glLineWidth(1f);
    }

    /**
     * A buffer made for another GL object is freed and rebuilt for the current one. Growth at
     * least doubles: capacity 200 with 350 vertices needed becomes 400, and with 900 needed it
     * becomes 900.
     */
    private ColoredGeomBuffer getBuffer(GL2GL3 gl, int vertices) {
        ColoredGeomBuffer buffer = buffers.get(structure);
        if (buffer != null && buffer.getGL() != gl) {
            buffer.invalidateGLBuffers();
            buffer = null;
        }
        if (buffer == null) {
            buffer = new ColoredGeomBuffer(Math.max(vertices, 2 * initialLines), false);
            buffer.generateGLBuffers(gl);
            buffers.put(structure, buffer);
        } else if (buffer.getVertexCapacity() < vertices) {
            buffer.resize(gl, Math.max(vertices, 2 * buffer.getVertexCapacity()));
        }
        return buffer;
    }

    @Override
    public void invalidateGeomBuffers() {
        // Frees the GL objects of each buffer and empties the map, so each structure's next render
        // creates new buffers.
        super.invalidateGeomBuffers();
        for (ColoredGeomBuffer buffer : buffers.values()) {
            buffer.invalidateGLBuffers();
        }
        buffers.clear();
    }

    @Override
    public void removeStructure(RenderableStructure renderableStructure) {
        // Only the map entry is removed; a later render of that structure would build a new
        // buffer.
        buffers.remove(renderableStructure.getStructure());
    }

    @Override
    public void structureAdded(StructureEvent event) {
    }

    @Override
    public void structureRemoved(StructureEvent event) {
        buffers.remove(event.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent event) {
        // Any change to a structure discards its buffer, so the next render sizes a new one from
        // the current bond count.
        buffers.remove(event.getStructure());
    }
}
