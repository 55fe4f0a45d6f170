/*
 * Renders a tunnel's level set surface, a triangle mesh that an LSMSurfaceManager keeps per
 * tunnel, either by plain two-pass drawing in render or inside depth peeling through the two
 * renderTransparent methods. The public constructor builds the manager in STRUCTURE mode with a
 * TunnelIDAnalyzer, while subclasses call the protected constructor and assign surfaceManager
 * themselves. setTunnel has to run before drawing, because it selects the current id in the
 * manager and recolors when tunnel or structure colors are dirty. Each drawing path reloads
 * geomBuffer from the manager, creates its GL buffers on first use, and uploads the structure's
 * transposed transformation as the model matrix before drawing and unbinding.
 */
package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.color.strategy.TunnelStructureColoringStrategy;
import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.CullFaceState;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.TransparentRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;
import cz.galrilor.renderer.util.levelsetsurf.TunnelIDAnalyzer;
import cz.galrilor.renderer.util.levelsetsurf.TunnelSurfaceBuffer;

import java.io.IOException;

import javax.vecmath.Matrix4f;

import org.openide.util.Lookup;

public class TransparentTunnelSurfaceStrategy extends TunnelRenderingStrategy implements TransparentRenderingStrategy {

    //target of the multisample depth textures
    private static final int DEPTH_TEXTURE_TARGET = GL2GL3.GL_TEXTURE_2D_MULTISAMPLE;

    /**
     * Source of the surface buffer for each tunnel; getGeomBuffer, setTunnel, recolor, every
     * drawing path, invalidateGeomBuffers and removeTunnel all read it, so it must be assigned
     * before any of them runs.
     */
    protected LSMSurfaceManager<Tunnel, TunnelSurfaceBuffer> surfaceManager;
    /**
     * When true, the front-face pass of render draws with alpha blending; the depth-peeling paths
     * ignore this flag.
     */
    private boolean outerSurface;
    /**
     * New strategy for rendering
     *
     * @param subdivision by which were structures already divided
     * @param smoothness - smoothness of mesh
     * @param probeSize - size of probe
     * @param outerSurface - whether to render also outer surface
     */
    public TransparentTunnelSurfaceStrategy(int subdivision, int smoothness, float probeSize, boolean outerSurface) {
        // The delegated constructor stores the flag and registers the SURFACE coloring group, and
        // the manager is built only after it returns.
        this(outerSurface);        
            // The last argument is integer division, so subdivision 10 gives 2 and any subdivision
            // below 4 gives 0.
            surfaceManager = new LSMSurfaceManager<>(LevelSetSurfaceMode.STRUCTURE,
                    subdivision,
                    smoothness,
                    subdivision / 4);
            TunnelIDAnalyzer tunnelIDAnalyzer = new TunnelIDAnalyzer();
            // The probe size is set on the analyzer before the analyzer is handed to the manager.
            tunnelIDAnalyzer.probeSize = probeSize;
            surfaceManager.setAdapter(tunnelIDAnalyzer);
        
        //register colorable objects
        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }
    
    /**
     * Leaves surfaceManager null, so a subclass must assign it before setTunnel or any drawing is
     * called.
     */
    protected TransparentTunnelSurfaceStrategy(boolean outerSurface){
        this.outerSurface = outerSurface;
        
        //register colorable objects
        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }

    /**
     * Builds no geometry itself: it only creates GL buffers for a geomBuffer already taken from
     * the manager, so it does nothing before the first draw.
     */
    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        if (geomBuffer != null) {
            //generate GL buffers for the surfaces
            geomBuffer.generateGLBuffers(gl);
        }
    }
    /**
     * @return surface buffer of the given tunnel
     */
    public GeomBuffer getGeomBuffer(Tunnel tunnel) {
        //only surfaces for the given tunnel
        return surfaceManager.getSurface(tunnel);
    }

    @Override
    public void setTunnel(RenderableTunnel renderableTunnel) {
        // The superclass call runs before the manager is switched to this tunnel's id.
        super.setTunnel(renderableTunnel);

        //set current tunnel id
        surfaceManager.setCurrentId(renderableTunnel.getTunnel());
        
        //if change for the tunnel
        if (renderableTunnel.isColorDirty(ColoringGlobalType.TUNNEL, this) || 
                //or change in structure colors for structure coloring
                (renderableTunnel.isColorDirty(ColoringGlobalType.STRUCTURE, this) && colorProfile.getColoringStrategy() instanceof TunnelStructureColoringStrategy)) {
            //recolor
            recolor(renderableTunnel);
        }
    }

    /**
     * Change color for the tunnel
     * 
     * @param renderableTunnel 
     */
    public void recolor(RenderableTunnel renderableTunnel) {
        //recolor surface
        surfaceManager.recolor(renderableTunnel.getTunnel());
        //set colors not dirty
        renderableTunnel.setColorDirty(ColoringGlobalType.TUNNEL, this, false);
        // Both flags are cleared, so setTunnel does not recolor again until one of them is marked
        // dirty.
        renderableTunnel.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        // render asks prepareRendering for the technique named Basic, and prepareRenderingImpl
        // asks for DepthPeeling.
        return Effect.newEffectFromGLFX(gl, "/resources/effects/coloredSurface.glfx");
    }

    @Override
    public void render(GL2GL3 gl) {
        // Without a color profile nothing is drawn.
        if (colorProfile == null) {
            return;
        }

        // geomBuffer is replaced on every call, so the shared field always holds the surface of
        // the tunnel drawn last; null means this tunnel has no surface yet.
        geomBuffer = surfaceManager.getSurface(tunnel);
        if (geomBuffer == null) {
            return;
        }
        
        //if buffers are not inicialized
        if (!geomBuffer.hasGLBuffers()) {
            //generate GL buffers for the surfaces
            geomBuffer.generateGLBuffers(gl);
        }

        RenderStateManager renderStateManager = RenderStateManager.getInstance();
        RenderState renderState = renderStateManager.getRenderState();

        //enable face culling
        CullFaceState cullFaceState = renderState.setCullFaceEnabled(gl, true);

        //set model matrix
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        RenderableStructure renderableStructure = renderManager.getRenderableStructure(renderableTunnel.getTunnel().getStructure());
        // Copied before transposing, so the structure's own transformation is left unchanged.
        Matrix4f model = new Matrix4f(renderableStructure.getTransformation());
        model.transpose();
        GLSLUniformManager.getInstance().setModelMatrix(model);

        prepareRendering(gl, "Basic");

        //toon shading        
        int uniformLocation = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "toon");
        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
        gl.glUniform1i(uniformLocation, toon ? 1 : 0);

        //alpha
        uniformLocation = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "alpha");
        // The raw opacity is used here, while the depth-peeling path uses its square root.
        gl.glUniform1f(uniformLocation, renderableTunnel.getSurfaceOpacity());

        //render ONLY back faces
        cullFaceState.setMode(gl, GL.GL_FRONT);
        // Culling front faces leaves only the back faces; the index count is three per triangle,
        // so 500 facets give 1500 indices.
        gl.glDrawElements(GL.GL_TRIANGLES, geomBuffer.getFacetsCount() * 3, GL.GL_UNSIGNED_INT, 0);
        //render ONLY front faces
        if (outerSurface) {
            // Blending is switched on only for the front-face pass and is not switched off again
            // in this method.
            renderState.setBlendEnabled(gl, true);
            renderState.getBlend().setFunc(gl, GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        }
        // The front faces are drawn second so they land over the back faces; when outerSurface is
        // false they are drawn without enabling blending here.
        cullFaceState.setMode(gl, GL.GL_BACK);
        gl.glDrawElements(GL.GL_TRIANGLES, geomBuffer.getFacetsCount() * 3, GL.GL_UNSIGNED_INT, 0);

        geomBuffer.unbind();
    }

    //Depth peeling
    @Override
    public void renderTransparent(GL4 gl, int backDepthTex) {
        // Pass 0 needs only the back depth texture; it returns early without binding textures when
        // the tunnel has no surface.
        if (!prepareRenderingImpl(gl, "DepthPeeling", 0)) {
            return;
        }

        //bind back depth
        gl.glActiveTexture(GL.GL_TEXTURE0);
        // The depth textures are multisampled, so they are bound to the multisample 2D target.
        gl.glBindTexture(DEPTH_TEXTURE_TARGET, backDepthTex);
        int backDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "backDepthTex");
        gl.glUniform1i(backDepthTexLoc, 0);

        //render
        renderImpl(gl);
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
        // Pass 1 samples the back depth from unit 0 and the front depth from unit 1, and each
        // sampler uniform is set to the unit index chosen by glActiveTexture.
        if (!prepareRenderingImpl(gl, "DepthPeeling", 1)) {
            return;
        }

        //bind back depth
        gl.glActiveTexture(GL.GL_TEXTURE0);
        gl.glBindTexture(DEPTH_TEXTURE_TARGET, backDepthTex);
        //bind front depth
        gl.glActiveTexture(GL.GL_TEXTURE1);
        gl.glBindTexture(DEPTH_TEXTURE_TARGET, frontDepthTex);

        int backDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "backDepthTex");
        gl.glUniform1i(backDepthTexLoc, 0);

        int frontDepthTexLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "frontDepthTex");
        gl.glUniform1i(frontDepthTexLoc, 1);

        //render
        renderImpl(gl);
    }

    /**
     * Rendering preparation only for depth peeling
     */
    protected boolean prepareRenderingImpl(GL2GL3 gl, String techniqueName, int pass) {


        // The same setup as render, but without the color profile check.
        geomBuffer = surfaceManager.getSurface(tunnel);
        if (geomBuffer == null) {
            return false;
        }

        //if buffers are not inicialized
        if (!geomBuffer.hasGLBuffers()) {
            //generate GL buffers for the surfaces
            geomBuffer.generateGLBuffers(gl);
        }

        //set model matrix
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        RenderableStructure renderableStructure = renderManager.getRenderableStructure(renderableTunnel.getTunnel().getStructure());
        Matrix4f model = new Matrix4f(renderableStructure.getTransformation());
        model.transpose();
        GLSLUniformManager.getInstance().setModelMatrix(model);

        // The pass index is forwarded to select the pass inside the DepthPeeling technique.
        prepareRendering(gl, techniqueName, pass);

        return true;
    }

    /**
     * Culling is off, so a single draw covers both sides of the surface instead of the two culled
     * passes in render.
     */
    private void renderImpl(GL2GL3 gl) {
        RenderStateManager renderStateManager = RenderStateManager.getInstance();
        RenderState renderState = renderStateManager.getRenderState();

        //disable face culling

        renderState.setCullFaceEnabled(gl, false);

        //toon shading
        int uniformLocation = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "toon");
        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
        gl.glUniform1i(uniformLocation, toon ? 1 : 0);

        //alpha
        uniformLocation = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "alpha");
        // Each layer uses the square root of the opacity, so 0.25 becomes 0.5 and 0.81 becomes
        // 0.9.
        gl.glUniform1f(uniformLocation, MathUtilities.sqrt(renderableTunnel.getSurfaceOpacity()));

        //render both sides of the tunnel
        gl.glDrawElements(GL.GL_TRIANGLES, geomBuffer.getFacetsCount() * 3, GL.GL_UNSIGNED_INT, 0);

        geomBuffer.unbind();
    }

    /**
     * Releases the GL side of every buffer the manager holds, skipping null entries, not only the
     * current tunnel's.
     */
    @Override
    public void invalidateGeomBuffers() {
        //invalidate ALL buffers from the LSMSurfaceManager
        for (ColoredVertexBuffer b : surfaceManager.getAllBuffers()) {
            if (b != null) {
                b.invalidateGLBuffers();
            }
        }
    }

    /**
     * Drops the tunnel's surface through the manager; no GL buffer is touched here.
     */
    @Override
    public void removeTunnel(RenderableTunnel renderableTunnel) {
        //get rid of previous surface through surface manager
        surfaceManager.refreshSurface(renderableTunnel.getTunnel());
    }
}
