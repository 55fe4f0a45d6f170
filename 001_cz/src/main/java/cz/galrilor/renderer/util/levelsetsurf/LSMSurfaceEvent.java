/*
 * Carries the result of one surface generation to listeners: the generator, mesh, structure,
 * per-vertex atom weights, caller identifier, frame and cancel flag. Every value is fixed in the
 * constructor and only read afterwards. When canceled is true, the generator has stopped early, so
 * the mesh or coloring info may be null or left over from an earlier run.
 */
package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.color.WeightedAtomList;

import java.util.List;

/**
 * Object that is passed in surfaceFinished event from LSMSurfaceGenerator
 *
 */
public class LSMSurfaceEvent<IDType> {

    private LSMSurfaceGenerator<IDType> parent;
    private Mesh surfaceMesh;
    private Structure structure;
    private List<WeightedAtomList> coloringInfo;
    /**
     * Arbitrary caller object, passed back unchanged so a listener can tell which request
     * finished.
     */
    private IDType identifier;
    /**
     * Zero-based; the generator shows frame + 1 in its progress text.
     */
    private int frame;
    /**
     * Check this before using the mesh or coloring info.
     */
    private boolean canceled;

    /**
     * Creates new event.
     *
     * @param parent generator of this surface
     * @param surfaceMesh created surface mesh
     */
    public LSMSurfaceEvent(LSMSurfaceGenerator<IDType> parent, Mesh surfaceMesh, Structure structure, List<WeightedAtomList> coloringInfo, IDType identifier, int frame, boolean canceled) {
        this.parent = parent;
        this.surfaceMesh = surfaceMesh;
        this.structure = structure;
        this.coloringInfo = coloringInfo;
        this.identifier = identifier;
        this.frame = frame;
        this.canceled = canceled;
    }

    public LSMSurfaceGenerator<IDType> getParent() {
        return parent;
    }

    public Structure getStructure() {
        return structure;
    }

    public Mesh getSurfaceMesh() {
        return surfaceMesh;
    }

    public List<WeightedAtomList> getColoringInfo() {
        return coloringInfo;
    }

    public IDType getIdentifier() {
        return identifier;
    }

    public int getFrame() {
        return frame;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
