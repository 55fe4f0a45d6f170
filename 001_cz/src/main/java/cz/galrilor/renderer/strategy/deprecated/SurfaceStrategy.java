/*
 * Keeps one molecular surface buffer per Structure and builds it in the background the first time
 * it is requested. getSurfaceBuffer loads the atom spheres into the shared SurfaceBuilder, runs
 * the build on a RequestProcessor task and, once that task finishes, creates the SurfaceBuffer on
 * the AWT event thread and asks the DisplayManager to redraw. The redraw then finds the cached
 * buffer, and its GL buffers are made and colored on demand. The computing flag is shared by
 * setProbeRadius and getSurfaceBuffer so that only one build runs at a time. Structure
 * modification events drop the cached surface so that it is rebuilt on the next request.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.surface.SurfaceBuilder;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.SurfaceBuffer;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.awt.EventQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Vector3f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.util.TaskListener;

@Deprecated
public class SurfaceStrategy extends StructureRenderingStrategy implements StructureModificationListener {

    /**
     * Written on the event thread when a build completes and read by rendering calls, hence the
     * concurrent map; a missing key means the surface must still be computed.
     */
    private final ConcurrentMap<Structure, SurfaceBuffer> geomBufferMap = new ConcurrentHashMap<>();

    private float probeRadius;
    private float resolution;
    private int minSpherePatchSegments;
    /**
     * True from the moment a build is scheduled until its buffer is stored; while set, no new
     * build starts and the probe radius stays fixed.
     */
    private final AtomicBoolean computing = new AtomicBoolean(false);

    /**
     * All three parameters must be strictly positive, so 0.0f is rejected just like negative
     * values.
     */
    public SurfaceStrategy(float probeRadius, float resolution, int minSpherePatchSegments) {
        if (probeRadius <= 0.0f) {
            throw new IllegalArgumentException("Parameter [probeRadius] is negative or zero.");
        }

        if (resolution <= 0.0f) {
            throw new IllegalArgumentException("Parameter [resolution] is negative or zero.");
        }

        if (minSpherePatchSegments <= 0) {
            throw new IllegalArgumentException("Parameter [minSpherePatchSegments] is negative or zero.");
        }

        this.probeRadius = probeRadius;
        this.resolution = resolution;
        this.minSpherePatchSegments = minSpherePatchSegments;

        // Registering as a modification listener is what lets structureElementsAdded and
        // structureElementsRemoved discard surfaces that no longer match their structure.
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);
    }

    public void setProbeRadius(float probeRadius) {
        // The build task reads probeRadius when it runs, so a change is ignored while a build is
        // pending or running and cannot mix into that computation.
        if (computing.get()) {
            return;
        }
        this.probeRadius = probeRadius;
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/surface.vert", "/resources/shaders/surface.frag");
        // Both shader parameters are set with empty values; the generator receives them along with
        // the shader paths.
        pg.addParameter("COLOR", "");
        pg.addParameter("CHANNEL", "");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    /**
     * Only the GL side is invalidated; the computed SurfaceBuffer objects stay in the map, unlike
     * removeStructure, which also drops them.
     */
    @Override
    public void invalidateGeomBuffers() {
        for (GeomBuffer buffers : geomBufferMap.values()) {
            buffers.invalidateGLBuffers();
        }
    }

    /**
     * Returns null until a surface exists. The first call schedules the build and returns null,
     * later calls return null while computing is set, and after completion the cached buffer is
     * returned with its GL buffers generated and recolored if it had none. A second structure
     * requested during a build also gets null and must be asked for again afterwards.
     */
    private SurfaceBuffer getSurfaceBuffer(Structure structure, GL2 gl) {
        SurfaceBuffer result = geomBufferMap.get(structure);
        if (result == null) {
            if (computing.get()) {
                return null;
            }
            computing.set(true);

            // The builder comes from Lookup and is shared, so its previous atom spheres are
            // cleared before this structure's atoms are added on the calling thread.
            final SurfaceBuilder surfaceBuilder = Lookup.getDefault().lookup(SurfaceBuilder.class);
            surfaceBuilder.cleanAtomSpheres();

            for (Atom atom : structure.getAtoms()) {
                Vector3f pos = atom.getPosition();
                // Each sphere uses the van der Waals radius of the atom's element type, and the
                // atom is passed along with it.
                float radius = Chemistry.getAtomType(atom.getElement()).getVDWRadius();
                surfaceBuilder.addAtomSphere(pos.x, pos.y, pos.z, radius, atom);
            }

            final ProgressHandle ph = ProgressHandleFactory.createHandle("Computing surface...");

            Runnable computation = new Runnable() {
                @Override
                public void run() {
                    ph.start();
                    surfaceBuilder.build(probeRadius, resolution, minSpherePatchSegments, false);
                }
            };

            // A processor with throughput 1 runs one task at a time, and its tasks can be
            // interrupted.
            RequestProcessor rp = new RequestProcessor("interruptible tasks", 1, true);
            final Structure key = structure;
            final RequestProcessor.Task task = rp.create(computation);
            task.addTaskListener(new TaskListener() {
                @Override
                public void taskFinished(Task task) {
                    // Creating the buffer, clearing computing and requesting a redraw happen on
                    // the event thread, so computing only turns false once the buffer is in the
                    // map.
                    EventQueue.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            SurfaceBuffer buf = new SurfaceBuffer(surfaceBuilder.getVerts(),
                                    surfaceBuilder.getNormals(),
                                    surfaceBuilder.getColoringInfo(),
                                    surfaceBuilder.getIndices(),
                                    surfaceBuilder.getPatchAtoms(),
                                    surfaceBuilder.getPatchVertCounts());
                            geomBufferMap.put(key, buf);
                            computing.set(false);
                            ph.finish();
                            Lookup.getDefault().lookup(DisplayManager.class).display(DisplayType.DEFAULT);
                        }
                    });
                }
            });
            // A delay of 0 schedules the build at once; the method then returns null because
            // result is still unset.
            task.schedule(0);
        } else {
            if (!result.hasGLBuffers()) {
                result.generateGLBuffers(gl);
                result.recolor(colorProfile);
            }
        }

        return result;
    }

    @Override
    public void removeStructure(RenderableStructure renderableStructure) {
        Structure cs = renderableStructure.getStructure();
        removeStructure(cs);
    }

    /**
     * GL resources are deleted before the entry is removed, so nothing stays allocated for a
     * buffer that is no longer reachable through the map.
     */
    private void removeStructure(Structure structure) {
        GeomBuffer buf = geomBufferMap.get(structure);
        if (buf != null) {
            buf.invalidateAndDeleteGLBuffers();
        }
        geomBufferMap.remove(structure);
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // Any change to the structure makes its surface stale; after removal, the redraw requested
        // below leads to a new build in getSurfaceBuffer.
        removeStructure(structure);

        Lookup.getDefault().lookup(DisplayManager.class).display(DisplayType.DEFAULT);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        removeStructure(structure);

        Lookup.getDefault().lookup(DisplayManager.class).display(DisplayType.DEFAULT);
    }
}
