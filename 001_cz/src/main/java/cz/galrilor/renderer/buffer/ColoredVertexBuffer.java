/*
 * Keeps its own copy of the mesh's vertex list beside the colored geometry, so vertices can be
 * read back and the whole buffer can be recolored or rebuilt from a new mesh.
 */
package cz.galrilor.renderer.buffer;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Specialized ColoredGeomBuffer which stores list of mesh's vertices to be able to properly recolor them
 * after some, potentionally vertex position and alignment changing algorithm. 
 */
public class ColoredVertexBuffer extends ColoredGeomBuffer {
    protected List<Vertex> vertices;
    
    public ColoredVertexBuffer(Mesh mesh) {        
        super(mesh);
        // Builds a new list, so later changes to the mesh's list don't alter this one; the Vertex
        // objects themselves are shared.
        vertices = new ArrayList<>(mesh.getVertices());
    }

    @Override
    public void generateFromMesh(Mesh mesh) {
        super.generateFromMesh(mesh);
        vertices = new ArrayList<>(mesh.getVertices());
    }

    @Override
    public void updateVertices(List<Vertex> vertices, boolean updateNormals) {
        super.updateVertices(vertices, updateNormals);
        this.vertices = new ArrayList<>(vertices);
    }
    
    public Vertex getVertex(int index) {
        return vertices.get(index);
    }
    
    public List<Vertex> getVertices() {
        return Collections.unmodifiableList(vertices);
    }
    
    /**
     * Rebuilds the geometry and the vertex list from the mesh, then invalidates the GL buffers.
     */
    public void update(Mesh mesh) {
        generateFromMesh(mesh);
        invalidateGLBuffers();
    }
    
    /**
     * Gives every vertex the same color, with one list entry per stored vertex.
     */
    public void setColors(Color color) {
        List<Color> colors = Collections.nCopies(vertices.size(), color);
        super.setColors(colors);
    }
}
