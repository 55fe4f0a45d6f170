package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.color.AtomColoringManager;
import com.altanor.structure.color.WeightedAtomList;
import com.altanor.structure.primary.Chain;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.marchingcubes.MarchingCubes;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector4f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.RequestProcessor;

/**
 * Generator for LevelSetSurface + MarchingCubes surface objects.
 */
public class LSMSurfaceGenerator<IDType> {

    private Structure structure;
    private Chain chain;
    private List<Vector4f> spheres;
    private List<Vector4f> maskSpheres = null;
    private List<LSMSurfaceListener<IDType>> listeners = new ArrayList<>();
    private IDType identifier = null;
    private int frame;
    private int subdivision;
    private int smoothness;
    private float probeSize;
    private LevelSetSurfaceMode mode;
    // output data
    private Mesh surfaceMesh;
    private List<WeightedAtomList> coloringInfo;
    // threading
    private static RequestProcessor rp = new RequestProcessor("CA-LSMSurfaceGenerator", 1, true);
    /**
     * Tasks scheduled and not yet finished; cancel() cancels each of them.
     */
    private Set<RequestProcessor.Task> tasks = new HashSet<>();
    private boolean canceled = false;

    /**
     * Creates new generator for surfaces.
     *
     * @param structure structure, for which the surface is generated
     * @param spheres list of spheres, which will be used for generation
     * @param subdivision granulation of the generated surface
     * @param smoothness smoothness of mesh
     * @param probeSize probe size
     * @param mode surface type (solid, cavities etc.)
     */
    public LSMSurfaceGenerator(Structure structure, List<Vector4f> spheres, int subdivision, int smoothness, float probeSize, LevelSetSurfaceMode mode) {
        this.structure = structure;
        this.spheres = spheres;
        this.subdivision = subdivision;
        this.smoothness = smoothness;
        this.probeSize = probeSize;
        this.mode = mode;
    }

    /**
     * Adds a list of spheres to this object. These spheres are giving shape of
     * a masked surface.
     */
    public void setMaskSpheres(List<Vector4f> maskSpheres) {
        this.maskSpheres = maskSpheres;
    }

    /**
     * Sets the chain, whose identifier is shown in the progress name.
     */
    public void setChain(Chain chain) {
        this.chain = chain;
    }

    /**
     * Here you can hook another listener for the surface events
     */
    public void addListener(LSMSurfaceListener<IDType> listener) {
        listeners.add(listener);
    }

    /**
     * If you want to provide some arbitrary data object, we will pass it along
     * with the created surface object...
     */
    public void setIdentifier(IDType identifier) {
        this.identifier = identifier;
    }

    /**
     * If this surface should be generated for multiple frames, you can provide
     * actual frame here.
     */
    public void setFrame(int frame) {
        this.frame = frame;
    }

    /**
     * Generate the surface in the current thread
     */
    public void run() {
        // Runs without progress reporting; a thread interrupt still stops it between stages.
        generateSurface(null);
    }

    /**
     * Start the generation thread (using LSMS class)
     */
    public void runAsync() {
        SurfaceGeneration sg = new SurfaceGeneration();
        RequestProcessor.Task task = rp.create(sg);
        tasks.add(task);
        // Cancelling from the progress bar cancels the task.
        ProgressHandle ph = ProgressHandleFactory.createHandle("", task::cancel);
        sg.setProgressHandle(ph);
        // Fires when the task ends, also after cancellation. Listeners are called on the AWT event
        // thread with whatever mesh and coloring info exist, plus the canceled flag.
        task.addTaskListener((t) -> {
            tasks.remove(task);
            EventQueue.invokeLater(() -> {
                ph.finish();
                for (LSMSurfaceListener<IDType> listener : listeners) {
                    listener.surfaceFinished(new LSMSurfaceEvent<>(this, surfaceMesh, structure, coloringInfo, identifier, frame, canceled));
                }
            });
        });
        task.schedule(0);
    }

    /**
     * Computation of the level set surface in background using progress handle.
     */
    private class SurfaceGeneration implements Runnable {
        private ProgressHandle ph;

        public void setProgressHandle(ProgressHandle ph) {
            this.ph = ph;
        }

        @Override
        public void run() {
            try {
                // An out-of-memory error is shown as a dialog instead of escaping the worker, and
                // the task still ends so listeners are notified.
                generateSurface(ph);
            } catch (OutOfMemoryError e) {
                Dialogs.showOutOfMemoryError();
            }
        }
    }

    private void generateSurface(ProgressHandle ph) {
        if (ph != null) {
            ph.start();
        }
        // name shown in the progress bar
        String modeName = "";
        switch (mode) {
            case STRUCTURE:
                modeName = "surface";
                break;
            case CAVITIES:
                modeName = "cavities";
                break;
            case TUNNEL:
                modeName = "tunnel surface";
                break;
            default:
                break;
        }
        // Frames are shown 1-based: frame 0 appears as "frame 1".
        String structName = structure.getName() + (structure.isDynamic() ? " (frame " + (frame + 1) + ")" : "");
        String chainStr = chain != null ? " chain " + chain.getIdentifier() : "";
        if (ph != null) {
            ph.setDisplayName("Computing " + modeName + " for " + structName + chainStr);
        }
        LevelSetSurface surface;
        // In tunnel mode the mask spheres are the main input and the tunnel spheres go last; other
        // modes use only the source spheres.
        if (mode == LevelSetSurfaceMode.TUNNEL) {
            surface = new LevelSetSurface(subdivision, probeSize, maskSpheres, mode, spheres);
        } else {
            surface = new LevelSetSurface(subdivision, probeSize, spheres, mode, null);
        }
        // Interruption is polled only between stages, so a stage that has started runs to its end.
        // Thread.interrupted also clears the flag.
        if (Thread.interrupted()) {
            canceled = true;
            return;
        }
        if (ph != null) {
            ph.setDisplayName("Generating " + modeName + " geometry for " + structName + chainStr);
        }
        MarchingCubes mc = new MarchingCubes(surface.getResult(), smoothness);
        surfaceMesh = mc.generateMesh(surface.getCellSize(), surface.getMinXYZ());
        if (Thread.interrupted()) {
            canceled = true;
            return;
        }
        if (Thread.interrupted()) {
            canceled = true;
            return;
        }
        if (ph != null) {
            ph.setDisplayName("Coloring " + modeName + " for " + structName + chainStr);
        }
        // Computed on the worker thread so listeners receive the atom weights together with the
        // mesh.
        coloringInfo = AtomColoringManager.getDefault().generateColoringInfo(structure, surfaceMesh.getVertices());
        if (Thread.interrupted()) {
            canceled = true;
            return;
        }
    }

    public void cancel() {
        // The flag is set before the tasks are cancelled, so the listeners they fire report the
        // run as canceled.
        canceled = true;
        for (RequestProcessor.Task task : tasks) {
            task.cancel();
        }
        tasks.clear();
    }

    /**
     * Get output of this generator - triangle mesh data
     */
    public Mesh getSurfaceMesh() {
        return surfaceMesh;
    }

    /**
     * Get output of this generator - coloring information
     */
    public List<WeightedAtomList> getColoringInfo() {
        return coloringInfo;
    }

}
