package com.altanor.core.math.geometry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Indexed triangle mesh: each Face holds indices into the vertices list.
 */
public class Mesh implements Serializable {
    private List<Vertex> vertices;
    private List<Face> faces;
    private boolean containsLines;

    public Mesh() {
        this(false);
    }

    public Mesh(boolean containsLines) {
        vertices = new ArrayList<Vertex>();
        faces = new ArrayList<Face>();
        this.containsLines = containsLines;
    }

    /**
     * Deep copy: vertices are cloned and faces copied, so edits to the copy do not reach other.
     */
    public Mesh(Mesh other) {
        vertices = new ArrayList<Vertex>(other.getVertices().size());
        faces = new ArrayList<Face>(other.getFaces().size());
        for (Vertex v : other.getVertices()) {
            vertices.add(v.clone());
        }
        for (Face f : other.getFaces()) {
            faces.add(new Face(f));
        }
        this.containsLines = other.containsLines;
    }

    public boolean containsLines() {
        return containsLines;
    }

    /**
     * Returns the live list; changes to it change this mesh.
     */
    public List<Face> getFaces() {
        return faces;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setFaces(List<Face> faces) {
        this.faces = faces;
    }

    public List<Vertex> getVertices() {
        return vertices;
    }

    public void setVertices(List<Vertex> vertices) {
        this.vertices = vertices;
    }

    public boolean addVertex(Vertex vertex) {
        return vertices.add(vertex);
    }

    public boolean addFace(Face face) {
        return faces.add(face);
    }
    /**
     * Joins the current mesh with another one
     * @param mesh Another mesh to join to the current one
     * @return New mesh being a combination of the current mesh as well as the provided one.
     */
    public Mesh join(Mesh mesh) {
        // This mesh's vertices are cloned, but mesh's Vertex objects are added as they are and
        // stay shared with it.
        Mesh joined = new Mesh(this);
        int vsize = joined.getVertices().size();
        for (Vertex v : mesh.getVertices()) {
            joined.addVertex(v);
        }
        for (Face f : mesh.getFaces()) {
            // Indices shift past this mesh's vertices: with 4 vertices here, face (0,1,2) of mesh
            // becomes (4,5,6). Neighbours are not carried over.
            joined.addFace(new Face(f.vertices[0] + vsize, f.vertices[1] + vsize, f.vertices[2] + vsize));
        }

        return joined;
    }

    /**
     * Joins list of meshes
     * @param meshes List of Mesh objects, may not be empty
     * @return A Mesh combining all the meshes in the list
     * @throws IllegalArgumentException if the provided list of meshes is null, or empty
     */
    public static Mesh join(List<Mesh> meshes) {
        // A null or empty list is rejected before any mesh is read.
        if (meshes == null || meshes.isEmpty()) {
            throw new IllegalArgumentException("meshes is empty");
        }
        // Only the first mesh is deep-copied; later vertices are added by reference and their
        // faces lose neighbour data.
        Mesh joined = new Mesh(meshes.get(0));
        int offset = joined.getVertices().size();
        for (int i = 1; i < meshes.size(); i++) {
            Mesh mesh = meshes.get(i);
            for (Vertex v : mesh.getVertices()) {
                joined.addVertex(v);
            }
            for (Face f : mesh.getFaces()) {
                joined.addFace(new Face(offset + f.vertices[0], offset + f.vertices[1], offset + f.vertices[2]));
            }
            // Offset grows by each mesh's vertex count: with sizes 3 and 5, faces of the third
            // mesh shift by 8.
            offset += mesh.getVertices().size();
        }

        return joined;
    }

    /**
     * Transforms the current mesh using a transformation matrix
     * @param transformation Matrix to use for transformation
     * @param normals Indicates if the transformation should also be applied to normals
     * @return New Mesh object, being a transformed version of the old one
     */
    public Mesh transform(Matrix4f transformation, boolean normals) {
        // Transforms a copy, leaving this mesh unchanged.
        Mesh transformed = new Mesh(this);
        Point3f p = new Point3f();
        for (Vertex v : transformed.getVertices()) {
            p.set(v.x, v.y, v.z);
            // Point3f is transformed with translation, as a point with w=1.
            transformation.transform(p);
            v.setPosition(p);
        }
        if (normals) {
            // Normals are transformed by the inverse transpose of the matrix
            Matrix4f normal = new Matrix4f(transformation);
            normal.invert();
            normal.transpose();
            Vector3f n = new Vector3f();
            for (Vertex v : transformed.getVertices()) {
                n.set(v.nx, v.ny, v.nz);
                normal.transform(n);
                v.setNormal(n);

            }
        }
        return transformed;
    }

    /**
     * True only when some vertex lies closer than sphere.w to the centre (x, y, z); an empty mesh
     * gives false.
     */
    public boolean intersects(Vector4f sphere) {
        Vertex sv = new Vertex(sphere.x, sphere.y, sphere.z, 0, 0, 0);
        for (Vertex v : vertices) {
            float dist = sv.dist(v);
            if (dist < sphere.w) {
                return true;
            }
        }
        return false;
    }

    public List<Vector3f> getVectors() {
        List<Vector3f> points = new ArrayList<Vector3f>();
        for (Vertex v : vertices) {
            points.add(new Vector3f(v.x, v.y, v.z));
        }
        return points;
    }
}
