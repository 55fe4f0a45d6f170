package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.log.Log;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * Default implementation of {@link GeomBuffer} that creates buffer for vertices, facets, with optional buffer for normals
 */
public class DefaultGeomBuffer implements GeomBuffer {
    /**
     * Key that bind() expects for the position attribute location. Keys other than these two are
     * only logged as not bound.
     */
    public static final String ATTRIBUTE_POSITION = "DefaultGeomBuffer.position";
    public static final String ATTRIBUTE_NORMAL = "DefaultGeomBuffer.normal";

    /**
     * GL context where the buffers are generated. Null when the buffer has not been generated or has been
     * invalidated (when resized)
     */
    protected GL2GL3 gl = null;

    /**
     * Buffer IDs for positions, normals and facets.
     */
    protected int positionsVbo, normalsVbo, facesVbo;

    /**
     * Map used for storing generated VAOs of the buffer.
     */
    protected Map<Map<String, Integer>, Integer> bindingVaos = new HashMap<>();

    /**
     * Buffers used for positions, normals and facets.
     */
    protected FloatBuffer positions = null, normals = null;
    /**
     * Holds 3 indices per triangle or 2 per line, depending on containsLines.
     */
    protected IntBuffer facets = null;

    /**
     * Array of buffer IDs
     */
    protected int[] bufferIDs;

    /**
     * Indicates whether this buffer contains line primitives instead of triangles
     */
    protected boolean containsLines = false;

    /**
     * Number of vertices and faces in this buffer
     */
    private int vertexCount, faceCount;

    /**
     * Mesh that was used for filling this buffer
     */
    private Mesh mesh;

    /**
     * Flag indicating whether the position and normal data has been updated in RAM, but not in VRAM
     */
    protected boolean invalidPositions = false, invalidNormals = false;

    /**
     * Logger
     */
    protected static Log log = new Log(DefaultGeomBuffer.class);

    /**
     * Generates a geometry buffer data from a given mesh.
     *
     * @param mesh mesh object from which the buffer geometry is created
     */
    public DefaultGeomBuffer(Mesh mesh) {
        // Three IDs, one each for positions, normals and facets.
        this(3, mesh);
    }

    /**
     * Generates a geometry buffer data from a given mesh.
     *
     * @param bufferCount buffer ID capacity
     * @param mesh        mesh object from which the buffer geometry is created
     */
    protected DefaultGeomBuffer(int bufferCount, Mesh mesh) {
        this(bufferCount);

        this.mesh = mesh;

        // The buffers are still null here, so generateFromMesh always allocates new ones sized to
        // this mesh.
        generateFromMesh(mesh);
    }

    /**
     * Constructor for a geometry buffer that should receive geometry data later.
     *
     * @param capacity   vertices capacity
     * @param hasNormals flag indicating whether the buffer should have buffer also for normals
     */
    public DefaultGeomBuffer(int capacity, boolean hasNormals) {
        // Capacity counts vertices, at 3 floats each; capacity 100 gives 300 floats. Only 1 or 2
        // IDs are needed because there are no facets.
        this(hasNormals ? 2 : 1, Buffers.newDirectFloatBuffer(3 * capacity),
                hasNormals ? Buffers.newDirectFloatBuffer(3 * capacity) : null,
                null);
    }

    public DefaultGeomBuffer(FloatBuffer vertexCoords, FloatBuffer vertexNormals, IntBuffer facets) {
        this(3, vertexCoords, vertexNormals, facets);
    }

    /**
     * Constructs data buffer for vertex coordinates, vertex normals and facet indices
     *
     * @param bufferCount   buffer ID capacity
     * @param vertexCoords  buffer with vertex coords
     * @param vertexNormals buffer with vertex normals
     * @param facets        buffer with facets represented as 3 data block
     */
    protected DefaultGeomBuffer(int bufferCount, FloatBuffer vertexCoords, FloatBuffer vertexNormals, IntBuffer facets) {
        this(bufferCount);

        positions = vertexCoords;
        normals = vertexNormals;
        this.facets = facets;
        // Counted from the limit, not the position. A fresh buffer with limit 300 reports 100
        // vertices even before any data is written.
        vertexCount = vertexCoords.limit() / 3;
        // Without facets faceCount stays 0, but getFacetsCount throws anyway.
        if (facets != null) faceCount = facets.limit() / 3;
    }

    /**
     * Constructor for classes extending DefaultGeomBuffer.
     *
     * @param bufferCount buffer ID capacity
     */
    protected DefaultGeomBuffer(int bufferCount) {
        // Must be at least the number of non-null buffers, because generateGLBuffers takes one ID
        // per present buffer.
        bufferIDs = new int[bufferCount];
    }

    @Override
    public Mesh getMesh() {
        return mesh;
    }

    @Override
    public Set<Attribute> getAttributes() {
        Set<Attribute> attribs = new HashSet<>();
        if (positions != null) attribs.add(Attribute.POSITION);
        if (normals != null) attribs.add(Attribute.NORMAL);
        return attribs;
    }

    @Override
    public boolean hasAttribute(Attribute attrib) {
        switch (attrib) {
            case POSITION:
                return positions != null;
            case NORMAL:
                return normals != null;
            default:
                return false;
        }
    }

    @Override
    public void generateGLBuffers(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalArgumentException("Parameter [gl] is null");
        }

        this.gl = gl;
        int count = bufferIDs.length;

        // All IDs are generated, even those no buffer will use. invalidateAndDeleteGLBuffers
        // deletes them all.
        this.gl.glGenBuffers(count, bufferIDs, 0);

        // IDs are handed out in the order positions, normals, facets, and absent buffers are
        // skipped. With no normals, facets get the second ID.
        int next = 0;
        if (positions != null) {
            // Rewind so the upload starts at the first element.
            positions.rewind();
            positionsVbo = bufferIDs[next++];
            createArrayBuffer(positionsVbo, positions);
        }
        if (normals != null) {
            normals.rewind();
            normalsVbo = bufferIDs[next++];
            createArrayBuffer(normalsVbo, normals);
        }
        if (facets != null) {
            facets.rewind();
            facesVbo = bufferIDs[next++];
            createElementArrayBuffer(facesVbo, facets);
        }
    }

    /**
     * Creates new element array buffer with passed data
     *
     * @param vbo  VBO ID
     * @param data data to add into the VBO
     */
    protected void createElementArrayBuffer(int vbo, IntBuffer data) {
        gl.glBindBuffer(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, vbo);
        // Size comes from capacity, not from the filled part. 100 triangles give 300 ints, which
        // is 1200 bytes.
        gl.glBufferData(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, data.capacity() * Float.BYTES, data, GL2GL3.GL_STATIC_DRAW);
    }

    /**
     * Creates new array buffer with passed data
     *
     * @param vbo  VBO ID
     * @param data data to add into the VBO
     */
    protected void createArrayBuffer(int vbo, FloatBuffer data) {
        gl.glBindBuffer(GL2GL3.GL_ARRAY_BUFFER, vbo);
        // Uploads the whole capacity. Capacity 300 floats gives 1200 bytes, filled or not.
        gl.glBufferData(GL2GL3.GL_ARRAY_BUFFER, data.capacity() * Float.BYTES, data, GL2GL3.GL_STATIC_DRAW);
    }

    /**
     * Creates new VAO if the VAO for the specified mapped attributes has not been generated yet and binds it (or previosly created VAO).
     *
     * @param attributes mapping of the buffer attributes to shader program attribute locations
     */
    @Override
    public void bind(Map<String, Integer> attributes) {
        if (gl == null) {
            throw new IllegalArgumentException("GL2 gl is not created for buffers.");
        }

        // Pending RAM edits are pushed to VRAM before any VAO is bound.
        if (invalidPositions) {
            positions.rewind();
            updateArrayBufferData(positionsVbo, positions);
            invalidPositions = false;
        }
        if (normals != null && invalidNormals) {
            normals.rewind();
            updateArrayBufferData(normalsVbo, normals);
            invalidNormals = false;
        }

        // reuse the VAO created for exactly this attribute mapping, if any
        Integer vao = bindingVaos.get(attributes);
        // The mapping object is a hash key, so a caller must not change a map after passing it
        // here.
        if (vao == null) {

            int arrays[] = new int[1];
            gl.glGenVertexArrays(1, arrays, 0);
            vao = arrays[0];
            gl.glBindVertexArray(vao);

            // Attribute pointers are recorded into the VAO bound just above, so this must run
            // after glBindVertexArray.
            bindBuffers(attributes);

            bindingVaos.put(attributes, vao);
        } else {
            gl.glBindVertexArray(vao);
        }
    }

    protected void updateArrayBufferData(int vbo, FloatBuffer data) {
        gl.glBindBuffer(GL2GL3.GL_ARRAY_BUFFER, vbo);
        // Overwrites the existing storage in place. The capacity must not exceed what
        // generateGLBuffers allocated, which is why resize regenerates the GL buffers.
        gl.glBufferSubData(GL2GL3.GL_ARRAY_BUFFER, 0, data.capacity() * Float.BYTES, data);
    }

    /**
     * Binds buffers to corresponding attributes of given shader program.
     *
     * @param attributes mapping of the buffer attributes to attribute locations of the shader program
     */
    protected void bindBuffers(Map<String, Integer> attributes) {
        // Removing keys from the caller's map would change the key stored in bindingVaos after
        // this returns.
        attributes = new HashMap<>(attributes); // for removing attributes -> need to clone
        // bind generated buffers to requested attributes
        Integer positionLoc = attributes.remove(ATTRIBUTE_POSITION);
        if (positionLoc != null) {
            bindPositions(positionLoc);
        }
        Integer normalLoc = attributes.remove(ATTRIBUTE_NORMAL);
        if (normalLoc != null) {
            bindNormals(normalLoc);
        }

        // The element array binding becomes part of the VAO state, so later draws use these
        // indices.
        if (facets != null) gl.glBindBuffer(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, facesVbo);

        for (Map.Entry<String, Integer> attrib : attributes.entrySet()) {
            log.warn("Attribute " + attrib.getKey() + " not bound");
        }
    }

    public void bindPositions(int attribLoc) {
        if (positions == null)
            throw new IllegalStateException(Attribute.POSITION.getGLSLName() + " attribute specified, but the buffer has no positions");
        bindArrayBuffer(positionsVbo, attribLoc, 3);
    }

    public void bindNormals(int attribLoc) {
        if (normals == null)
            throw new IllegalArgumentException(Attribute.NORMAL.getGLSLName() + " attribute specified, but the buffer has no normals");
        bindArrayBuffer(normalsVbo, attribLoc, 3);
    }

    protected void bindArrayBuffer(int vbo, int attribLoc, int components) {
        gl.glBindBuffer(GL2GL3.GL_ARRAY_BUFFER, vbo);
        gl.glEnableVertexAttribArray(attribLoc);
        // Tightly packed floats starting at offset 0, 3 per vertex.
        gl.glVertexAttribPointer(attribLoc, components, GL2GL3.GL_FLOAT, false, 0, 0);

    }

    /**
     * Unbinds this VAO.
     */
    @Override
    public void unbind() {
        gl.glBindVertexArray(0);
    }

    /**
     * Marks GL buffer IDs/VAO as invalid / surrendered.
     */
    @Override
    public void invalidateGLBuffers() {
        // VAO IDs are only removed from the cache. After regeneration, the next bind builds new
        // ones.
        bindingVaos.clear();
        gl = null;
    }

    @Override
    public GL2GL3 getGL() {
        return gl;
    }

    @Override
    public boolean hasGLBuffers() {
        return gl != null;
    }

    @Override
    public void invalidateAndDeleteGLBuffers() {
        if (gl != null) {
            gl.glDeleteBuffers(bufferIDs.length, bufferIDs, 0);
        }

        // Runs after the delete, because deletion needs the context that is cleared here.
        invalidateGLBuffers();
    }

    /**
     * Fills the buffers with vertex positions, faces and (unless the mesh contains lines) normals of the given mesh.
     */
    public void generateFromMesh(Mesh mesh) {
        if (mesh == null) throw new IllegalArgumentException("Null Mesh object retrieved.");
        if (mesh.getVertices() == null) throw new IllegalArgumentException("Mesh's vertices are null");
        if (mesh.getFaces() == null) throw new IllegalArgumentException("Mesh's faces are null");

        vertexCount = mesh.getVertices().size();
        faceCount = mesh.getFaces().size();

        containsLines = mesh.containsLines();

        // initialize new buffers, if the current buffers are insufficient for new contents
        if (positions != null && positions.limit() >= (vertexCount * 3)) {
            positions.clear();
            if (!containsLines && normals == null) normals = FloatBuffer.allocate(vertexCount * 3);
            if (!containsLines) normals.clear();
        } else {
            positions = FloatBuffer.allocate(vertexCount * 3);
            if (!containsLines) normals = FloatBuffer.allocate(vertexCount * 3);
        }

        // 10 triangles need 30 indices, and 10 lines need 20.
        int vertsPerFace = containsLines ? 2 : 3;

        if (facets != null && facets.limit() >= faceCount * vertsPerFace) {
            facets.clear();
        } else {
            facets = IntBuffer.allocate(faceCount * vertsPerFace);
        }

        // add vertices and normals into buffers
        for (Vertex vertex : mesh.getVertices()) {
            if (!containsLines) {
                normals.put(vertex.nx);
                normals.put(vertex.ny);
                normals.put(vertex.nz);
            }

            positions.put(vertex.x);
            positions.put(vertex.y);
            positions.put(vertex.z);
        }
        for (Face face : mesh.getFaces()) {
            facets.put(face.vertices[0]);
            facets.put(face.vertices[1]);
            if (!mesh.containsLines()) facets.put(face.vertices[2]);
        }

        // rewind buffers for enabling reading from them
        if (!containsLines) normals.rewind();
        positions.rewind();
        facets.rewind();
    }

    public void updateVertices(List<Vertex> vertices, boolean updateNormals) {
        // The count must match unless the buffer is empty. Exceeding capacity throws
        // BufferOverflowException.
        if (vertices.size() != getVerticesCount() && getVerticesCount() != 0) {
            throw new IllegalArgumentException("Vertices count does not match buffer size");
        }

        positions.clear();
        // When updateNormals is true, normals must be non-null.
        if (updateNormals) normals.clear();
        for (Vertex vertex : vertices) {
            if (updateNormals) {
                normals.put(vertex.nx);
                normals.put(vertex.ny);
                normals.put(vertex.nz);
            }
            positions.put(vertex.x);
            positions.put(vertex.y);
            positions.put(vertex.z);
        }
        positions.rewind();
        if (updateNormals) normals.rewind();
        vertexCount = vertices.size();

        invalidPositions = true;
        // Only the arrays rewritten here are flagged for upload on the next bind.
        invalidNormals = updateNormals;
    }

    public void clear() {
        // Resets the write position so addVertex overwrites from vertex 0. vertexCount is
        // unchanged.
        positions.clear();
        if (normals != null) normals.clear();
    }

    public void addVertex(Tuple3f position) {
        addVertex(position.x, position.y, position.z);
    }

    /**
     * Appends at the current position without changing vertexCount. The upload waits for the next
     * bind.
     */
    public void addVertex(float x, float y, float z) {
        positions.put(x);
        positions.put(y);
        positions.put(z);

        invalidPositions = true;
    }

    public void updatePositions(List<? extends Tuple3f> positions) {
        if (positions.size() > getVerticesCount()) {
            throw new IllegalArgumentException("Positions count exceeds buffer size");
        }

        // Absolute puts leave the buffer position alone. Vertices past the list keep their old
        // values.
        for (int i = 0; i < positions.size(); i++) {
            Tuple3f p = positions.get(i);
            this.positions.put(3 * i, p.x);
            this.positions.put(3 * i + 1, p.y);
            this.positions.put(3 * i + 2, p.z);
        }

        invalidPositions = true;
    }

    public void updateNormals(List<Vector3f> normals) {
        if (normals.size() > getVerticesCount()) {
            throw new IllegalArgumentException("Positions count exceeds buffer size");
        }

        for (int i = 0; i < normals.size(); i++) {
            Vector3f n = normals.get(i);
            this.normals.put(3 * i, n.x);
            this.normals.put(3 * i + 1, n.y);
            this.normals.put(3 * i + 2, n.z);
        }

        invalidNormals = true;
    }

    @Override
    public int getFacetsCount() {
        if (facets == null) {
            throw new IllegalStateException("Facets are not generated yet.");
        }
        return faceCount;
    }

    @Override
    public int getVerticesCount() {
        if (positions == null) {
            throw new IllegalStateException("Vertices are not generated yet.");
        }

        return vertexCount;
    }

    public int getVertexCapacity() {
        if (positions == null) {
            throw new IllegalStateException("Vertices are not generated yet.");
        }
        // 300 floats give a capacity of 100 vertices.
        return positions.capacity() / 3;
    }

    public void resize(GL2GL3 gl, int capacity) {
        if (positions == null) {
            throw new IllegalStateException("Vertices are not generated yet.");
        }
        // New direct buffers start zeroed, so old positions and normals are dropped. vertexCount
        // and facets are kept.
        positions = Buffers.newDirectFloatBuffer(3 * capacity);
        if (normals != null) {
            normals = Buffers.newDirectFloatBuffer(3 * capacity);
        }

        // Delete comes first, because generateGLBuffers overwrites bufferIDs with new IDs.
        invalidateAndDeleteGLBuffers();
        generateGLBuffers(gl);
    }
}
