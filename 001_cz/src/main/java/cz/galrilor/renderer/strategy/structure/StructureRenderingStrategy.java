/*
 * The shared base for the strategies that draw one molecular structure. setStructure binds a
 * RenderableStructure and its colour profile, and it must run before any rendering, because every
 * prepareRendering overload first loads that structure's transformation as the model matrix.
 * Filtering of atoms and bonds and atom colours go through a filter manager and a colour cache,
 * each looked up once per class and shared by all strategies. Subclasses change the atom radius
 * scale, transparency and highlighting requirement by setting the protected fields.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.filter.StructureFilterManager;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.AbstractRenderingStrategy;
import cz.galrilor.renderer.util.StructureColorCache;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public abstract class StructureRenderingStrategy extends AbstractRenderingStrategy
{
    /**
     * These static fields are fetched once when the class loads, and every strategy instance
     * shares them.
     */
    protected static StructureFilterManager filterManager = Lookup.getDefault().lookup(StructureFilterManager.class);
    protected static StructureColorCache colorCache = Lookup.getDefault().lookup(StructureColorCache.class);

    protected Structure structure;
    protected RenderableStructure renderableStructure;
    protected StructureColorProfile colorProfile;    
    
    protected boolean transparent;
    /**
     * The base default is 0.2. The sphere strategy sets 1 or 1/3, and the AO stick strategy sets
     * 0.3.
     */
    protected float atomRadiusScale;

    public static enum HighlightingRequirement {
        DONT_AFFECT,
        ENABLE,
        FORCE_DISABLE
    }
    /**
     * The default is DONT_AFFECT, and only subclasses change it.
     */
    protected  HighlightingRequirement highlightingRequirement;

    public StructureRenderingStrategy()
    {
        super();
        transparent = false;
        atomRadiusScale = 0.2f;
        highlightingRequirement = HighlightingRequirement.DONT_AFFECT;
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException
    {
        return super.generateEffect(gl);
    }

    public float getAtomRadiusScale()
    {
        return atomRadiusScale;
    }

    public HighlightingRequirement getHighlightingRequirement()
    {
        return highlightingRequirement;
    }

    public void setStructure(RenderableStructure rs)
    {
        this.structure = rs.getStructure();
        renderableStructure = rs;

        StructureColorController scc = Lookup.getDefault().lookup(StructureColorController.class);
        // The profile is resolved for this strategy's coloring group and the newly set structure,
        // so it is refreshed on every setStructure.
        colorProfile = (StructureColorProfile) scc.getColorProfile(getColoringGroup(), structure);
    }

    public void removeStructure(RenderableStructure renderableStructure)
    {
        // do nothing here
    }

    @Override
    protected void prepareRendering(GL2GL3 gl)
    {
        // The model matrix has to be set before the base preparation runs; each overload keeps
        // this order.
        setStructureMatrix();
        super.prepareRendering(gl);
    }

    @Override
    protected void prepareRendering(GL2GL3 gl, GeomBuffer buffer)
    {
    	setStructureMatrix();
        super.prepareRendering(gl, buffer);
    }

    @Override
    protected void prepareRendering(GL2GL3 gl, String technique)
    {
        setStructureMatrix();
        super.prepareRendering(gl, technique);
    }

    private void setStructureMatrix()
    {
        // The transformation is copied before being transposed, so the structure's own matrix
        // stays unchanged.
        Matrix4f model = new Matrix4f(renderableStructure.getTransformation());
        model.transpose();
    	GLSLUniformManager.getInstance().setModelMatrix(model);
    }

    public boolean isTransparent()
    {
        return transparent;
    }

    protected List<Vector3f> getCurrentAtomPositions()
    {
        return structure.getCurrentAtomPositions();
    }

    protected List<Atom> getFilteredAtoms()
    {
        // The list is recomputed by the filter manager on every call, and render calls it once per
        // frame.
        return filterManager.filterAtoms(structure);
    }

    protected Map<Chain, Set<Bond>> getFilteredBonds()
    {
        return filterManager.filterBonds(structure);
    }

    protected Color getAtomColor(Atom atom)
    {
        // The colour comes from the shared cache, keyed by this strategy's coloring group and the
        // atom.
        return colorCache.getColor(getColoringGroup(), atom);
    }
}
