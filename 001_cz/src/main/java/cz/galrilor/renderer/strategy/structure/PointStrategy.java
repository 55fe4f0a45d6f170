/*
 * Draws atoms of the current structure as crosses of three axis-aligned line segments, either all
 * filtered atoms or only those that no filtered bond touches. render collects bonded atoms when
 * needed and counts the atoms to draw. It then gets a buffer for the structure from getBuffer,
 * refills it with six vertices per atom and draws it as GL lines. The buffer map is shared with
 * invalidateGeomBuffers and removeStructure, which empty it or remove entries.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;

/**
 * Atoms as small three-axis crosses in the atom colour: all atoms, or only the atoms without a
 * bond (ions, waters), which the wireframe would not show.
 */
public class PointStrategy extends StructureRenderingStrategy {

    /**
     * Raised to at least 1 by the constructor; a new buffer holds six vertices per cross.
     */
    private final int initialCrosses;
    /**
     * Offset from the atom to each arm end, so a whole arm spans twice this value.
     */
    private final float crossSize;
    private final boolean nonBondedOnly;
    private final Map<Structure, ColoredGeomBuffer> buffers = new HashMap<>();

    /**
     * @param initialCrosses crosses each structure's buffer holds before it grows
     * @param crossSize half the length of a cross arm
     * @param nonBondedOnly only atoms without bonds
     */
    public PointStrategy(int initialCrosses, float crossSize, boolean nonBondedOnly) {
        this.initialCrosses = Math.max(1, initialCrosses);
        this.crossSize = crossSize;
        this.nonBondedOnly = nonBondedOnly;
        highlightingRequirement = HighlightingRequirement.ENABLE;

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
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
        List<Atom> atoms = getFilteredAtoms();
        // Stays empty unless nonBondedOnly is set, in which case every filtered atom is drawn.
        Set<Atom> bonded = new HashSet<>();
        if (nonBondedOnly) {
            // Only filtered bonds count, so an atom whose bonds are all filtered out is still
            // drawn as a cross.
            for (Set<Bond> chainBonds : getFilteredBonds().values()) {
                for (Bond bond : chainBonds) {
                    bonded.add(bond.getFirstAtom());
                    bonded.add(bond.getSecondAtom());
                }
            }
        }
        int count = 0;
        for (Atom atom : atoms) {
            if (!bonded.contains(atom)) {
                count++;
            }
        }
        // With nothing to draw it returns before creating a buffer or making any GL call.
        if (count == 0) {
            return;
        }

        // Each cross has three arms with two end vertices each.
        int vertices = 6 * count;
        ColoredGeomBuffer buffer = getBuffer(gl, vertices);
        List<Vector3f> positions = getCurrentAtomPositions();
        Vector3f a = new Vector3f();
        Vector3f b = new Vector3f();
        buffer.clear();
        for (Atom atom : atoms) {
            // This skip must match the counting loop above, or the vertex count passed to
            // glDrawArrays would differ from what is written.
            if (bonded.contains(atom)) {
                continue;
            }
            Vector3f p = positions.get(atom.getId());
            Color color = getAtomColor(atom);
            // Example: crossSize 0.2 at (1,1,1) gives an x arm from (0.8,1,1) to (1.2,1,1),
            // followed by y and z arms built the same way.
            for (int axis = 0; axis < 3; axis++) {
                // Both ends restart from the atom position for each axis, so the offsets do not
                // pile up across axes.
                a.set(p);
                b.set(p);
                addToAxis(a, axis, -crossSize);
                addToAxis(b, axis, crossSize);
                buffer.addColoredVertex(a, color);
                buffer.addColoredVertex(b, color);
            }
        }

        gl.glLineWidth(RenderingOptionsPanelController.getLineWidthParam());
        prepareRendering(gl, buffer);
        gl.glDrawArrays(GL.GL_LINES, 0, vertices);
        buffer.unbind();
        gl.glLineWidth(1f);
    }

    /**
     * Axis 0 is x and 1 is y; any other value changes z.
     */
    private static void addToAxis(Vector3f v, int axis, float d) {
        if (axis == 0) {
            v.x += d;
        } else if (axis == 1) {
            v.y += d;
        } else {
            v.z += d;
        }
    }

    /**
     * Reuses the structure's buffer unless it was made for another GL object. When more vertices
     * are needed than it holds, it grows to at least double: capacity 600 with 700 needed becomes
     * 1200.
     */
    private ColoredGeomBuffer getBuffer(GL2GL3 gl, int vertices) {
        ColoredGeomBuffer buffer = buffers.get(structure);
        if (buffer != null && buffer.getGL() != gl) {
            buffer.invalidateGLBuffers();
            buffer = null;
        }
        if (buffer == null) {
            buffer = new ColoredGeomBuffer(Math.max(vertices, 6 * initialCrosses), false);
            buffer.generateGLBuffers(gl);
            buffers.put(structure, buffer);
        } else if (buffer.getVertexCapacity() < vertices) {
            buffer.resize(gl, Math.max(vertices, 2 * buffer.getVertexCapacity()));
        }
        return buffer;
    }

    @Override
    public void invalidateGeomBuffers() {
        // Frees all GL buffers and empties the map, so the next render rebuilds buffers per
        // structure.
        super.invalidateGeomBuffers();
        for (ColoredGeomBuffer buffer : buffers.values()) {
            buffer.invalidateGLBuffers();
        }
        buffers.clear();
    }

    @Override
    public void removeStructure(RenderableStructure renderableStructure) {
        // Only the map entry is removed; the next render of that structure would build a new
        // buffer.
        buffers.remove(renderableStructure.getStructure());
    }
}
