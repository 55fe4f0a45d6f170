/*
 * Draws a level-set surface around a structure selection, either the outer surface of all its
 * atoms or a cavity surface built only from amino-acid and nucleobase residues. An anonymous
 * adapter turns the selection into spheres, probe size, buffers and colours for LSMSurfaceManager,
 * which holds one surface per selection. setRenderableStructureSelection() has to run before
 * drawing: it rebuilds a changed surface, sets the manager's current id and recolours when needed.
 * render() draws opaquely in two culled passes. The two renderTransparent() overloads bind
 * depth-peeling textures and draw the surface in one pass with face culling off. geomBuffer is
 * fetched from the manager on every draw, so nothing is drawn until a surface exists.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceType;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionColorProfile;
import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.controller.settings.SurfaceSettings;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.CullFaceState;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.TransparentRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.AbstractLSMSAdapter;
import cz.galrilor.renderer.util.levelsetsurf.AtomSurfaceBuffer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class TransparentSelectionSurfaceStrategy extends SelectionRenderingStrategy implements TransparentRenderingStrategy {

	private LSMSurfaceManager<StructureSelection,AtomSurfaceBuffer> surfaceManager;
	/** True if drawing whole structure surface, false if drawing cavities surface */
	private boolean outerSurface;
	
	public TransparentSelectionSurfaceStrategy(int subdivision,int previewSubdivision,float probeSize,int smoothness,boolean outerSurface){
		super();
		this.outerSurface = outerSurface;
		
		// STRUCTURE mode is used for the outer surface and CAVITIES mode for the inner one.
		surfaceManager = new LSMSurfaceManager<StructureSelection,AtomSurfaceBuffer>(outerSurface?LevelSetSurfaceMode.STRUCTURE:LevelSetSurfaceMode.CAVITIES,subdivision,smoothness,previewSubdivision);
		surfaceManager.setAdapter(new AbstractLSMSAdapter<StructureSelection,AtomSurfaceBuffer>(){

			@Override
			public Structure getStructure(StructureSelection data) {
				return data.getStructure();
			}

			@Override
			public List<Vector4f> getSphereList(StructureSelection data) {
			    SurfaceSettings surfaceSettings = Lookup.getDefault().lookup(SurfaceSettings.class);
			    float radiusExt = 0;
			    // For a solvent-accessible surface each radius grows by half the probe size, so a
			    // probe size of 1.4 adds 0.7 to every van der Waals radius.
			    if(surfaceSettings.getSurfaceType(data.getStructure()) == LevelSetSurfaceType.SAS){
				radiusExt = probeSize/2;
			    }
			    List<Vector4f> spheres = new ArrayList<Vector4f>();
			    // Each sphere packs the atom position into x, y and z and the extended radius into
			    // w.
			    if(outerSurface){
				for(Atom atom:data.getAtoms()){
				    Vector4f sphere = new Vector4f();
				    Vector3f pos = atom.getPosition();
				    sphere.x = pos.x;
				    sphere.y = pos.y;
				    sphere.z = pos.z;
				    sphere.w = Chemistry.getElementVDWRadius(atom)+radiusExt;
				    spheres.add(sphere);
				}
			    }else{
				// The cavity surface skips residues that are neither amino acids nor nucleobases,
				// so ligands and similar residues add no spheres.
				for(Residue residue:data.getResidues()){
				    if(residue.isAminoAcid() || residue.isNucleobase()){
					for(Atom atom:residue.getAtoms()){
					    Vector4f sphere = new Vector4f();
					    Vector3f pos = atom.getPosition();
					    sphere.x = pos.x;
					    sphere.y = pos.y;
					    sphere.z = pos.z;
					    sphere.w = Chemistry.getElementVDWRadius(atom)+radiusExt;
					    spheres.add(sphere);
					}
				    }
				}
			    }
			    return spheres;
			}

			@Override
			public List<Vector4f> getMaskSphereList(StructureSelection id) {
				// No mask spheres are supplied for any selection.
				return null;
			}

			@Override
			public float getProbeSize(StructureSelection id){
				return probeSize;
			}

			@Override
			public AtomSurfaceBuffer newBuffer(Mesh mesh) {
				return new AtomSurfaceBuffer(mesh);
			}

			@Override
            public void setColors(AtomSurfaceBuffer buffer,
                    StructureSelection data) {
			    SelectionColorController scc = Lookup.getDefault().lookup(SelectionColorController.class);
			    // The surface is coloured with the profile stored for this strategy's colouring
			    // group and the selection's global selection.
			    SelectionColorProfile cp = (SelectionColorProfile)scc.getColorProfile(getColoringGroup(), data.getGlobalSelection());
			    buffer.setColors(data, cp);
            }
		});
		registerColorable(SelectionColoringGroup.SURFACE, ColoringGlobalType.SELECTION);
	}
	
	/**
	 * Recolor given structure selection.
	 * @param sel Structure selection
	 */
	public void recolor(StructureSelection sel){
		// The dirty flag is cleared only after the manager has recoloured, so the next
		// setRenderableStructureSelection() call does not recolour again.
		surfaceManager.recolor(sel);
		renderableStructureSelection.setColorDirty(ColoringGlobalType.SELECTION,this,false);
	}
	
	@Override
	protected void generateGeomBuffers(GL2GL3 gl) {
		// Only the surface currently held in geomBuffer gets GL buffers here; other selections'
		// surfaces get them lazily in prepareRenderingImpl().
		if(geomBuffer!=null){
			geomBuffer.generateGLBuffers(gl);
		}
	}
	
	@Override
	public void setRenderableStructureSelection(RenderableStructureSelection renderableStructureSelection){
		super.setRenderableStructureSelection(renderableStructureSelection);
		StructureSelection selection = renderableStructureSelection.getStructureSelection();
		// reinit surface data, if needed
		if(selection.isChanged()){
			// The preview surface is dropped and the full surface is rebuilt, then the changed
			// flag is cancelled so the rebuild happens once per change.
			surfaceManager.destroyPreviewSurface(renderableStructureSelection.getStructureSelection());
			surfaceManager.refreshSurface(renderableStructureSelection.getStructureSelection());
			selection.cancelChanged();
		}
		// The current id is set after any refresh, so the manager points at the rebuilt surface.
		surfaceManager.setCurrentId(renderableStructureSelection.getStructureSelection());
		// recolor the surface if needed
		if(renderableStructureSelection.isColorDirty(ColoringGlobalType.SELECTION,this)){
			recolor(selection);
		}
	}

	@Override
	protected Effect generateEffect(GL2GL3 gl) throws IOException {
		return Effect.newEffectFromGLFX(gl, "/resources/effects/coloredSurface.glfx");
	}

	@Override
	public void render(GL2GL3 gl) {
		// A null surface, for example one not built yet, skips the frame without touching GL
		// state.
		geomBuffer = surfaceManager.getSurface(structureSelection);
		if(geomBuffer == null)
			return;

		RenderStateManager rsm = RenderStateManager.getInstance();
		RenderState rs = rsm.getRenderState();
		CullFaceState cfs = rs.setCullFaceEnabled(gl, true);
		prepareRendering(gl,"Basic");

		int unifLoc;
		
		// set toon shading
		unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "toon");
		boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
		gl.glUniform1i(unifLoc, toon?1:0);
		
		// set opacity
		unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "alpha");
		// Only the outer surface takes the selection's opacity; cavity surfaces are always drawn
		// with alpha 1.0.
		gl.glUniform1f(unifLoc, outerSurface?renderableStructureSelection.getSurfaceOpacity():1.0f);
		
		// draw the surface in two passes: front faces culled first, then back faces (blended for the outer surface)
		cfs.setMode(gl, GL2GL3.GL_FRONT);
		// Three indices per triangle, so 1000 facets draw 3000 unsigned-int indices starting at
		// offset 0.
		gl.glDrawElements(GL2GL3.GL_TRIANGLES,geomBuffer.getFacetsCount()*3,GL2GL3.GL_UNSIGNED_INT,0);
		if(outerSurface){
			// Blending is switched on only after the first pass, so just the second pass blends
			// over what the first one drew.
			rs.setBlendEnabled(gl, true);
			rs.getBlend().setFunc(gl, GL2GL3.GL_SRC_ALPHA, GL2GL3.GL_ONE_MINUS_SRC_ALPHA);
		}
		cfs.setMode(gl, GL2GL3.GL_BACK);
		gl.glDrawElements(GL2GL3.GL_TRIANGLES,geomBuffer.getFacetsCount()*3,GL2GL3.GL_UNSIGNED_INT,0);
	}

	@Override
	public void invalidateGeomBuffers() {
		// Invalidates the buffers of every surface the manager holds, not only the current one;
		// null entries are skipped.
		for(ColoredVertexBuffer buffers:surfaceManager.getAllBuffers()){
			if(buffers != null){
				buffers.invalidateGLBuffers();
			}
		}
	}

	@Override
	public void renderTransparent(GL4 gl, int backDepthTex) {
		// Depth-peeling pass 0 uses only the back depth texture, bound to unit 0.
		if(!prepareRenderingImpl(gl,"DepthPeeling",0))
			return;
		gl.glActiveTexture(GL4.GL_TEXTURE0);
		gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);
		int backDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "backDepthTex");
		gl.glUniform1i(backDepthTexLoc, 0);
		renderImpl(gl);
	}

	@Override
	public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
		// Pass 1 binds the back depth texture to unit 0 and the front one to unit 1, and each
		// sampler uniform is set to the matching unit index.
		if(!prepareRenderingImpl(gl,"DepthPeeling",1))
			return;
		gl.glActiveTexture(GL4.GL_TEXTURE0);
		gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);
		gl.glActiveTexture(GL4.GL_TEXTURE1);
		gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, frontDepthTex);
		int backDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "backDepthTex");
		gl.glUniform1i(backDepthTexLoc, 0);
		int frontDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "frontDepthTex");
		gl.glUniform1i(frontDepthTexLoc, 1);
		renderImpl(gl);
	}
	
	/**
	 * Returns false when no surface exists yet, so callers skip drawing; GL buffers are generated
	 * here on first use.
	 */
	protected boolean prepareRenderingImpl(GL2GL3 gl, String techniqueName, int pass){
		geomBuffer = surfaceManager.getSurface(structureSelection);
		if(geomBuffer == null)
			return false;

		if(!geomBuffer.hasGLBuffers())
			geomBuffer.generateGLBuffers(gl);
		prepareRendering(gl,techniqueName,pass);
		return true;
	}
	
	private void renderImpl(GL2GL3 gl) {
		RenderStateManager rsm = RenderStateManager.getInstance();
		RenderState rs = rsm.getRenderState();
		// With culling off, front and back faces are drawn in this single call.
		rs.setCullFaceEnabled(gl, false);

		// set toon shading
		int unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "toon");
		boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
		gl.glUniform1i(unifLoc, toon?1:0);
		
		// set opacity
		unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "alpha");
		// The shader gets the square root of the opacity, so an opacity of 0.25 is sent as alpha
		// 0.5.
		gl.glUniform1f(unifLoc, MathUtilities.sqrt(renderableStructureSelection.getSurfaceOpacity()));
		
		gl.glDrawElements(GL2GL3.GL_TRIANGLES,geomBuffer.getFacetsCount()*3,GL2GL3.GL_UNSIGNED_INT,0);
		// The buffer bound during preparation is unbound after the draw.
		geomBuffer.unbind();
	}
}
