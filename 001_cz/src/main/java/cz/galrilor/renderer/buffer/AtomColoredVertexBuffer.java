/*
 * Colors mesh vertices by blending per-atom colors with the weights each vertex carries, and keeps
 * the vertex list in step with the geometry so colors can be recomputed after the vertices move.
 * Both recolor methods build one color per vertex, in list order, and pass the list to setColors.
 */
package cz.galrilor.renderer.buffer;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.algorithm.loopsubdivision.AtomColoredVertex;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * ColoredGeomBuffer which stores list of mesh's vertices to be able to properly recolor them
 * after some, potentionally vertex position and alignment changing algorithm.
 * This tunnel geometry generator is modified LoopSubdivision algorithm, which interpolates also atom weights
 * used for colouring, unlike just atom's colour used in regular geometry.
 */
public class AtomColoredVertexBuffer extends ColoredGeomBuffer {
    /**
     * Holds the list as given, with no copy made here. Every element must be an AtomColoredVertex,
     * or recolor throws ClassCastException.
     */
    private List<Vertex> vertices;
    
    public AtomColoredVertexBuffer(Mesh mesh) {        
        super(mesh);
        vertices = mesh.getVertices();
    }

    @Override
    public void generateFromMesh(Mesh mesh) {
        super.generateFromMesh(mesh);
        vertices = mesh.getVertices();
    }

    @Override
    public void updateVertices(List<Vertex> vertices, boolean updateNormals) {
        super.updateVertices(vertices, updateNormals);
        this.vertices = vertices;
    }
        
    /**
     * Each vertex color is the weighted mean of its atoms' profile colors. For weights 0.25 on a
     * red atom (1,0,0) and 0.75 on a blue one (0,0,1), the sum is (0.25,0,0.75), and dividing by
     * the weight sum 1.0 leaves it unchanged.
     */
    public void recolor(StructureColorProfile colorProfile) {
        List<Color> colors = new ArrayList<>();
        for(Vertex v : vertices) {
            AtomColoredVertex acv = (AtomColoredVertex)v;
            Vector3f color = new Vector3f();
            float weightSum = 0;
            for(Atom atom : acv.atomWeights.keySet()) {
                Vector3f atomColor = colorProfile.getColor(atom).toVector();
                float weight = acv.atomWeights.get(atom);
                atomColor.scale(weight);
                color.add(atomColor);
                weightSum += weight;
            }     
            color.scale(1/weightSum);
            colors.add(new Color(color));
        }
        super.setColors(colors);
    }

    /**
     * Applies the same weighted mean but uses one color for every atom, so each vertex gets that
     * color back. For example, weights 2 and 3 give 5·c divided by 5, which is c.
     */
    public void recolor(Color color) {
        List<Color> colors = new ArrayList<>();
        for(Vertex v : vertices) {
            AtomColoredVertex acv = (AtomColoredVertex)v;
            Vector3f col = new Vector3f();
            float weightSum = 0;
            for(Atom atom : acv.atomWeights.keySet()) {
                Vector3f atomColor = color.toVector();
                float weight = acv.atomWeights.get(atom);
                atomColor.scale(weight);
                col.add(atomColor);
                weightSum += weight;
            }     
            col.scale(1/weightSum);
            colors.add(new Color(col));
        }
        super.setColors(colors);
    }
}
