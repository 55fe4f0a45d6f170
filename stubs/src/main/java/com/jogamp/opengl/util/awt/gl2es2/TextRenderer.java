/*
 * Stand-in for com.jogamp.opengl.util.awt.gl2es2.TextRenderer, a shader-based text renderer that no
 * served JOGL jar contains (JOGL 2.3.2 and 2.6.0 ship only the fixed-function util.awt.TextRenderer).
 * It draws text in an OpenGL core profile: Java2D renders each glyph once into a texture atlas, and
 * strings are drawn as textured quads with a small GLSL program. Only the members the program calls.
 */
package com.jogamp.opengl.util.awt.gl2es2;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2ES2;
import com.jogamp.opengl.GL2ES3;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.util.PMVMatrix;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextRenderer {

    private static final int PAGE_SIZE = 512;
    /** Floats per vertex: position xyz, texture uv, color rgba. */
    private static final int VERTEX_FLOATS = 9;

    private static final String VERTEX_SHADER
            = "#version 150\n"
            + "uniform mat4 mvp;\n"
            + "in vec3 position;\n"
            + "in vec2 texCoord;\n"
            + "in vec4 color;\n"
            + "out vec2 vTexCoord;\n"
            + "out vec4 vColor;\n"
            + "out float gl_ClipDistance[6];\n"
            + "void main() {\n"
            + "    vTexCoord = texCoord;\n"
            + "    vColor = color;\n"
            + "    for (int i = 0; i < 6; i++) gl_ClipDistance[i] = 1.0;\n"
            + "    gl_Position = mvp * vec4(position, 1.0);\n"
            + "}\n";

    private static final String FRAGMENT_SHADER
            = "#version 150\n"
            + "uniform sampler2D glyphs;\n"
            + "in vec2 vTexCoord;\n"
            + "in vec4 vColor;\n"
            + "out vec4 fragColor;\n"
            + "void main() {\n"
            + "    float coverage = texture(glyphs, vTexCoord).r;\n"
            + "    if (coverage <= 0.0) discard;\n"
            + "    fragColor = vec4(vColor.rgb, vColor.a * coverage);\n"
            + "}\n";

    private final Font font;
    private final FontRenderContext frc;
    /** Empty border around each glyph in the atlas, as a fraction of the font size. */
    private final float padding;

    private float[] color = {1f, 1f, 1f, 1f};
    private boolean smoothing = true;

    private final Map<Integer, Glyph> glyphs = new HashMap<>();
    private final List<Page> pages = new ArrayList<>();

    private GLContext context;
    private int program;
    private int vao;
    private int vbo;
    private int mvpLocation;
    private int samplerLocation;

    private boolean rendering;
    private final float[] mvp = new float[16];
    private SavedState saved;

    public TextRenderer(Font font, float padding) {
        this.font = font;
        this.padding = padding;
        this.frc = new FontRenderContext(null, true, true);
    }

    public FontRenderContext getFontRenderContext() {
        return frc;
    }

    public Rectangle2D getBounds(String text) {
        return font.getStringBounds(text, frc);
    }

    public void setColor(Color c) {
        float[] rgba = c.getRGBComponents(null);
        color = rgba;
    }

    public void setColor(float r, float g, float b, float a) {
        color = new float[]{r, g, b, a};
    }

    public void setSmoothing(boolean smoothing) {
        if (this.smoothing != smoothing) {
            flush();
            this.smoothing = smoothing;
            for (Page page : pages) {
                page.filterChanged = true;
            }
        }
    }

    /**
     * Starts drawing in window pixels, origin at the bottom left, without depth test.
     */
    public void beginRendering(int width, int height) {
        begin(false);
        // orthographic projection (0,width) x (0,height) x (-1,1), column major
        java.util.Arrays.fill(mvp, 0f);
        mvp[0] = 2f / width;
        mvp[5] = 2f / height;
        mvp[10] = -1f;
        mvp[12] = -1f;
        mvp[13] = -1f;
        mvp[15] = 1f;
    }

    /**
     * Starts drawing with the given matrices (projection times modelview), with depth test.
     */
    public void begin3DRendering(PMVMatrix matrix) {
        begin(true);
        matrix.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvp, 0);
    }

    public void draw(String text, int x, int y) {
        add(text, x, y, 0f, 1f);
    }

    public void draw3D(String text, float x, float y, float z, float scale) {
        add(text, x, y, z, scale);
    }

    /**
     * Draws the text queued so far.
     */
    public void flush() {
        if (!rendering) {
            return;
        }
        GL2ES3 gl = GLContext.getCurrentGL().getGL2ES3();
        gl.glUseProgram(program);
        gl.glUniformMatrix4fv(mvpLocation, 1, false, mvp, 0);
        gl.glUniform1i(samplerLocation, 0);
        gl.glActiveTexture(GL.GL_TEXTURE0);
        gl.glBindVertexArray(vao);
        gl.glBindBuffer(GL.GL_ARRAY_BUFFER, vbo);
        for (Page page : pages) {
            page.upload(gl, smoothing);
            if (page.vertexCount == 0) {
                continue;
            }
            gl.glBindTexture(GL.GL_TEXTURE_2D, page.texture);
            page.vertices.flip();
            gl.glBufferData(GL.GL_ARRAY_BUFFER, (long) page.vertices.remaining() * Buffers.SIZEOF_FLOAT, page.vertices, GL2ES2.GL_STREAM_DRAW);
            gl.glDrawArrays(GL.GL_TRIANGLES, 0, page.vertexCount);
            page.vertices.clear();
            page.vertexCount = 0;
        }
    }

    public void endRendering() {
        end();
    }

    public void end3DRendering() {
        end();
    }

    /**
     * Frees the glyph textures, the program and the buffers in the context they were made in,
     * which must be current.
     */
    public void dispose() {
        if (context == null || context != GLContext.getCurrent()) {
            return;
        }
        GL2ES3 gl = context.getGL().getGL2ES3();
        for (Page page : pages) {
            gl.glDeleteTextures(1, new int[]{page.texture}, 0);
        }
        if (program != 0) {
            gl.glDeleteProgram(program);
            gl.glDeleteVertexArrays(1, new int[]{vao}, 0);
            gl.glDeleteBuffers(1, new int[]{vbo}, 0);
        }
        glyphs.clear();
        pages.clear();
        program = 0;
        context = null;
    }

    // drawing

    private void begin(boolean depthTest) {
        if (rendering) {
            end();
        }
        GL2ES3 gl = GLContext.getCurrentGL().getGL2ES3();
        if (context != GLContext.getCurrent()) {
            // GL objects belong to one context: a new one starts with an empty glyph cache
            context = GLContext.getCurrent();
            glyphs.clear();
            pages.clear();
            program = 0;
        }
        if (program == 0) {
            createProgram(gl);
        }
        saved = new SavedState(gl);
        if (depthTest) {
            gl.glEnable(GL.GL_DEPTH_TEST);
        } else {
            gl.glDisable(GL.GL_DEPTH_TEST);
        }
        gl.glDisable(GL.GL_CULL_FACE);
        gl.glEnable(GL.GL_BLEND);
        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        rendering = true;
    }

    private void end() {
        if (!rendering) {
            return;
        }
        flush();
        rendering = false;
        saved.restore(GLContext.getCurrentGL().getGL2ES3());
        saved = null;
    }

    private void add(String text, float x, float y, float z, float scale) {
        if (!rendering || text == null) {
            return;
        }
        float pen = 0f;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            Glyph glyph = glyph(codePoint);
            if (glyph.width > 0 && glyph.height > 0) {
                float x0 = x + (pen + glyph.left) * scale;
                float x1 = x0 + glyph.width * scale;
                float y1 = y - glyph.top * scale;
                float y0 = y1 - glyph.height * scale;
                Page page = pages.get(glyph.page);
                float u0 = glyph.u / (float) PAGE_SIZE;
                float u1 = (glyph.u + glyph.width) / (float) PAGE_SIZE;
                float v0 = glyph.v / (float) PAGE_SIZE;
                float v1 = (glyph.v + glyph.height) / (float) PAGE_SIZE;
                // two triangles; the atlas rows grow downwards like the Java2D image
                page.vertex(x0, y0, z, u0, v1, color);
                page.vertex(x1, y0, z, u1, v1, color);
                page.vertex(x1, y1, z, u1, v0, color);
                page.vertex(x0, y0, z, u0, v1, color);
                page.vertex(x1, y1, z, u1, v0, color);
                page.vertex(x0, y1, z, u0, v0, color);
            }
            pen += glyph.advance;
        }
    }

    // glyph cache

    private Glyph glyph(int codePoint) {
        Glyph glyph = glyphs.get(codePoint);
        if (glyph == null) {
            glyph = rasterize(codePoint);
            glyphs.put(codePoint, glyph);
        }
        return glyph;
    }

    private Glyph rasterize(int codePoint) {
        GlyphVector gv = font.createGlyphVector(frc, new String(Character.toChars(codePoint)));
        Rectangle bounds = gv.getPixelBounds(frc, 0f, 0f);
        Glyph glyph = new Glyph();
        glyph.advance = gv.getGlyphMetrics(0).getAdvance();
        if (bounds.isEmpty()) {
            return glyph;
        }
        int pad = Math.max(1, Math.round(padding * font.getSize2D() * 0.25f));
        glyph.left = bounds.x - pad;
        glyph.top = bounds.y - pad;
        glyph.width = bounds.width + 2 * pad;
        glyph.height = bounds.height + 2 * pad;

        BufferedImage image = new BufferedImage(glyph.width, glyph.height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setColor(Color.WHITE);
        g.drawGlyphVector(gv, -glyph.left, -glyph.top);
        g.dispose();
        byte[] pixels = new byte[glyph.width * glyph.height];
        image.getRaster().getDataElements(0, 0, glyph.width, glyph.height, pixels);

        Page page = pages.isEmpty() ? null : pages.get(pages.size() - 1);
        if (page == null || !page.place(glyph)) {
            page = new Page();
            pages.add(page);
            if (!page.place(glyph)) {
                throw new IllegalArgumentException("Glyph larger than the texture: " + font);
            }
        }
        glyph.page = pages.indexOf(page);
        page.pending.add(new Object[]{glyph, pixels});
        return glyph;
    }

    private void createProgram(GL2ES3 gl) {
        int vs = compile(gl, GL2ES2.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fs = compile(gl, GL2ES2.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        program = gl.glCreateProgram();
        gl.glAttachShader(program, vs);
        gl.glAttachShader(program, fs);
        gl.glBindAttribLocation(program, 0, "position");
        gl.glBindAttribLocation(program, 1, "texCoord");
        gl.glBindAttribLocation(program, 2, "color");
        gl.glLinkProgram(program);
        int[] status = new int[1];
        gl.glGetProgramiv(program, GL2ES2.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("Text program does not link: " + programLog(gl, program));
        }
        gl.glDeleteShader(vs);
        gl.glDeleteShader(fs);
        mvpLocation = gl.glGetUniformLocation(program, "mvp");
        samplerLocation = gl.glGetUniformLocation(program, "glyphs");

        int[] ids = new int[1];
        int[] previousVao = new int[1];
        int[] previousBuffer = new int[1];
        gl.glGetIntegerv(GL2ES3.GL_VERTEX_ARRAY_BINDING, previousVao, 0);
        gl.glGetIntegerv(GL.GL_ARRAY_BUFFER_BINDING, previousBuffer, 0);
        gl.glGenVertexArrays(1, ids, 0);
        vao = ids[0];
        gl.glGenBuffers(1, ids, 0);
        vbo = ids[0];
        gl.glBindVertexArray(vao);
        gl.glBindBuffer(GL.GL_ARRAY_BUFFER, vbo);
        int stride = VERTEX_FLOATS * Buffers.SIZEOF_FLOAT;
        gl.glEnableVertexAttribArray(0);
        gl.glVertexAttribPointer(0, 3, GL.GL_FLOAT, false, stride, 0);
        gl.glEnableVertexAttribArray(1);
        gl.glVertexAttribPointer(1, 2, GL.GL_FLOAT, false, stride, 3 * Buffers.SIZEOF_FLOAT);
        gl.glEnableVertexAttribArray(2);
        gl.glVertexAttribPointer(2, 4, GL.GL_FLOAT, false, stride, 5 * Buffers.SIZEOF_FLOAT);
        gl.glBindVertexArray(previousVao[0]);
        gl.glBindBuffer(GL.GL_ARRAY_BUFFER, previousBuffer[0]);
    }

    private static int compile(GL2ES2 gl, int type, String source) {
        int shader = gl.glCreateShader(type);
        gl.glShaderSource(shader, 1, new String[]{source}, null, 0);
        gl.glCompileShader(shader);
        int[] status = new int[1];
        gl.glGetShaderiv(shader, GL2ES2.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            int[] length = new int[1];
            gl.glGetShaderiv(shader, GL2ES2.GL_INFO_LOG_LENGTH, length, 0);
            byte[] log = new byte[Math.max(1, length[0])];
            gl.glGetShaderInfoLog(shader, log.length, length, 0, log, 0);
            throw new IllegalStateException("Text shader does not compile: " + new String(log, 0, length[0]));
        }
        return shader;
    }

    private static String programLog(GL2ES2 gl, int program) {
        int[] length = new int[1];
        gl.glGetProgramiv(program, GL2ES2.GL_INFO_LOG_LENGTH, length, 0);
        byte[] log = new byte[Math.max(1, length[0])];
        gl.glGetProgramInfoLog(program, log.length, length, 0, log, 0);
        return new String(log, 0, length[0]);
    }

    private static class Glyph {
        int page;
        int u, v;
        int left, top, width, height;
        float advance;
    }

    /**
     * One atlas texture, filled row by row, with the quads queued for it.
     */
    private static class Page {
        int texture;
        int rowX, rowY, rowHeight;
        boolean filterChanged = true;
        final List<Object[]> pending = new ArrayList<>();
        FloatBuffer vertices = Buffers.newDirectFloatBuffer(6 * VERTEX_FLOATS * 64);
        int vertexCount;

        boolean place(Glyph glyph) {
            if (glyph.width > PAGE_SIZE || glyph.height > PAGE_SIZE) {
                return false;
            }
            if (rowX + glyph.width > PAGE_SIZE) {
                rowX = 0;
                rowY += rowHeight;
                rowHeight = 0;
            }
            if (rowY + glyph.height > PAGE_SIZE) {
                return false;
            }
            glyph.u = rowX;
            glyph.v = rowY;
            rowX += glyph.width;
            rowHeight = Math.max(rowHeight, glyph.height);
            return true;
        }

        void vertex(float x, float y, float z, float u, float v, float[] c) {
            if (vertices.remaining() < VERTEX_FLOATS) {
                FloatBuffer larger = Buffers.newDirectFloatBuffer(vertices.capacity() * 2);
                vertices.flip();
                larger.put(vertices);
                vertices = larger;
            }
            vertices.put(x).put(y).put(z).put(u).put(v).put(c[0]).put(c[1]).put(c[2]).put(c[3]);
            vertexCount++;
        }

        void upload(GL2ES3 gl, boolean smoothing) {
            int[] unpack = new int[1];
            if (texture == 0) {
                int[] ids = new int[1];
                gl.glGenTextures(1, ids, 0);
                texture = ids[0];
                gl.glBindTexture(GL.GL_TEXTURE_2D, texture);
                gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL2ES3.GL_R8, PAGE_SIZE, PAGE_SIZE, 0, GL2ES3.GL_RED, GL.GL_UNSIGNED_BYTE,
                        ByteBuffer.allocateDirect(PAGE_SIZE * PAGE_SIZE));
                gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_CLAMP_TO_EDGE);
                gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_CLAMP_TO_EDGE);
            }
            gl.glBindTexture(GL.GL_TEXTURE_2D, texture);
            if (filterChanged) {
                int filter = smoothing ? GL.GL_LINEAR : GL.GL_NEAREST;
                gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, filter);
                gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, filter);
                filterChanged = false;
            }
            if (!pending.isEmpty()) {
                gl.glGetIntegerv(GL.GL_UNPACK_ALIGNMENT, unpack, 0);
                gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, 1);
                for (Object[] entry : pending) {
                    Glyph glyph = (Glyph) entry[0];
                    byte[] pixels = (byte[]) entry[1];
                    gl.glTexSubImage2D(GL.GL_TEXTURE_2D, 0, glyph.u, glyph.v, glyph.width, glyph.height,
                            GL2ES3.GL_RED, GL.GL_UNSIGNED_BYTE, ByteBuffer.wrap(pixels));
                }
                pending.clear();
                gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, unpack[0]);
            }
        }
    }

    /**
     * The GL state this renderer changes, put back by endRendering.
     */
    private static class SavedState {
        final boolean depthTest, blend, cullFace;
        final int[] ints = new int[9];

        SavedState(GL2ES3 gl) {
            depthTest = gl.glIsEnabled(GL.GL_DEPTH_TEST);
            blend = gl.glIsEnabled(GL.GL_BLEND);
            cullFace = gl.glIsEnabled(GL.GL_CULL_FACE);
            gl.glGetIntegerv(GL2ES2.GL_CURRENT_PROGRAM, ints, 0);
            gl.glGetIntegerv(GL2ES3.GL_VERTEX_ARRAY_BINDING, ints, 1);
            gl.glGetIntegerv(GL.GL_ARRAY_BUFFER_BINDING, ints, 2);
            gl.glGetIntegerv(GL.GL_ACTIVE_TEXTURE, ints, 3);
            gl.glActiveTexture(GL.GL_TEXTURE0);
            gl.glGetIntegerv(GL.GL_TEXTURE_BINDING_2D, ints, 4);
            gl.glGetIntegerv(GL.GL_BLEND_SRC_RGB, ints, 5);
            gl.glGetIntegerv(GL.GL_BLEND_DST_RGB, ints, 6);
            gl.glGetIntegerv(GL.GL_BLEND_SRC_ALPHA, ints, 7);
            gl.glGetIntegerv(GL.GL_BLEND_DST_ALPHA, ints, 8);
        }

        void restore(GL2ES3 gl) {
            setEnabled(gl, GL.GL_DEPTH_TEST, depthTest);
            setEnabled(gl, GL.GL_BLEND, blend);
            setEnabled(gl, GL.GL_CULL_FACE, cullFace);
            gl.glBlendFuncSeparate(ints[5], ints[6], ints[7], ints[8]);
            gl.glUseProgram(ints[0]);
            gl.glBindVertexArray(ints[1]);
            gl.glBindBuffer(GL.GL_ARRAY_BUFFER, ints[2]);
            gl.glActiveTexture(GL.GL_TEXTURE0);
            gl.glBindTexture(GL.GL_TEXTURE_2D, ints[4]);
            gl.glActiveTexture(ints[3]);
        }

        private static void setEnabled(GL gl, int cap, boolean enabled) {
            if (enabled) {
                gl.glEnable(cap);
            } else {
                gl.glDisable(cap);
            }
        }
    }
}
