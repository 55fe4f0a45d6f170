package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceType;
import cz.galrilor.controller.settings.SurfaceSettings;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.AbstractLSMSAdapter;
import cz.galrilor.renderer.util.levelsetsurf.AtomSurfaceBuffer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Strategy for rendering protein structure as a colored surface made by LSMS
 * algorithm
 */
@Deprecated
public class LevelSetSurfaceStrategy extends StructureRenderingStrategy implements StructureModificationListener {

    private LSMSurfaceManager<Structure, AtomSurfaceBuffer> surfaceManager;
    private boolean outerSurface;

    /**
     * Creates new iso-surface rendering strategy
     *
     * @param subdivision
     *            subdivision of marching cubes mesh
     * @param previewSubdivision
     *            subdivision of selection marching cubes mesh (preview)
     * @param probeSize
     *            diameter of probe sphere for SAS/SES
     * @param smoothness
     *            smoothness of input spheres (detailness of marching cubes
     *            mesh) WARNING: not same as subdivision
     * @param outerSurface
     *            selects which surface should be calculated outer vs. inner
     */
    public LevelSetSurfaceStrategy(int subdivision, int previewSubdivision, final float probeSize, int smoothness, boolean outerSurface) {
        this.outerSurface = outerSurface;
        // The manager builds the outer surface in STRUCTURE mode and the inner one in CAVITIES
        // mode; the same flag also picks transparency and which residues feed the spheres.
        surfaceManager = new LSMSurfaceManager<>(outerSurface ? LevelSetSurfaceMode.STRUCTURE : LevelSetSurfaceMode.CAVITIES, subdivision, smoothness, previewSubdivision);

        // Transparency follows the mode, so an outer surface is blended and a cavity surface is
        // drawn opaque.
        this.transparent = outerSurface; // cavities are opaque, structure
                                         // surface is transparent!
        atomRadiusScale = 1.0f;
        // Highlighting is forced off for this strategy whatever the caller asks for.
        highlightingRequirement = HighlightingRequirement.FORCE_DISABLE;

        surfaceManager.setAdapter(new AbstractLSMSAdapter<Structure, AtomSurfaceBuffer>() {

            @Override
            public Structure getStructure(Structure data) {
                return data;
            }

            @Override
            public List<Vector4f> getSphereList(Structure data) {

                // Settings are looked up on each call, so a change of surface type takes effect at
                // the next sphere list.
                SurfaceSettings settingsController = Lookup.getDefault().lookup(SurfaceSettings.class);

                float radiusToAdd = 0.0f;
                // if is solvent accessible surface, add probe sphere radius
                if (settingsController.getSurfaceType(data) == LevelSetSurfaceType.SAS) {
                    // Only SAS widens each atom sphere by the probe radius; for example a probe
                    // size of 1.4 adds 0.7 to every van der Waals radius.
                    radiusToAdd = probeSize / 2.0f; // probeSize/2 = radius
                }

                // construct the level set surface (implicit function)
                List<Vector4f> spheres = new ArrayList<>();

                for (Residue residue : data.getResidues()) {

                    // Solvent residues are always skipped; ligands are kept only for the outer
                    // surface, so cavities are shaped by the structure alone.
                    if (!residue.isSolvent() && (outerSurface || !residue.isLigand())) { // don't include water molecules AND ligands for cavity surface

                        for (Atom atom : residue.getAtoms()) {
                            Vector4f sphere = new Vector4f();
                            Vector3f pos = atom.getPosition();
                            sphere.x = pos.x;
                            sphere.y = pos.y;
                            sphere.z = pos.z;
                            // The w component carries the sphere radius: the element's van der
                            // Waals radius plus any probe radius.
                            sphere.w = Chemistry.getElementVDWRadius(atom) + radiusToAdd;
                            spheres.add(sphere);
                        }
                    }
                }

                // An empty list results when every residue is filtered out or the structure has no
                // residues.
                return spheres;

            }

            @Override
            public float getProbeSize(Structure id) {
                return probeSize;
            }

            @Override
            public AtomSurfaceBuffer newBuffer(Mesh mesh) {
                return new AtomSurfaceBuffer(mesh);
            }

            @Override
            public void setColors(AtomSurfaceBuffer buffer, Structure data) {
                StructureColorController scc = Lookup.getDefault().lookup(StructureColorController.class);
                // The color profile is fetched for this strategy's coloring group and the given
                // structure each time colors are set.
                buffer.setColors(data, (StructureColorProfile) scc.getColorProfile(getColoringGroup(), data));
            }

        });

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        // This strategy registers itself with the structure controller so that added or removed
        // elements rebuild the surface.
        sc.addStructureModificationListener(this);

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);

    }

    /**
     * Gets the surface manager of this strategy
     * 
     * @return LSM surface manager of this strategy
     */
    public LSMSurfaceManager<Structure, AtomSurfaceBuffer> getSurfaceManager() {
        return surfaceManager;
    }

    /**
     * Recolors the surface of given structure and clears its color dirty flag
     * 
     * @param structure
     *            structure to recolor
     */
    public void recolor(Structure structure) {
        surfaceManager.recolor(structure);
        // The color dirty flag is cleared only after the manager has recolored, so a failed
        // recolor leaves it set.
        renderableStructure.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    /**
     * Gets mesh for given structure
     * 
     * @param structure
     *            structure to get mesh for
     * @return mesh or null if has not yet been calculated
     */
    public Mesh getMesh(Structure structure) {
        // This dereferences the surface returned by the manager, so a structure the manager does
        // not hold ends in a NullPointerException instead of a null return.
        return surfaceManager.getSurface(structure).getMesh();
    }

    /**
     * Gets color float buffer for given structure (bind as Texture Buffer
     * Object)
     * 
     * @param structure
     *            structure to get colors for
     * @return colors of surface mesh vertices
     */
    public FloatBuffer getColors(Structure structure) {
        return surfaceManager.getSurface(structure).getColors();
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        if (geomBuffer != null) {
            geomBuffer.generateGLBuffers(gl);
        }
    }

    @Override
    public void setStructure(RenderableStructure renderableStructure) {
        // The structure field is set before the superclass call and before the manager's current
        // id is switched, so both see the new structure.
        structure = renderableStructure.getStructure();
        super.setStructure(renderableStructure);
        surfaceManager.setCurrentId(structure);

        // Recoloring happens only when the structure's colors are marked dirty for this strategy.
        if (renderableStructure.isColorDirty(ColoringGlobalType.STRUCTURE, this)) {
            recolor(structure);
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
        // Every buffer the manager holds is invalidated, not just the one for the current
        // structure; null entries are skipped.
        for (ColoredVertexBuffer buffers : surfaceManager.getAllBuffers()) {
            if (buffers != null) {
                buffers.invalidateGLBuffers();
            }
        }
    }

    public void refreshSurface(Structure structure) {
        surfaceManager.refreshSurface(structure);
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // Any element change triggers a full surface rebuild followed by a redraw request.
        refreshSurface(structure);
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        refreshSurface(structure);
        RenderingRefresher.requestRefresh();
    }

}
