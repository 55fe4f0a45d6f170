/*
 * Holds a surface mesh whose vertex colors are blended from nearby atoms. The per-vertex atom
 * weights (coloringInfo) are computed lazily on the first setColors call and reused until update
 * supplies a new mesh. Each setColors overload either lets a surface-aware strategy color the
 * vertices directly, or maps every atom to a color and averages those colors per vertex with
 * interpolateAtomColors. The color list is then passed to the base buffer.
 */
package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.color.Color;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.color.AtomColoringManager;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.WeightedAtomList;
import com.altanor.structure.color.strategy.StructureSurfaceColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorProfile;
import cz.galrilor.controller.selection.color.SelectionSurfaceColoringStrategy;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.vecmath.Vector3f;

/**
 * Geometry data object for surfaces, whose vertex colors are interpolated from nearby atoms.
 */
public class AtomSurfaceBuffer extends ColoredVertexBuffer {
    /** Data for coloring the surface */
    private List<WeightedAtomList> coloringInfo;

    /**
     * Create surface object from given triangle mesh.
     */
    public AtomSurfaceBuffer(Mesh mesh) {
        super(mesh);
    }
    
    /**
     * Update this object with new triangle mesh.
     */
    @Override
    public void update(Mesh mesh) {
        // Clearing the weights makes the next setColors recompute them for the new vertices; old
        // weights would describe the previous mesh.
        coloringInfo = null;
        super.generateFromMesh(mesh);
        // The vertex data has just changed, so the GL-side buffers are marked stale.
        invalidateGLBuffers();
    }
    
    /**
     * Generate coloring profile if it's not available yet.
     */
    private void prepareColoring(Structure structure) {
        // The weights are built only once per mesh, so a different structure passed later is not
        // used until update resets this field.
        if (coloringInfo == null) {
            coloringInfo = AtomColoringManager.getDefault().generateColoringInfo(structure, vertices);
        }
    }

    public void setColors(Structure structure, StructureColorProfile colorProfile) {
        prepareColoring(structure);
        ColoringStrategy cs = colorProfile.getColoringStrategy();
        List<Color> colors;
        // This kind of strategy computes colors for whole surfaces and also receives this buffer;
        // any other strategy colors single atoms, which are then blended.
        if (cs instanceof StructureSurfaceColoringStrategy) {
            StructureSurfaceColoringStrategy sscs = (StructureSurfaceColoringStrategy) cs;
            colors = sscs.getColors(vertices, this, structure, colorProfile);
        } else {
            colors = new ArrayList<>();
            interpolateAtomColors(a -> colorProfile.getColor(a, cs), colors);
        }
        super.setColors(colors);
    }

    public void setColors(StructureSelection selection, SelectionColorProfile colorProfile) {
        prepareColoring(selection.getStructure());
        ColoringStrategy cs = colorProfile.getColoringStrategy();
        List<Color> colors;
        if (cs instanceof SelectionSurfaceColoringStrategy) {
            SelectionSurfaceColoringStrategy sscs = (SelectionSurfaceColoringStrategy) cs;
            colors = sscs.getColors(vertices, this, selection, colorProfile);
        } else {
            colors = new ArrayList<>();
            // The global selection is fetched once here rather than inside the per-atom lambda.
            GlobalSelection gs = selection.getGlobalSelection();
            interpolateAtomColors(a -> colorProfile.getColor(gs, a), colors);
        }
        super.setColors(colors);
    }

    /**
     * Interpolate vertex colors according to coloringInfo, using given coloring function.
     */
    private void interpolateAtomColors(Function<Atom,Color> colorFn, List<Color> colors) {
        // Each entry produces exactly one color, in order, so the color list matches coloringInfo
        // in length and order.
        for (WeightedAtomList wal : coloringInfo) {
            Vector3f color = new Vector3f();
            // A null entry adds nothing and yields the zero color; otherwise atom colors are
            // summed by their normalized weights, for example 0.75·red(1,0,0) plus
            // 0.25·blue(0,0,1) gives (0.75,0,0.25).
            if (wal != null) for (int i = 0; i < wal.size(); i++) {
                Color atomColor = colorFn.apply(wal.getAtom(i));
                float w = wal.getNormalizedWeight(i);
                color.x += w * atomColor.getR();
                color.y += w * atomColor.getG();
                color.z += w * atomColor.getB();
            }
            colors.add(new Color(color));
        }
    }
}
