/*
 * Provides OpenGL drawing and debugging helpers built around one lazily created shared instance.
 * That instance holds a six-vertex colored geometry buffer and an effect loaded from a GLFX
 * resource. Every public draw call goes through getInstance, which reattaches these resources to
 * the calling GL. The private implementation then refills the buffer, picks a program, maps
 * attribute names to locations, binds, draws and unbinds. The static debug helpers read textures
 * or buffers back from the GPU and write them to PNG or text files, and the strategy helpers turn
 * a rendering-type map into Rendering pairs ordered by layer.
 */
package cz.galrilor.renderer.util;

import com.altanor.color.Color;
import com.altanor.log.Log;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.pipeline.Framebuffer;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.LayeredRenderingStrategy;
import cz.galrilor.renderer.strategy.TransparentRenderingStrategy;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;

import org.openide.util.Exceptions;

public class RenderingUtils {
    
    private static final Log log = new Log(RenderingUtils.class);
    
    /**
     * Corners of the clip-space square from (-1,-1) to (1,1), listed counter-clockwise from
     * bottom-left. The quad helpers split it into the triangles 0-1-2 and 0-2-3.
     */
    private static final Point3f[] QUAD_POSITIONS = new Point3f[]{
    new Point3f(-1.0f, -1.0f, 0.0f),
    new Point3f(1.0f, -1.0f, 0.0f),
    new Point3f(1.0f, 1.0f, 0.0f),
    new Point3f(-1.0f, 1.0f, 0.0f)};

    
    /**
     * Loaded by validate and cleared when the GL changes. The colored quad, axes and triangle
     * paths take their programs from its techniques, so it must be loaded before they run.
     */
    private Effect effect;
    /**
     * Shared scratch buffer created with 6, matching the six vertices added by the quad and axes
     * helpers. Each draw method clears and refills it, so its contents belong only to the call in
     * progress.
     */
    private ColoredGeomBuffer buffer = new ColoredGeomBuffer(6, false);
    
    /**
     * Single shared holder of the buffer and effect, created on the first getInstance call.
     */
    private static RenderingUtils instance;

    /**
     * Every public draw helper comes through here, so validate runs before each draw and the
     * shared resources follow the GL object passed in.
     */
    private static RenderingUtils getInstance(GL2GL3 gl) {
        if (instance == null) {
            instance = new RenderingUtils();
        }
        instance.validate(gl);
        return instance;
    }
    
    // Switch to new OpenGL context
    private void validate(GL2GL3 gl) {
        // GL handles belong to the GL that created them. When a different GL instance is passed
        // (compared by reference), the buffer handles and the effect are dropped so that the steps
        // below recreate them for the new one.
        if (buffer.hasGLBuffers() && buffer.getGL() != gl) {
            buffer.invalidateGLBuffers();
            effect.invalidate();
            effect = null;
        }
        
        // Re-create OpenGL buffers if not available
        if (!buffer.hasGLBuffers()) {
            buffer.generateGLBuffers(gl);
        }
        
        // Load GLFX
        if (effect == null) {
            // An IOException here is dropped and leaves effect null, so the next validate call
            // tries to load it again.
            try {
                effect = Effect.newEffectFromGLFX(gl, "/resources/effects/util.glfx");
            } catch (IOException ex) {
            }
        }
    }
    
    /**
     * Draws the quad with a program the caller supplies. This path never calls use() itself, so
     * the caller must make the program current first, as debugSaveMultisampleTexture does with
     * saveProgram.
     */
    public static void renderFullscreenQuad(GL2GL3 gl, GLSLProgram program) {
        getInstance(gl).renderFullscreenQuadImpl(gl, program);
    }
    
    private void renderFullscreenQuadImpl(GL2GL3 gl, GLSLProgram program) {
        // The two triangles 0-1-2 and 0-2-3 cover the square. Per-vertex colors are added, but
        // only the position attribute gets a location below.
        buffer.clear();
        buffer.addColoredVertex(QUAD_POSITIONS[0], Color.BLACK);
        buffer.addColoredVertex(QUAD_POSITIONS[1], Color.RED);
        buffer.addColoredVertex(QUAD_POSITIONS[2], Color.YELLOW);
        buffer.addColoredVertex(QUAD_POSITIONS[0], Color.BLACK);
        buffer.addColoredVertex(QUAD_POSITIONS[2], Color.YELLOW);
        buffer.addColoredVertex(QUAD_POSITIONS[3], Color.GREEN);
        
        // Prepare attribute name -> index mapping
        Map<String, Integer> attributes = new HashMap<>();
        // Keys name the buffer attributes as bind expects them, and values are the locations the
        // program reports for the matching GLSL names.
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));        
        
        // The vertex count 6 in the draw call must match the six vertices just added, or stale or
        // missing vertices would be drawn.
        buffer.bind(attributes);
        // Draw command
        gl.glDrawArrays(GL.GL_TRIANGLES, 0, 6);
        buffer.unbind();
    }
    
    // TODO: Render buffer without using ColoredGeomBuffer?
    public static void renderFullscreenQuad(GL2GL3 gl, Color color) {
        getInstance(gl).renderFullscreenQuadImpl(gl, color);
    }
    
    /**
     * Fills the clip-space square with one color through pass 0 of the effect's Background
     * technique, which this method makes current itself.
     */
    private void renderFullscreenQuadImpl(GL2GL3 gl, Color color) {
        buffer.clear();
        buffer.addColoredVertex(QUAD_POSITIONS[0], color);
        buffer.addColoredVertex(QUAD_POSITIONS[1], color);
        buffer.addColoredVertex(QUAD_POSITIONS[2], color);
        buffer.addColoredVertex(QUAD_POSITIONS[0], color);
        buffer.addColoredVertex(QUAD_POSITIONS[2], color);
        buffer.addColoredVertex(QUAD_POSITIONS[3], color);
        
        // Set program
        GLSLProgram program = effect.getTechnique("Background").getPass(0).getProgram();
        program.use();
        
        // Prepare attribute name -> index mapping
        Map<String, Integer> attributes = new HashMap<>();
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        // Unlike the program overload, this path also maps color, so the single per-vertex color
        // reaches the shader.
        attributes.put("ColoredGeomBuffer.color", program.getAttributeLocation(GeomBuffer.Attribute.COLOR.getGLSLName()));     
        
        buffer.bind(attributes);
        // Draw command
        gl.glDrawArrays(GL.GL_TRIANGLES, 0, 6);
        buffer.unbind();       
    } 
    
    public static void debugRenderAxes(GL2GL3 gl, float length) {
        getInstance(gl).debugRenderAxesImpl(gl, length);
    }
    
    private void debugRenderAxesImpl(GL2GL3 gl, float length) {
        // The current line width is saved here and restored at the end, so the 2-pixel width used
        // for the axes does not leak to callers.
        FloatBuffer lineWidthData = FloatBuffer.allocate(1);
        gl.glGetFloatv(GL.GL_LINE_WIDTH, lineWidthData);
        
        gl.glLineWidth(2.0f);
        
        buffer.clear();
        // Three segments start at the origin, each length units along one axis: X in red, Y in
        // green, Z in blue. With length 2, the X segment ends at (2,0,0). GL_LINES pairs vertices
        // 0-1, 2-3 and 4-5.
        buffer.addColoredVertex(new Point3f(0.0f, 0.0f, 0.0f), Color.RED);
        buffer.addColoredVertex(new Point3f(length, 0.0f, 0.0f), Color.RED);
        buffer.addColoredVertex(new Point3f(0.0f, 0.0f, 0.0f), Color.GREEN);
        buffer.addColoredVertex(new Point3f(0.0f, length, 0.0f), Color.GREEN);
        buffer.addColoredVertex(new Point3f(0.0f, 0.0f, 0.0f), Color.BLUE);
        buffer.addColoredVertex(new Point3f(0.0f, 0.0f, length), Color.BLUE);
        
        // Set program
        GLSLProgram program = effect.getTechnique("Solid").getPass(0).getProgram();
        program.use();
        
        // Set model-view-projection matrix
        Matrix4f mvp = GLSLUniformManager.getInstance().getModelViewProjectionMatrix();
        program.setUniformMatrix4("g_ModelViewProjectionMatrix", GLUtils.asArray(mvp));        
        
         // Prepare attribute name -> index mapping
        Map<String, Integer> attributes = new HashMap<>();
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        attributes.put("ColoredGeomBuffer.color", program.getAttributeLocation(GeomBuffer.Attribute.COLOR.getGLSLName()));     
        
        buffer.bind(attributes);
        // Draw command
        gl.glDrawArrays(GL.GL_LINES, 0, 6);
        buffer.unbind();   
        
        // Restore previous line width
        gl.glLineWidth(lineWidthData.get());
    }
    
    public static void debugRenderTriangle(GL2GL3 gl) {
        getInstance(gl).debugRenderTriangleImpl(gl);
    }
    
    private void debugRenderTriangleImpl(GL2GL3 gl) {
        buffer.clear();
        // A fixed triangle with its top at (0,0.5) in red and its bottom corners in green and
        // blue. It is drawn with depth testing off, so existing depth values cannot hide it.
        buffer.addColoredVertex(new Point3f(0.0f, 0.5f, 0.0f), Color.RED);
        buffer.addColoredVertex(new Point3f(-0.5f, -0.5f, 0.0f), Color.GREEN);
        buffer.addColoredVertex(new Point3f(0.5f, -0.5f, 0.0f), Color.BLUE);
        
        // Begin render without depth test
        RenderStateManager rsm = RenderStateManager.getInstance();
        // beginRender returns the state used to switch off depth testing. The endRender call at
        // the end closes this block, so the two must stay paired.
        RenderState rs = rsm.beginRender(gl);
        rs.setDepthTestEnabled(gl, false);
        
        // Set program
        GLSLProgram program = effect.getTechnique("Solid").getPass(0).getProgram();
        program.use();
        
        // Set orthographic projection matrix
        PMVMatrix pmv = new PMVMatrix();
        pmv.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        pmv.glLoadIdentity();
        // An orthographic box from -1 to 1 on every axis leaves x and y unchanged and only negates
        // z, so the triangle lands in clip space exactly where its coordinates place it.
        pmv.glOrthof(-1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f);
        float[] projData = new float[16];
        // getMulPMv multiplies projection by model-view. Model-view is still identity in this new
        // PMVMatrix, so the product is just the orthographic matrix, copied out as 16 floats.
        pmv.getMulPMv(new com.jogamp.math.Matrix4f()).get(projData, 0);
        program.setUniformMatrix4(GLSLUniformManager.Uniform.MODEL_VIEW_PROJECTION_MATRIX.getGLSLName(), projData);
        
        // Prepare attribute name -> index mapping
        Map<String, Integer> attributes = new HashMap<>();
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        attributes.put("ColoredGeomBuffer.color", program.getAttributeLocation(GeomBuffer.Attribute.COLOR.getGLSLName()));  
        
        buffer.bind(attributes);
        // Draw command
        gl.glDrawArrays(GL.GL_TRIANGLES, 0, 3);
        buffer.unbind();
        
        // End render
        rsm.endRender(gl);
    }
    
    public static void debugSaveTexture(GL2GL3 gl, String pngFilename, int texture) {
        gl.glBindTexture(GL.GL_TEXTURE_2D, texture);
        
        // Query texture width and height
        IntBuffer sizeBuf = IntBuffer.allocate(1);
        // Width and height come from mip level 0 of the bound texture, and size is their pixel
        // count; for example, 256x128 gives 32768 ints per buffer.
        gl.glGetTexLevelParameteriv(GL.GL_TEXTURE_2D, 0, GL2GL3.GL_TEXTURE_WIDTH, sizeBuf);
        int width = sizeBuf.get(0);
        gl.glGetTexLevelParameteriv(GL.GL_TEXTURE_2D, 0, GL2GL3.GL_TEXTURE_HEIGHT, sizeBuf);
        int height = sizeBuf.get(0);
        int size = width * height;
        
        IntBuffer buffer = IntBuffer.allocate(size);
        
        IntBuffer red = IntBuffer.allocate(size);
        IntBuffer green = IntBuffer.allocate(size);
        IntBuffer blue = IntBuffer.allocate(size);
        IntBuffer alpha = IntBuffer.allocate(size);
        
        // Read texture as packed 8-8-8-8 RGBA
        gl.glGetTexImage(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA, GL2GL3.GL_UNSIGNED_INT_8_8_8_8, buffer);
        
        gl.glBindTexture(GL.GL_TEXTURE_2D, 0);
        
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        
        for (int i = 0; i < size; i++) {
            int color = buffer.get(i);
            // With GL_UNSIGNED_INT_8_8_8_8, each int holds red in its top byte and alpha in its
            // lowest. For example, 0x11223344 splits into r=0x11, g=0x22, b=0x33 and a=0x44.
            int r = (color >> 24) & 0xFF;
            int g = (color >> 16) & 0xFF;
            int b = (color >> 8) & 0xFF;
            int a = (color) & 0xFF;
            
            red.put(i, r);
            green.put(i, g);
            blue.put(i, b);
            alpha.put(i, a);          
        }
        
        // Each channel array fills one band of the ARGB raster. For TYPE_INT_ARGB, bands 0 to 3
        // are red, green, blue and alpha.
        image.getRaster().setSamples(0, 0, width, height, 0, red.array());
        image.getRaster().setSamples(0, 0, width, height, 1, green.array());
        image.getRaster().setSamples(0, 0, width, height, 2, blue.array());
        image.getRaster().setSamples(0, 0, width, height, 3, alpha.array());   
        
        // Fix y-axis flip
        AffineTransform tx = AffineTransform.getScaleInstance(1.0, -1.0);
        tx.translate(0, -height);
        AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        image = op.filter(image, null);
        
        try {
            // Write failures are printed rather than thrown, so callers get no signal that the
            // file is missing.
            ImageIO.write(image, "png", new File(pngFilename));    
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }             
    }
    
    public static void debugSaveDepthTexture(GL2GL3 gl, String pngFilename, int texture) {
        gl.glBindTexture(GL.GL_TEXTURE_2D, texture);
        
        // Query texture width and height
        IntBuffer sizeBuf = IntBuffer.allocate(1);
        gl.glGetTexLevelParameteriv(GL.GL_TEXTURE_2D, 0, GL2GL3.GL_TEXTURE_WIDTH, sizeBuf);
        int width = sizeBuf.get(0);
        gl.glGetTexLevelParameteriv(GL.GL_TEXTURE_2D, 0, GL2GL3.GL_TEXTURE_HEIGHT, sizeBuf);
        int height = sizeBuf.get(0);
        int size = width * height;
        
        IntBuffer buffer = IntBuffer.allocate(size);
        
        // Read texture as depth component
        gl.glGetTexImage(GL.GL_TEXTURE_2D, 0, GL2GL3.GL_DEPTH_COMPONENT,  GL.GL_UNSIGNED_INT, buffer);
        
        gl.glBindTexture(GL.GL_TEXTURE_2D, 0);
        
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        
        for (int i = 0; i < size; i++) {
            int r = buffer.get(i) >> 24; 
            buffer.put(i, r);          
        }
        
        image.getRaster().setSamples(0, 0, width, height, 0, buffer.array());
        image.getRaster().setSamples(0, 0, width, height, 1, buffer.array());
        image.getRaster().setSamples(0, 0, width, height, 2, buffer.array());      
        
        // Skip flipping
        
        try {
            ImageIO.write(image, "png", new File(pngFilename));    
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }             
    }
    
    public static void debugSaveMultisampleTexture(GL4 gl, String pngFilename, int texture) {
        gl.glActiveTexture(GL.GL_TEXTURE0);
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, texture);
        
        IntBuffer sizeBuf = IntBuffer.allocate(1);
        // Width and height come from level 0 of the multisample texture. The four RGBA8 textures
        // below are created at that size, so the capture matches it pixel for pixel.
        gl.glGetTexLevelParameteriv(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, 0, GL2GL3.GL_TEXTURE_WIDTH, sizeBuf);
        int width = sizeBuf.get(0);
        gl.glGetTexLevelParameteriv(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, 0, GL2GL3.GL_TEXTURE_HEIGHT, sizeBuf);
        int height = sizeBuf.get(0);
        
        // The shader pair is loaded from resources on every call and the program is invalidated at
        // the end, so no program is kept between calls.
        GLSLProgramGenerator pg = new GLSLProgramGenerator(
                "/resources/shaders/dp/quad.vert", "/resources/shaders/dp/save.frag");
        GLSLProgram saveProgram = pg.getProgram(gl);
        
        // Create capturing framebuffer
        Framebuffer saveFbo = new Framebuffer(gl, width, height);
        GLObject saveTexs[] = new GLObject[4];
        // Creates one RGBA8 texture for each color attachment from 0 to 3. Which data each texture
        // receives is decided by the fragment shader.
        for (int i = 0; i < 4; i++) {
            // Create auxiliary texture
            saveTexs[i] = GLFactory.getInstance(gl).genTexture(gl);

            gl.glBindTexture(GL.GL_TEXTURE_2D, saveTexs[i].id());
            gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA8, width, height, 0, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, null);
            gl.glBindTexture(GL.GL_TEXTURE_2D, 0);            
            
            // Attach to framebuffer
            saveFbo.addColorAttachment(gl, i, Framebuffer.AttachmentType.TEXTURE, saveTexs[i].id());
        }
        
        // Bind capture framebuffer
        saveFbo.bind(gl);
        gl.glDisable(GL.GL_DEPTH_TEST);
        // Color attachments 0 to 3
        gl.glDrawBuffers(4, new int[]{GL.GL_COLOR_ATTACHMENT0, GL2GL3.GL_COLOR_ATTACHMENT1, GL2GL3.GL_COLOR_ATTACHMENT2, GL2GL3.GL_COLOR_ATTACHMENT3}, 0);
        
        // Use quad program
        saveProgram.use();
        // The multisample texture was bound to unit 0 above, so the sampler uniform tex is set to
        // unit 0.
        saveProgram.setUniform("tex", 0);
        
        // Render fullscreen quad
        renderFullscreenQuad(gl, saveProgram);
        
        // Bind default framebuffer
        Framebuffer.getDefault(gl).bind(gl);
        
        // Save captured images as PNG
        String filename = pngFilename.substring(0, pngFilename.length() - 4);
        // The last four characters of the name, expected to be ".png", are dropped before each
        // texture index is appended. For example, out.png becomes out0.png through out3.png.
        for (int i = 0; i < 4; i++) {
            debugSaveTexture(gl, filename + i + ".png", saveTexs[i].id());
        }
        
        // Revert active buffers
        gl.glDrawBuffers(1, new int[]{GL.GL_COLOR_ATTACHMENT0}, 0);
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, 0);
        saveProgram.invalidate();
    }
    
    public static void debugSaveFloatBuffer(GL2GL3 gl, String filename, int target, int buffer) {
        gl.glBindBuffer(target, buffer);
        
        int[] size = new int[1];
        gl.glGetBufferParameteriv(target, GL.GL_BUFFER_SIZE, size, 0);        
        // The buffer's byte size divided by 4 gives the float count; for example, a 64-byte buffer
        // prints 16 lines.
        int length = size[0] / 4;
        
        // Map buffer read-only
        FloatBuffer data = gl.glMapBuffer(target, GL2GL3.GL_READ_ONLY).asFloatBuffer();
        
        // Prints one float per line. If the file cannot be opened, nothing is written, and the
        // unmap below still runs because it sits outside the try.
        try (PrintWriter writer = new PrintWriter(filename)) {
            for (int i = 0; i < length; i++) {
                writer.println(data.get());
            }
        } catch (FileNotFoundException ex) {
        }
        
        gl.glUnmapBuffer(target);
    }
    
    /* Strategy */
    
    public static <S extends LayeredRenderingStrategy> List<Rendering<S>> sort(List<Rendering<S>> strategies) {
        // TreeMap iterates its keys in ascending order, so lower layers come first, and each layer
        // keeps the input order. For example, layers 2, 0, 2 give the layer-0 item, then both
        // layer-2 items in their original order.
        Map<Integer, List<Rendering<S>>> layers = new TreeMap<>();
        for (Rendering<S> r : strategies) {
            List<Rendering<S>> layer = layers.get(r.getStrategy().getLayer());
            if (layer == null) {
                layer = new ArrayList<>();
                layers.put(r.getStrategy().getLayer(), layer);
            }
            layer.add(r);
        }
        
        List<Rendering<S>> sorted = new ArrayList<>();
        for (List<Rendering<S>> layer : layers.values()) {
            sorted.addAll(layer);
        }
        return sorted;
    }
    
    // Just remove null renderings
    public static <S> List<Rendering<S>> getRenderings(Map<RenderingType, S> strategies) {
        // Entries with a null strategy are logged and skipped, so the result can be shorter than
        // the map. The order of the result follows the map's entry order.
        List<Rendering<S>> renderings = new ArrayList<>(strategies.size());
        for (Map.Entry<RenderingType, S> rs : strategies.entrySet()) {
            if (rs.getValue() == null) {
                log.warn("Strategy for rendering " + rs.getKey() + " is null");
                continue;
            }
            
            renderings.add(new Rendering<>(rs.getKey(), rs.getValue()));
        }
        return renderings;
    }
    
    /**
     * Pairs a rendering type with its strategy. Because the strategy type is generic,
     * hasTransparentStrategy lets callers check the type before the cast in
     * getTransparentStrategy.
     */
    public static class Rendering<S> {
        
        private RenderingType rendering;
        private S strategy;
        
        public Rendering(RenderingType rendering, S strategy) {
            this.rendering = rendering;
            this.strategy = strategy;
        }

        public RenderingType getRendering() {
            return rendering;
        }

        public S getStrategy() {
            return strategy;
        }
        
        public boolean hasTransparentStrategy() {
            return strategy instanceof TransparentRenderingStrategy;
        }
        
        /**
         * Casts without checking, so a strategy that is not transparent throws ClassCastException
         * here. Call hasTransparentStrategy first.
         */
        public TransparentRenderingStrategy getTransparentStrategy() {
            return (TransparentRenderingStrategy)strategy;
        }
               
    }
    
}
