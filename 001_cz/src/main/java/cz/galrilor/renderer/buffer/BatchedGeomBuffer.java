package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Extension of DefaultGeomBuffer that stores data needed to display a batch of multiple entitites with same structure to 
 * save memory and bandwidth. Most often used to display entities such as molecules where copies of the entity 
 * is displayed at different locations.
 */
public abstract class BatchedGeomBuffer extends DefaultGeomBuffer {
    /**
     * Attribute map key under which the shader location of the entity ID attribute is passed to
     * bindBuffers.
     */
    public static final String ATTRIBUTE_ID = "BatchedGeomBuffer.ID";
    // index in 'bufferIDs' array where Vertex ID buffer is stored
    protected static final int ID_BUFFER_INDEX = 3;
    
    // buffer of IDs of Vertices to identify that belong to same entity
    protected FloatBuffer vertexIDs = null;
    
    // number of entities in the batch
    private int batchSize;
    
    public BatchedGeomBuffer(int batchSize) {
        super(4);
        this.batchSize = batchSize;
    }
    
    @Override
    public void generateGLBuffers(GL2GL3 gl) {
        super.generateGLBuffers(gl);

        // vertexIDs stays null until generateBatch runs; without it no ID data is uploaded.
        if(vertexIDs != null){
            gl.glBindBuffer(GL.GL_ARRAY_BUFFER, bufferIDs[ID_BUFFER_INDEX]);
            gl.glBufferData(GL.GL_ARRAY_BUFFER, vertexIDs.capacity() * Buffers.SIZEOF_FLOAT, vertexIDs, GL2GL3.GL_STATIC_DRAW);
        }
    }
    
    @Override
    protected void bindBuffers(Map<String, Integer> attributes) {
        // Works on a copy so removing the ID entry leaves the caller's map intact. The superclass
        // binds what is left.
        Map<String, Integer> notBound = new HashMap<>(attributes);

        // vertex IDs
        Integer idLoc = notBound.remove(ATTRIBUTE_ID);
        if (idLoc != null) {
            gl.glEnableVertexAttribArray(idLoc);
            gl.glBindBuffer(GL.GL_ARRAY_BUFFER, bufferIDs[ID_BUFFER_INDEX]);
            // One float per vertex, tightly packed (stride 0).
            gl.glVertexAttribPointer(idLoc, 1, GL.GL_FLOAT, false, 0, 0L);
        }

        // remaining attributes
        super.bindBuffers(notBound);
    }
    
    /**
     * Retrieves number of entities defined by this buffer
     */
    public int getBatchSize() {
        return batchSize;
    }
    
    /**
     * Generates representation for batch of elements defined by Geometry retrieved from library.
     * This representation acts as one big object (one set of buffers) with data specifying objects.
     */    
    protected final void generateBatch(Mesh mesh) {
        if(mesh == null) {
            throw new IllegalArgumentException("Null Mesh object retrieved.");
        }
        if(mesh.getVertices() == null) {
            throw new IllegalArgumentException("Mesh's vertices are null");
        }
        if(mesh.getFaces() == null) {
            throw new IllegalArgumentException("Mesh's faces are null");
        }
        
        // Initialize combined buffers
        normals   = FloatBuffer.allocate(getBatchSize() * mesh.getVertices().size() * 3);
        positions = FloatBuffer.allocate(getBatchSize() * mesh.getVertices().size() * 3);
        vertexIDs = FloatBuffer.allocate(getBatchSize() * mesh.getVertices().size());
        containsLines = mesh.containsLines();
        int vertsPerFace = containsLines ? 2 : 3;
        facets = IntBuffer.allocate(getBatchSize() * mesh.getFaces().size() * vertsPerFace);

        // add each vertex for every entity of the batch
        for(int i = 0; i < getBatchSize(); i++) {
            for(Vertex vertex : mesh.getVertices()) {
                // add vertex normal
                normals.put(vertex.nx);
                normals.put(vertex.ny);
                normals.put(vertex.nz);
                // add vertex position
                positions.put(vertex.x);
                positions.put(vertex.y);
                positions.put(vertex.z);
            }
        }
        // add all face data
        for(int i = 0; i < getBatchSize(); i++) {
            for(Face face: mesh.getFaces()) {
                // Indices are shifted by i times the vertex count so copy i points at its own
                // vertices. With 100 vertices, index 5 in copy 2 becomes 205.
                facets.put(face.vertices[0] + i * mesh.getVertices().size() );
                facets.put(face.vertices[1] + i * mesh.getVertices().size() );

                if(!mesh.containsLines()){
                    facets.put(face.vertices[2] + i * mesh.getVertices().size() );
                }
            }
        }
        // assign the entity ID to each vertex
        for (int i = 0; i < getBatchSize() * mesh.getVertices().size(); i++) {
            // Integer division gives the copy number. Vertex 250 with 100 vertices per copy gets
            // ID 2, stored as a float.
            vertexIDs.put(i / mesh.getVertices().size());
        }
        
        // rewind all buffers to start for later copying to GPU
        normals.rewind();
        positions.rewind();
        vertexIDs.rewind();
        facets.rewind();
    }

    @Override
    public int getFacetsCount() {
        // Two indices per line, three per triangle.
        return facets.limit() / (containsLines ? 2 : 3);
    }
    
    @Override
    public int getVerticesCount() {
        return positions.limit() / 3;
    }
}
