/*
 * Draws the highlighted atoms of this structure as enlarged, color-shifted spheres, reusing the
 * sphere batching inherited from SphereStrategy. render looks up the HighlightManager on first
 * use. It draws nothing unless the structure requires highlighting, highlighting is enabled and
 * the highlighted atom belongs to this structure. It then fills batches with the filtered
 * highlighted atoms, flushing each full batch and finally any partial one.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.util.HighlightManager;

import java.util.List;

import org.openide.util.Lookup;

/**
 * Strategy used to highlight selected atoms
 */
public class HighlightStrategy extends SphereStrategy
{

	private HighlightManager highlightManager;

	private float highlightedRadiusScale;
	private float highlightedColorAdd;

	public HighlightStrategy(int divSteps, int batchSize, float highlightedRadiusScale, float highlightedColorAdd)
	{
		super(divSteps, batchSize, false);
		this.highlightedRadiusScale = highlightedRadiusScale;
		this.highlightedColorAdd = highlightedColorAdd;
		this.atomRadiusScale = Float.MIN_VALUE;
		// Our own color is the real coloring of the structure
		registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
	}

	@Override
	public void render(GL2GL3 gl)
	{
		if (highlightManager == null)
		{
			// Looked up lazily on the first render and cached for later frames.
			highlightManager = Lookup.getDefault().lookup(HighlightManager.class);
		}
		
		if (!renderableStructure.isHighlightingRequired()) {
			return;
		}
		
		if (!highlightManager.isEnabled() || (highlightManager.getHighlightedAtom() == null))
		{
			return;
		}
		
		// Only render this if selected atom belongs to this structure!
		// TODO: revidovat!
		if (!highlightManager.getHighlightedAtom().getStructure().equals(this.structure)) {
			return;
		}
		
		float maxRadiusScale = renderableStructure.getMaxAtomRadiusScale();

		gl.glDisable(GL2GL3.GL_CULL_FACE);

		prepareRendering(gl);

		sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);

		List<Atom> atoms = highlightManager.getHighlightedAtoms();
		atoms = filterManager.filterAtoms(structure, atoms); // pruchod filtry

		float vdwScaleFactor = RenderingOptionsPanelController.getVdwScaleFactor();
		for (Atom atom : atoms)
		{
			// Serialize batches
			if (sphereBatch.isFull())
			{
				// Flushing before adding means add is never called on a full batch.
				renderBatch(gl);
			}

			try
			{
				// The VDW radius is multiplied by every scale factor, e.g. 1.5 × 1.2 × 1.0 × 1.0
				// gives 1.8.
				float radius = Chemistry.getElementVDWRadius(atom) * highlightedRadiusScale * maxRadiusScale * vdwScaleFactor;
				sphereBatch.add(atom, radius, getAtomColor(atom), highlightedColorAdd);
			}
			catch (BatchOverflowException ex)
			{
				// An atom that overflows the batch is skipped, and the loop continues with the
				// next atom.
				System.err.println("Batch overflowed: " + ex.getMessage());
			}

		}

		// Render last batch
		if (!sphereBatch.isEmpty())
		{
			// Draws the atoms left over after the last full batch was flushed.
			renderBatch(gl);
		}

		geomBuffer.unbind();
	}
}
