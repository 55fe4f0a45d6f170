/*
 * Base for strategies that draw a structure selection. setRenderableStructureSelection stores the
 * selection and fetches the colour profile for this strategy's colouring group and the selection's
 * global selection. Every prepareRendering variant first puts the structure's transformation into
 * the uniform manager as the model matrix, then delegates to the base class. Helper methods give
 * subclasses current atom positions, atoms and bonds passed through the filter manager, and atom
 * colours from the shared cache.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionColorProfile;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.filter.StructureFilterManager;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;
import cz.galrilor.renderer.strategy.AbstractRenderingStrategy;
import cz.galrilor.renderer.util.SelectionColorCache;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public abstract class SelectionRenderingStrategy extends AbstractRenderingStrategy {
    
    /**
     * Static fields are resolved once, when the class loads, and shared by every instance.
     */
    protected static StructureFilterManager filterManager =
            Lookup.getDefault().lookup(StructureFilterManager.class);
    
    protected static SelectionColorCache colorCache =
            Lookup.getDefault().lookup(SelectionColorCache.class);
    
    protected StructureSelection structureSelection;
    
    protected RenderableStructureSelection renderableStructureSelection;

    protected SelectionColorProfile colorProfile;
    
    /**
     * Must be called before rendering, because the helpers below and setStructureMatrix
     * dereference these fields.
     */
    public void setRenderableStructureSelection(RenderableStructureSelection renderableStructureSelection) {
        this.renderableStructureSelection = renderableStructureSelection;
        this.structureSelection = renderableStructureSelection.getStructureSelection();
        
        SelectionColorController scc =
                Lookup.getDefault().lookup(SelectionColorController.class);
        // The profile depends on this strategy's colouring group, so strategies for the same
        // selection can hold different profiles.
        colorProfile = (SelectionColorProfile) scc.getColorProfile(
                getColoringGroup(), structureSelection.getGlobalSelection());
    }
    
    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        return super.generateEffect(gl);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Subclasses that need geometry must override this; the base version always throws.
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    protected void prepareRendering(GL2GL3 gl) {
        // The model matrix is stored before the base class preparation runs.
        setStructureMatrix();
        super.prepareRendering(gl);
    }
    
    @Override
    protected void prepareRendering(GL2GL3 gl, GeomBuffer buffer) {
        setStructureMatrix();
        super.prepareRendering(gl, buffer);
    }
    
    @Override
    protected void prepareRendering(GL2GL3 gl, String technique) {
        setStructureMatrix();
        super.prepareRendering(gl,  technique);
    }
    
    private void setStructureMatrix() {
        //set structure matrix
        RenderableStructure rs = renderableStructureSelection.getRenderableStructure();
        // Copying first leaves the structure's own transformation unchanged when the copy is
        // transposed.
        Matrix4f model = new Matrix4f(rs.getTransformation());
        model.transpose();
        GLSLUniformManager.getInstance().setModelMatrix(model);
    }
    
    protected List<Vector3f> getCurrentAtomPositions() {
        // SelectionDotStrategy indexes this list by atom id.
        return structureSelection.getStructure().getCurrentAtomPositions();
    }
    
    protected List<Atom> getFilteredAtoms() {
        // Only the selection's atoms that pass the filter manager for this structure are returned.
        return filterManager.filterAtoms(structureSelection.getStructure(), structureSelection.getAtoms());
    }

    protected Set<Bond> getFilteredBonds() {
        return filterManager.filterBonds(structureSelection.getStructure(), structureSelection.getBonds());
    }
    
    protected Color getAtomColor(Atom atom) {
        // Colours come from the shared cache, keyed by colouring group, selection and atom.
        return colorCache.getColor(getColoringGroup(), structureSelection, atom);
    }
}
