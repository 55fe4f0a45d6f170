/*
 * Renders a structure selection as a level-set surface computed by an LSMSurfaceManager keyed by
 * StructureSelection, which keeps one surface per selection. An anonymous adapter feeds the
 * manager: it turns the selection's atoms into spheres, reports the fixed probe size, wraps meshes
 * in AtomSurfaceBuffer and colors them with this strategy's color profile. When a renderable
 * selection is assigned, a changed selection first has its preview surface destroyed and its
 * surface refreshed, then the manager is pointed at it, and a dirty SELECTION color flag triggers
 * a recolor that clears the flag. The outerSurface flag chooses both the manager mode and which
 * atoms become spheres.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;
import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.AbstractLSMSAdapter;
import cz.galrilor.renderer.util.levelsetsurf.AtomSurfaceBuffer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Rendering strategy for structure selection. (Rendered by a single colored
 * surface)
 */
@Deprecated
public class SelectionSurfaceStrategy extends SelectionRenderingStrategy {

    /**
     * Shared by every selection this strategy renders, so invalidateGeomBuffers reaches the
     * buffers of all of them.
     */
    private LSMSurfaceManager<StructureSelection, AtomSurfaceBuffer> surfaceManager;

    private boolean outerSurface;

    /**
     * Creates new structure surface rendering strategy.
     *
     * @param subdivision
     *            subdivision of marching cubes mesh
     * @param previewSubdivision
     *            subdivision of selection mesh
     * @param probeSize
     *            size of probe sphere for SAS/SES
     * @param smoothness
     *            smoothness of input spheres (detailness of marching cubes
     *            mesh) WARNING: not same as subdivision
     *
     * @param outerSurface
     *            selects which surface should be calculated outer vs. inner
     */
    public SelectionSurfaceStrategy(int subdivision, int previewSubdivision, final float probeSize, int smoothness, boolean outerSurface) {
        this.outerSurface = outerSurface;

        // outerSurface true selects STRUCTURE mode and false selects CAVITIES; the subdivision,
        // smoothness and preview subdivision are passed straight to the manager.
        surfaceManager = new LSMSurfaceManager<>(outerSurface ? LevelSetSurfaceMode.STRUCTURE : LevelSetSurfaceMode.CAVITIES, subdivision, smoothness, previewSubdivision);

        surfaceManager.setAdapter(new AbstractLSMSAdapter<StructureSelection, AtomSurfaceBuffer>() {

            @Override
            public Structure getStructure(StructureSelection id) {
                return id.getStructure();
            }

            @Override
            public List<Vector4f> getSphereList(StructureSelection id) {
                List<Vector4f> spheres = new ArrayList<>();
                // Each sphere is the atom position in x, y, z and its van der Waals radius in w,
                // with no probe radius added; an atom at (1, 2, 3) with radius 1.7 becomes (1, 2,
                // 3, 1.7).
                if (outerSurface) {
                    for (Atom atom : id.getAtoms()) {
                        Vector4f sphere = new Vector4f();
                        Vector3f pos = atom.getPosition();
                        sphere.x = pos.x;
                        sphere.y = pos.y;
                        sphere.z = pos.z;
                        sphere.w = Chemistry.getElementVDWRadius(atom);
                        spheres.add(sphere);
                    }
                } else {
                    for (Residue residue : id.getResidues()) {

                        // Inner (cavity) surfaces skip solvent and ligand residues, so only the
                        // remaining residues' atoms shape the surface.
                        if (!residue.isSolvent() && !residue.isLigand()) {

                            for (Atom atom : residue.getAtoms()) {
                                Vector4f sphere = new Vector4f();
                                Vector3f pos = atom.getPosition();
                                sphere.x = pos.x;
                                sphere.y = pos.y;
                                sphere.z = pos.z;
                                sphere.w = Chemistry.getElementVDWRadius(atom);
                                spheres.add(sphere);
                            }
                        }
                    }
                }

                return spheres;
            }

            @Override
            public float getProbeSize(StructureSelection id) {
                // The same constructor value is returned for every selection.
                return probeSize;
            }

            @Override
            public AtomSurfaceBuffer newBuffer(Mesh mesh) {
                return new AtomSurfaceBuffer(mesh);
            }

            @Override
            public void setColors(AtomSurfaceBuffer buffer, StructureSelection data) {
                // colorProfile is read when coloring happens, so the profile current at that
                // moment is applied.
                buffer.setColors(data, colorProfile);
            }
        });

        // The SELECTION global type registered here is the one checked and cleared in
        // setRenderableStructureSelection and recolor.
        registerColorable(SelectionColoringGroup.SURFACE, ColoringGlobalType.SELECTION);

    }

    /**
     * Uses the renderableStructureSelection field, so it must run after a renderable selection has
     * been assigned.
     */
    public void recolor(StructureSelection sel) {
        surfaceManager.recolor(sel);
        renderableStructureSelection.setColorDirty(ColoringGlobalType.SELECTION, this, false);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // geomBuffer may be null here; the surface buffers themselves are held by the manager.
        if (geomBuffer != null) {
            geomBuffer.generateGLBuffers(gl);
        }
    }

    @Override
    public void setRenderableStructureSelection(RenderableStructureSelection renderableStructureSelection) {

        // The superclass call comes first so the renderable selection is stored before recolor
        // uses it.
        super.setRenderableStructureSelection(renderableStructureSelection);

        StructureSelection selection = renderableStructureSelection.getStructureSelection();

        // cancelChanged resets the flag, so assigning the same unchanged selection again skips the
        // costly surface recomputation.
        if (selection.isChanged()) {
            surfaceManager.destroyPreviewSurface(renderableStructureSelection.getStructureSelection());
            surfaceManager.refreshSurface(renderableStructureSelection.getStructureSelection());
            selection.cancelChanged();
        }

        // Set after any refresh so the manager's current surface is the up-to-date one.
        surfaceManager.setCurrentId(renderableStructureSelection.getStructureSelection());

        if (renderableStructureSelection.isColorDirty(ColoringGlobalType.SELECTION, this)) {
            recolor(selection);
        }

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
        // Null entries are skipped; buffers of all selections are invalidated, not only the
        // current one.
        for (ColoredVertexBuffer buffers : surfaceManager.getAllBuffers()) {
            if (buffers != null) {
                buffers.invalidateGLBuffers();
            }
        }
    }

}
