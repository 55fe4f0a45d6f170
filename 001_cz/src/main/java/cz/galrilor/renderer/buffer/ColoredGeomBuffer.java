/*
 * Keeps a float buffer of RGB triples, one per vertex, beside the inherited geometry and mirrors
 * it in its own GL buffer object. Colors come from setColors, which replaces them all, or from
 * addColoredVertex, which appends a position and a color together. Both mark the colors stale so
 * that bind re-uploads them before delegating to the parent. bindBuffers wires the color attribute
 * and hands the remaining attributes to the parent, and generateGLBuffers must run before bind so
 * that colorsVbo names a real buffer.
 */
package cz.galrilor.renderer.buffer;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Mesh;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * Specialized DefaultGeomBuffer for storing geometry with colored vertices.
 */
public class ColoredGeomBuffer extends DefaultGeomBuffer {
    // default buffer capacity passed to DefaultGeomBuffer
    private static final int DEFAULT_BUFFER_CAPACITY = 4;
    
    /**
     * Key whose shader attribute location, if present in the map given to bindBuffers, receives
     * three floats per vertex.
     */
    public static final String ATTRIBUTE_COLOR = "ColoredGeomBuffer.color";
    
    // current vertex colors 
    protected FloatBuffer colors;
    /**
     * GL buffer name created in generateGLBuffers; resize deletes it.
     */
    protected int colorsVbo;
    
    // colors changed and must be uploaded to the GPU
    protected boolean invalidColors = false;
    
    public ColoredGeomBuffer(Mesh mesh) {
        super(DEFAULT_BUFFER_CAPACITY, mesh);
    }
    
    /**
     * Allocates a direct buffer with three floats per vertex of capacity, so 4 vertices give 12
     * floats.
     */
    public ColoredGeomBuffer(int capacity, boolean hasNormals) {
        super(capacity, hasNormals);
        colors = Buffers.newDirectFloatBuffer(3*capacity);
    }
    
    public ColoredGeomBuffer(FloatBuffer vertexCoords, FloatBuffer vertexNormals, IntBuffer facets) {
        super(DEFAULT_BUFFER_CAPACITY, vertexCoords, vertexNormals, facets);
    }
    
    /**
     * Retrieves colors of the vertices
     */    
    public FloatBuffer getColors() {
        return colors;
    }
    
    /**
     * Indicates whether the buffer has colors set.
     */
    public boolean hasColors() {
        return colors != null;
    }
    
    /**
     * Sets colors for all vertices
     */
    public void setColors(List<Color> colors) {
        // Reuses the existing buffer when it holds enough floats, and otherwise allocates exactly
        // three per color. clear resets position and limit so the puts start at index 0.
        if(this.colors == null || colors.size() * 3 > this.colors.capacity()) {
            this.colors = FloatBuffer.allocate(colors.size() * 3);
        } else {
            this.colors.clear();
        }
        
        for(Color color : colors) {
            this.colors.put(color.getR());
            this.colors.put(color.getG());
            this.colors.put(color.getB());
        }
        
        this.colors.rewind();
        
        // With no GL context set there is nothing to refresh yet, because generateGLBuffers
        // uploads the buffer when it runs.
        if(gl != null) {
            invalidColors = true;
        }
    }
    
    @Override
    public void clear() {
        super.clear();
        colors.clear();
    }
    
    /**
     * Adding a position alone would leave the color buffer out of step with the vertices, so only
     * addColoredVertex may add a vertex.
     */
    @Override
    public void addVertex(Tuple3f position) {
        throw new UnsupportedOperationException("Vertices in ColoredGeomBuffer must have also colors");
    }
    
    /**
     * Appends the position through the parent and its RGB triple here, keeping one color per
     * vertex, and flags the colors for upload.
     */
    public void addColoredVertex(float x, float y, float z, float r, float g, float b) {
        super.addVertex(x, y, z);
        colors.put(r);
        colors.put(g);
        colors.put(b);
        invalidColors = true;
    }

    public void addColoredVertex(Tuple3f position, Vector3f color) {
        addColoredVertex(position.x, position.y, position. z, color.x, color.y, color.z);
    }
    
    public void addColoredVertex(Tuple3f position, Color color) {
        addColoredVertex(position.x, position.y, position. z, color.getR(), color.getG(), color.getB());
    }
    
    @Override
    public void generateGLBuffers(GL2GL3 gl) {
        super.generateGLBuffers(gl);
        
        // Generate buffer for vertex colors
        int[] buffers = new int[1];
        gl.glGenBuffers(1, buffers, 0);
        colorsVbo = buffers[0];
        gl.glBindBuffer(GL.GL_ARRAY_BUFFER, colorsVbo);
        // Uploads the whole capacity rather than just the filled part, so unwritten slots are sent
        // as well.
        gl.glBufferData(GL.GL_ARRAY_BUFFER, colors.capacity() * Buffers.SIZEOF_FLOAT, colors, GL2GL3.GL_STATIC_DRAW);
    }
    
    /**
     * Re-uploads stale colors before the parent binds, so a draw after setColors or
     * addColoredVertex sees the new values.
     */
    @Override
    public void bind(Map<String, Integer> attributes) {
        // Update vertex color info
        if(invalidColors) {
            // Set to start of buffer
            colors.rewind();            
            // Load data
            gl.glBindBuffer(GL.GL_ARRAY_BUFFER, colorsVbo);
            gl.glBufferData(GL.GL_ARRAY_BUFFER, colors.capacity() * Buffers.SIZEOF_FLOAT, colors, GL2GL3.GL_STATIC_DRAW);
            
            invalidColors = false;
        }

        super.bind(attributes);
    }

    @Override
    protected void bindBuffers(Map<String, Integer> attributes) {
        // Works on a copy, so removing the color key leaves the caller's map intact and the parent
        // binds only the attributes that remain.
        Map<String, Integer> notBound = new HashMap<>(attributes);

        // vertex color
        Integer colorLoc = notBound.remove(ATTRIBUTE_COLOR);
        if (colorLoc != null) {
            gl.glBindBuffer(GL.GL_ARRAY_BUFFER, colorsVbo);
            gl.glEnableVertexAttribArray(colorLoc);
            gl.glVertexAttribPointer(colorLoc, 3, GL.GL_FLOAT, false, 0, 0L);
        }

        super.bindBuffers(notBound);
    }

    /**
     * Reallocates buffer to new capacity.
     * @param capacity New buffer capacity in number of vertices
     */
    @Override
    public void resize(GL2GL3 gl, int capacity) {

        // Colors must already exist. The resize replaces them with an empty buffer of three floats
        // per vertex and deletes the old GL buffer before the parent resizes its own.
        if(colors == null) {
            throw new IllegalStateException("Vertices are not generated yet.");
        }

        // Reallocate buffers here
        colors = Buffers.newDirectFloatBuffer(3 * capacity);
        gl.glDeleteBuffers(1, new int[] {colorsVbo}, 0);
        super.resize(gl, capacity);
    }
}
