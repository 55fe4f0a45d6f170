/*
 * Renders the bonds of a structure selection as tubes, choosing a level of detail for each bond
 * from the distance of its midpoint. render() sets up one StickBatch per detail level and walks
 * the filtered bonds. Each bond is either queued as a single tube in the batch for its level, or
 * drawn as a double bond pushed sideways in screen space. A batch is flushed through renderBatch()
 * whenever it nears capacity, and every non-empty batch is flushed once the walk ends. The shader
 * gets batchSize, which is twice the tube count, and the same BOND_WIDTH that the double-bond
 * offset uses.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.utilities.ValencesHelper;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.StickBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.TubeBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;

import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class SelectionTubeStrategy extends DynamicLODSelectionRenderingStrategy {
	public static final float BOND_WIDTH = 0.2f;
	private int batchSize;
	private StickBatch tubeBatches[];
	private int tubesPerBatch;
	private DisplayManager displayManager;
	private SettingsController settingsController;
	
	public SelectionTubeStrategy(int lodLevels,int[] lodDistTresholds,int[] lodDistTresholdsHQ, int tubesPerBatch){
		super(lodLevels,lodDistTresholds,lodDistTresholdsHQ);
		this.tubesPerBatch = tubesPerBatch;
		// Two entries per tube, so with 50 tubes per batch the shader's batchSize becomes 100.
		this.batchSize = 2*tubesPerBatch;
		displayManager = Lookup.getDefault().lookup(DisplayManager.class);
		settingsController = Lookup.getDefault().lookup(SettingsController.class);
		tubeBatches = new StickBatch[tubesPerBatch];
		registerColorable(SelectionColoringGroup.ATOMS_AND_BONDS,ColoringGlobalType.SELECTION);
	}

	@Override
	protected GLSLProgram generateShaders(GL2GL3 gl){
		if(gl == null){
			throw new IllegalStateException("gl is null");
		}
		GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/stick.vert","/resources/shaders/stick.frag");
		pg.addParameter("batchSize", String.valueOf(batchSize));
		pg.addParameter("bondWidth", String.valueOf(BOND_WIDTH));
		pg.addParameter("scaleS",String.valueOf(1.0f));
		pg.addParameter("offsetS",String.valueOf(0.0f));
		return pg.getProgram(gl);
	}

	@Override
	protected GeomBuffer createGeomBuffer(int level){
		return new TubeBuffer(level, tubesPerBatch);
	}

	@Override
	public void render(GL2GL3 gl){
		RenderState rs = RenderStateManager.getInstance().getRenderState();
		rs.setCullFaceEnabled(gl, false);
		prepareRendering(gl);
		
		for(int i=0;i<lodLevels;i++){
			// Batches are rebuilt each frame from the current geometry; for example 4000 facets in
			// a buffer with 100 tubes per batch passes 40 as the second argument.
			tubeBatches[i] = new StickBatch(batchSize,getGeomBuffer(i).getFacetsCount()/tubesPerBatch);
		}

		Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
		Matrix4f cr = new Matrix4f(renderableStructureSelection.getRenderableStructure().getRotation());
		cr.mul(camera.getRotationMatrix());
		// The transpose of the combined model and camera rotation, used to take bond vectors into
		// view space.
		Matrix4f icr = new Matrix4f(cr);
		icr.transpose();

		int globalSelectionId = structureSelection.getGlobalSelection().getId();
		List<Vector3f> positions = getCurrentAtomPositions();
		for(Bond bond:getFilteredBonds()){
			Atom ai = bond.getFirstAtom();
			Atom aj = bond.getSecondAtom();
			Vector3f pi = positions.get(ai.getId());
			Vector3f pj = positions.get(aj.getId());
			Color ci = getAtomColor(bond.getFirstAtom());
			Color cj = getAtomColor(bond.getSecondAtom());
			if(pi == null || pj == null) // pokud jsou atomy nevyrezane
				continue;

			Vector3f center = new Vector3f(pi);
			center.add(pj);
			center.scale(0.5f);
			// The whole bond goes into one level, chosen from its midpoint.
			int level = getLODofPoint(center);

			try{
				boolean valences = false;
				// Valence markers are checked only when the option is on; otherwise `valences`
				// stays false.
				if (RenderingOptionsPanelController.getShowValences()) {
					valences = ValencesHelper.isAdditionalValencePresent(bond);
				}
				if (!valences && !(settingsController.isMultipleBondsVisualizationEnabled() && (bond.getArity() > 1))) {
					// Flushing before the add means the add never meets a full batch.
					if(tubeBatches[level].isAlmostFull() || tubeBatches[level].isFull()){
						renderBatch(gl, level);
					}
					tubeBatches[level].add(globalSelectionId,pi,ci,pj,cj, colorProfile);
				} else {
					// offset perpendicular to the bond in screen space
					Vector3f shift = new Vector3f(pj);
					shift.sub(pi);
					// Rotating (x,y) to (-y,x) in the view plane gives the perpendicular, so a
					// bond along view x, (1,0,0), shifts along (0,1,0); z is dropped so the offset
					// lies flat on screen.
					icr.transform(shift);
					shift.z = shift.x;
					shift.x = -shift.y;
					shift.y = shift.z;
					shift.z = 0;
					// A bond pointing straight at the camera has no in-plane direction, so an
					// arbitrary x axis is used to avoid normalizing a zero vector.
					if(shift.x==0 && shift.y==0){
						shift.x = 1;
					}
					shift.normalize();

					// The offset is 0.75 of the bond width, 0.15 units, and is then rotated back
					// into model space by cr.
					shift.scale(BOND_WIDTH*0.75f);
					cr.transform(shift);
					
					// addDoubleBond receives the GL context, so the buffer for this level is bound
					// before it is called.
					bindBuffer(level);
					
					tubeBatches[level].addDoubleBond(gl,globalSelectionId,pi,ci,pj,cj, colorProfile, shift, 0.7f);
				}
				
			}
			catch(BatchOverflowException ex){
				// An overflow only drops this bond; the loop goes on with the next one.
				System.err.println("Batch overflowed:"+ex.getMessage());
			}
		}
		// Flushes whatever is left in each level's batch after the last bond.
		for(int i=0;i<lodLevels;i++){
			if(!tubeBatches[i].isEmpty()){
				renderBatch(gl, i);
			}
		}
		gl.glBindVertexArray(0);
	}
	
	/**
	 * Binds the level's buffer, draws, then clears the batch so it can be filled again.
	 */
	private void renderBatch(GL2GL3 gl, int level){
		bindBuffer(level);
		tubeBatches[level].renderBatch(gl);
		tubeBatches[level].clearBatch();
	}

	
}
