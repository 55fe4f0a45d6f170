/*
 * Renders opaque structures into a multisampled back buffer, then composites transparent
 * structures over them by depth peeling. render first draws all opaque parts. It then draws
 * transparent parts twice into blendFbo and copies that buffer's depth into two float colour
 * targets after each draw. Next, three peel passes each draw the next layer and blend it into
 * blendTex. A final fullscreen quad combines the back colour, back depth, blended layers and both
 * copied depths into the caller's framebuffer. blendFbo and dpFbos[0] share one depth texture, and
 * both peel buffers share one colour texture. init must run before render, and reshape must
 * re-link the shared textures after a resize.
 */
package cz.galrilor.renderer.pipeline;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.renderable.Renderable;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.strategy.EmptyStructureRenderingStrategy;
import cz.galrilor.renderer.util.RenderingUtils;

import java.util.Collection;

import org.openide.util.Lookup;

import static com.jogamp.opengl.GL4.*;

public class DepthPeelingPipeline extends AbstractPipeline {

    //<editor-fold defaultstate="collapsed" desc="Members">
    /**
     * Display manager
     */
    private static DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    /**
     * Depth peeling color attachment
     */
    private GLObject colorTex;
    /**
     * Blend buffer color attachment
     */
    private GLObject blendTex;
    /**
     * Back buffer
     */
    private Framebuffer backFbo;
    /**
     * Blend buffer
     */
    private Framebuffer blendFbo;
    /**
     * Depth peeling buffers
     */
    private Framebuffer dpFbos[] = new Framebuffer[2];
    /**
     * Transparent front depth buffer
     */
    private Framebuffer frontFbo;
    /**
     * Transparent depth buffer
     */
    private Framebuffer transparentDepthFbo;
    /**
     * Blend program
     */
    private GLSLProgram blendProgram;
    /**
     * Final program
     */
    private GLSLProgram finalProgram;
    /**
     * Copy program
     */
    private GLSLProgram copyProgram;
    /**
     * Rendering strategy for empty data structure
     */
    private EmptyStructureRenderingStrategy emptyStrategy = new EmptyStructureRenderingStrategy();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">
    @Override
    public void init(GL2GL3 baseGl, int width, int height) {
        // The parent stores the size and fetches the RenderManager, which every wireframe check in
        // this class reads.
        super.init(baseGl, width, height);
        GL4 gl = baseGl.getGL4();

        GLFactory factory = GLFactory.getInstance(gl);
        GLSLProgramGenerator pg;

        // All three programs use the same vertex shader and are drawn only through
        // RenderingUtils.renderFullscreenQuad.
        pg = new GLSLProgramGenerator("/resources/shaders/dp/quad.vert", "/resources/shaders/dp/blend.frag");
        blendProgram = pg.getDebugProgram(gl, "Depth peeling - blend");

        pg = new GLSLProgramGenerator("/resources/shaders/dp/quad.vert", "/resources/shaders/dp/final.frag");
        finalProgram = pg.getDebugProgram(gl, "Depth peeling - final");

        pg = new GLSLProgramGenerator("/resources/shaders/dp/quad.vert", "/resources/shaders/dp/copy.frag");
        copyProgram = pg.getDebugProgram(gl, "Depth peeling - copy");

        //back
        backFbo = new Framebuffer(gl, width, height, 4,
                Framebuffer.AttachmentType.TEXTURE, GL_RGBA8,
                Framebuffer.AttachmentType.TEXTURE, GL_DEPTH_COMPONENT32F);

        // One 4-sample texture serves as the colour attachment of both peel framebuffers. Each
        // peel pass overwrites it and the blend step reads it straight afterwards, so a second
        // texture is not needed. Its sample count has to match the framebuffers' count of 4.
        colorTex = factory.genTexture(gl);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, colorTex.id());
        gl.glTexImage2DMultisample(GL_TEXTURE_2D_MULTISAMPLE, 4, GL_RGBA8, width, height, true);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        //depth peeling buffers
        dpFbos[0] = Framebuffer.newDepthFramebuffer(gl, width, height, 4,
                Framebuffer.AttachmentType.TEXTURE, GL_DEPTH_COMPONENT32F);
        dpFbos[0].addColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, colorTex.id());

        dpFbos[1] = Framebuffer.newDepthFramebuffer(gl, width, height, 4,
                Framebuffer.AttachmentType.TEXTURE, GL_DEPTH_COMPONENT32F);
        dpFbos[1].addColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, colorTex.id());


        //blend buffer
        blendTex = factory.genTexture(gl);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, blendTex.id());
        gl.glTexImage2DMultisample(GL_TEXTURE_2D_MULTISAMPLE, 4, GL_RGBA8, width, height, true);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        // This framebuffer gets no depth texture of its own.
        blendFbo = new Framebuffer(gl, width, height, 4);
        blendFbo.addColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, blendTex.id());
        // blendFbo writes into the same depth texture that dpFbos[0] owns. Depth drawn into
        // blendFbo is therefore what the first peel pass reads as the previous layer.
        blendFbo.addDepthAttachment(gl, Framebuffer.AttachmentType.TEXTURE, dpFbos[0].getDepthAttachment().getAttachmentObject());


        //front fbo
        frontFbo = Framebuffer.newColorFramebuffer(gl, width, height, 4,
                Framebuffer.AttachmentType.TEXTURE, GL_R32F);

        //transparent depth fbo
        transparentDepthFbo = Framebuffer.newColorFramebuffer(gl, width, height, 4,
                Framebuffer.AttachmentType.TEXTURE, GL_R32F);
    }

    /**
     * Replaces the parent's whole sequence. prepareRendering is never called, so this method calls
     * clear and finalizeRendering itself. The caller's framebuffer is bound only for the final
     * composite.
     */
    @Override
    public void render(GL2GL3 baseGl, Framebuffer framebuffer, Collection<? extends Renderable> renderables) {
        GL4 gl = baseGl.getGL4();

        //render to back fbo
        backFbo.bind(gl);
        // clear also enables depth testing, which the opaque pass relies on.
        clear(gl);
        renderOpaque(gl, renderables);

        //render transparent front depth
        blendFbo.bind(gl);
        // Colour and alpha start at zero. Under the peel blend function a destination alpha of 0
        // makes the first layer land with factor 1.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);

        // Fog pass: depth-tested against blendFbo's depth, with the opaque depth texture from
        // backFbo handed to the structures.
        renderTransparent(gl, renderables, backFbo.getDepthAttachment().getAttachmentObject(), true);

        //transparent opaque depth - resolver
        transparentDepthFbo.bind(gl);
        // Depth testing is off so that every fragment of the copy quad is written.
        gl.glDisable(GL_DEPTH_TEST);

        // A minimum sample shading of 1.0 makes the fragment shader run once per sample. Each of
        // the 4 depth samples is then copied to its own sample instead of one value per pixel. It
        // is reset after the copy so that later passes shade per pixel again.
        gl.glEnable(GL_SAMPLE_SHADING);
        gl.glMinSampleShading(1.0F);

        gl.glActiveTexture(GL_TEXTURE0);
        // Unit 0 holds blendFbo's depth, which is also dpFbos[0]'s depth texture.
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, blendFbo.getDepthAttachment().getAttachmentObject());

        copyProgram.use();
        copyProgram.setUniform("depthTex", 0);
        RenderingUtils.renderFullscreenQuad(gl, copyProgram);

        gl.glMinSampleShading(0.0F);
        gl.glDisable(GL_SAMPLE_SHADING);

        //render transparent front depth
        blendFbo.bind(gl);
        // blendFbo is not cleared again, so this draw tests against the depth the fog pass left
        // behind.
        gl.glEnable(GL_DEPTH_TEST);

        // The non-fog transparent draw. Its depth result is copied into frontFbo next.
        renderTransparent(gl, renderables, backFbo.getDepthAttachment().getAttachmentObject(), false);

        //transparent front depth - resolver
        frontFbo.bind(gl);
        gl.glDisable(GL_DEPTH_TEST);

        gl.glEnable(GL_SAMPLE_SHADING);
        gl.glMinSampleShading(1.0F);

        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, blendFbo.getDepthAttachment().getAttachmentObject());

        copyProgram.use();
        copyProgram.setUniform("depthTex", 0);
        RenderingUtils.renderFullscreenQuad(gl, copyProgram);

        gl.glMinSampleShading(0.0F);
        gl.glDisable(GL_SAMPLE_SHADING);


        //prepare for rendering transparent
        gl.glActiveTexture(GL_TEXTURE1);
        // Units 1 and 0 are emptied before peeling. Unit 0 still holds dpFbos[0]'s depth texture,
        // and sampling a texture while it is being drawn into as an attachment is a feedback loop
        // in OpenGL.
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        int currId;
        int prevId;

        //render depth peeling
        for (int pass = 1; pass < 4; ++pass) {
            // Passes 1, 2 and 3 give currId 1, 0, 1 and prevId 0, 1, 0, so the two buffers
            // alternate. Pass 1 reads dpFbos[0]'s depth, which is the depth left in blendFbo by
            // the non-fog draw.
            currId = pass % 2;
            prevId = 1 - currId;

            // The clear wipes the shared colorTex and this buffer's own depth, leaving the other
            // buffer's depth intact for reading.
            dpFbos[currId].bind(gl);
            gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            gl.glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
            gl.glEnable(GL_DEPTH_TEST);

            // The previous buffer's depth marks the layer already peeled, and the back depth
            // limits drawing to what lies in front of opaque geometry.
            renderTransparent(gl, renderables, backFbo.getDepthAttachment().getAttachmentObject(),
                    dpFbos[prevId].getDepthAttachment().getAttachmentObject());

            // Depth testing stays off while the layer is blended. When currId is 0, blendFbo's
            // depth attachment is the texture just written.
            gl.glDisable(GL_DEPTH_TEST);

            blendFbo.bind(gl);

            //blend rendered layer with previous blend buffer
            gl.glEnable(GL_BLEND);
            gl.glBlendEquation(GL_FUNC_ADD);
            // RGB = src·(1−dstA) + dst·dstA, and alpha = src·(1−dstA) + dst. For example, a
            // destination alpha of 0.5 and a source alpha of 0.4 give alpha 0.4·0.5 + 0.5 = 0.7,
            // so blendTex accumulates layers front to back.
            gl.glBlendFuncSeparate(GL_ONE_MINUS_DST_ALPHA, GL_DST_ALPHA, GL_ONE_MINUS_DST_ALPHA, GL_ONE);

            gl.glActiveTexture(GL_TEXTURE0);
            // colorTex now holds the layer drawn in this pass.
            gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, colorTex.id());

            blendProgram.use();
            blendProgram.setUniform("colorTex", 0);

            RenderingUtils.renderFullscreenQuad(gl, blendProgram);

            gl.glDisable(GL_BLEND);
        }

        //blending transparent peeles
        framebuffer.bind(gl);
        // The composite is a fullscreen quad, so depth testing is off and every pixel of the
        // target is written. Sample shading keeps it per sample.
        gl.glDisable(GL_DEPTH_TEST);

        gl.glEnable(GL_SAMPLE_SHADING);
        gl.glMinSampleShading(1.0F);

        gl.glActiveTexture(GL_TEXTURE0);
        // The texture units 0 to 4 bound here must match the sampler uniforms set below.
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, backFbo.getColorAttachment(0).getAttachmentObject());

        gl.glActiveTexture(GL_TEXTURE1);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, backFbo.getDepthAttachment().getAttachmentObject());

        gl.glActiveTexture(GL_TEXTURE2);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, blendTex.id());

        gl.glActiveTexture(GL_TEXTURE3);
        // These two targets hold copies of depth values stored as single-channel float colour, not
        // depth attachments.
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, transparentDepthFbo.getColorAttachment(0).getAttachmentObject());

        gl.glActiveTexture(GL_TEXTURE4);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, frontFbo.getColorAttachment(0).getAttachmentObject());

        finalProgram.use();
        // Global uniforms are set first, then this program's own values.
        GLSLUniformManager.getInstance().setGlobalUniforms(gl, finalProgram);

        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        float top, right;
        // The target framebuffer's size is used, not the stored width and height. A width of 1920
        // gives 1/1920.
        finalProgram.setUniform("invWidth", 1.0f / framebuffer.getWidth());
        finalProgram.setUniform("invHeight", 1.0f / framebuffer.getHeight());
        finalProgram.setUniform("ortho", camera.isOrtho());
        finalProgram.setUniform("zNear", camera.getNearPlane());
        finalProgram.setUniform("zFar", camera.getFarPlane());

        // In orthographic mode the extents are used directly. An orthoYdiv2 of 5 with aspect 1.5
        // gives topNear 5 and rightNear 7.5.
        if (camera.isOrtho()) {
            right = camera.getAspect() * camera.getOrthoYdiv2();
            top = camera.getOrthoYdiv2();

            finalProgram.setUniform("rightNear", right);
            finalProgram.setUniform("topNear", top);
        } else {
            // For perspective, the half-extents at the near plane are derived. A fovy of 90° gives
            // tan(45°) = 1, so with near 0.1 and aspect 1.5, topNear is 0.1 and rightNear is 0.15.
            top = (float) Math.tan(camera.getFovyRadians() / 2.0f);
            right = camera.getAspect() * top;

            finalProgram.setUniform("rightNear", right * camera.getNearPlane());
            finalProgram.setUniform("topNear", top * camera.getNearPlane());
        }

        finalProgram.setUniform("backColorTex", 0);
        finalProgram.setUniform("backDepthTex", 1);
        finalProgram.setUniform("transparentColorTex", 2);
        finalProgram.setUniform("transparentDepthTex", 3);
        finalProgram.setUniform("frontDepthTex", 4);

        RenderingUtils.renderFullscreenQuad(gl, finalProgram);

        // Units are emptied in reverse order so that unit 0 is left active with nothing bound.
        gl.glActiveTexture(GL_TEXTURE4);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glActiveTexture(GL_TEXTURE3);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glActiveTexture(GL_TEXTURE2);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glActiveTexture(GL_TEXTURE1);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        gl.glUseProgram(0);

        // Per-sample shading is switched off, as after each copy pass.
        gl.glMinSampleShading(0.0F);
        gl.glDisable(GL_SAMPLE_SHADING);

        // Unbinds the target and restores fill mode when wireframe is on.
        finalizeRendering(gl, framebuffer);
    }

    /**
     * PRIVATE: Render opaque objects
     *
     * @param gl OpenGL object
     * @param renderables Renderables to render
     */
    private void renderOpaque(GL2GL3 gl, Collection<? extends Renderable> renderables) {
        //wireframe renderering
        if (rm.debugIsRenderWireframeEnabled()) {
            // Only the opaque pass sets the line width; the transparent draws keep whatever width
            // is current.
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_LINE);
            gl.glLineWidth(RenderingOptionsPanelController.getLineWidthParam());
        }

        for (Renderable renderable : renderables) {
            // Only RenderableStructure instances are drawn, so other renderables are skipped by
            // this pipeline.
            if (renderable instanceof RenderableStructure) {
                ((RenderableStructure) renderable).renderOpaque(gl);
            }
        }

        //wireframe rendering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);
        }
    }

    /**
     * PRIVATE: Render transparent objects
     *
     * @param gl OpenGL object
     * @param renderables Renderables to render
     * @param backDepthTex Opaque depth texture
     * @param fogPass Fog pass flag
     */
    private void renderTransparent(GL4 gl, Collection<? extends Renderable> renderables, int backDepthTex, boolean fogPass) {
        // The empty-structure strategy is drawn first in every transparent draw, before any
        // structure.
        emptyStrategy.render(gl);

        //wireframe rednering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_LINE);
        }

        for (Renderable renderable : renderables) {
            if (renderable instanceof RenderableStructure) {
                ((RenderableStructure) renderable).renderTransparent(gl, backDepthTex, fogPass);
            }
        }

        //wireframe rendering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);
        }
    }

    /**
     * The overload used by the peel passes. Instead of the fog flag, it gives the structures the
     * depth of the previously peeled layer.
     */
    private void renderTransparent(GL4 gl, Collection<? extends Renderable> renderables, int backDepthTex, int frontDepthTex) {
        emptyStrategy.render(gl);

        //wireframe rednering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_LINE);
        }

        for (Renderable renderable : renderables) {
            if (renderable instanceof RenderableStructure) {
                ((RenderableStructure) renderable).renderTransparent(gl, backDepthTex, frontDepthTex);
            }
        }

        //wireframe rendering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);
        }
    }

    @Override
    public void reshape(GL2GL3 baseGl, int width, int height) {
        // The parent records the new size; the framebuffers below are resized to the same values.
        super.reshape(baseGl, width, height);
        GL4 gl = baseGl.getGL4();

        GLFactory factory = GLFactory.getInstance(gl);

        backFbo.reshape(gl, width, height);

        // The old colour texture is deleted and replaced at the new size. Both peel buffers must
        // then be pointed at the new one, or they keep attaching a deleted id.
        gl.glDeleteTextures(1, new int[]{colorTex.release()}, 0);
        colorTex = factory.genTexture(gl);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, colorTex.id());
        gl.glTexImage2DMultisample(GL_TEXTURE_2D_MULTISAMPLE, 4, GL_RGBA8, width, height, true);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        // setColorAttachment replaces the attachment that init added with addColorAttachment.
        dpFbos[0].reshape(gl, width, height);
        dpFbos[0].setColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, colorTex.id());

        dpFbos[1].reshape(gl, width, height);
        dpFbos[1].setColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, colorTex.id());

        // blendTex is rebuilt in the same way and reattached to blendFbo below.
        gl.glDeleteTextures(1, new int[]{blendTex.release()}, 0);
        blendTex = factory.genTexture(gl);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, blendTex.id());
        gl.glTexImage2DMultisample(GL_TEXTURE_2D_MULTISAMPLE, 4, GL_RGBA8, width, height, true);
        gl.glBindTexture(GL_TEXTURE_2D_MULTISAMPLE, 0);

        blendFbo.reshape(gl, width, height);
        blendFbo.setColorAttachment(gl, 0, Framebuffer.AttachmentType.TEXTURE, blendTex.id());
        // This must follow the resize of dpFbos[0], so that blendFbo keeps sharing the depth
        // texture dpFbos[0] now holds.
        blendFbo.setDepthAttachment(gl, Framebuffer.AttachmentType.TEXTURE, dpFbos[0].getDepthAttachment().getAttachmentObject());

        // These targets own their textures, so a resize alone is enough for them.
        frontFbo.reshape(gl, width, height);
        transparentDepthFbo.reshape(gl, width, height);
    }

    @Override
    public void invalidate() {
        // Only the programs and the strategy are invalidated; the framebuffers are left as they
        // are.
        emptyStrategy.invalidate();
        blendProgram.invalidate();
        finalProgram.invalidate();
        copyProgram.invalidate();

        // render and reshape dereference colorTex and blendTex, so init has to run again before
        // either is called.
        colorTex = null;
        blendTex = null;
    }
    //</editor-fold>
}
