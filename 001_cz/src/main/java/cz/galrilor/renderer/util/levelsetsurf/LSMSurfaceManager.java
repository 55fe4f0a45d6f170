/*
 * Caches level-set surface buffers per identifier, computes them with background generators, and
 * throws them away when the structure, the dynamics frame or the surface settings change. Every
 * computation goes through the adapter, so setAdapter must be called before any id is requested.
 * setCurrentId registers an id under its structure, which structureAdded must have announced, and
 * starts an async generator. surfaceFinished stores the resulting buffer and queues recoloring.
 * getSurface returns the cached buffer, or builds a coarse preview synchronously when previews are
 * enabled.
 */
package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.color.TunnelColorController;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.settings.SurfaceSettings;
import cz.galrilor.controller.settings.SurfaceSettingsEvent;
import cz.galrilor.controller.settings.SurfaceSettingsListener;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector4f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;

/**
 * Tells generators to generate surface buffers for caches and completely take care of it.
 *
 * <p>
 * Listeners:
 * <ul>
 * <li>StructureController event listener - for updating surface when structure
 * changes.
 * <li>DynamicsListener - for updating surface on structure dynamics change
 * <li>Event listener from generators
 * </ul></p>
 */
public class LSMSurfaceManager<D, B extends ColoredVertexBuffer> implements LSMSurfaceListener<D>, StructureListener, StructureModificationListener, DynamicsListener,
        SurfaceSettingsListener {

    private StructureColorController structureColorController = Lookup.getDefault().lookup(StructureColorController.class);
    private TunnelColorController tunnelColorController = Lookup.getDefault().lookup(TunnelColorController.class);
    private SelectionColorController selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);

    private DynamicsController dynamicsController;
    private SurfaceSettings surfaceSettings = Lookup.getDefault().lookup(SurfaceSettings.class);

    private LSMSAdapter<D, B> adapter;
    /**
     * A key mapped to null means a generator is still running for that id, so hasSurface is true
     * and no second computation starts; removing the key allows a recalculation.
     */
    private Map<D, B> surfaces = new HashMap<>();
    private Map<D, B> previewSurfaces = new HashMap<>();
    /**
     * True means the preview must be rebuilt on the next getSurface; ids without an entry are
     * treated as dirty there.
     */
    private Map<D, Boolean> previewSurfacesDirty = new HashMap<>();
    /**
     * Ids registered per structure; a list exists only for structures announced through
     * structureAdded, and setCurrentId registers nothing without it.
     */
    private Map<Structure, List<D>> structureMap = new HashMap<>();
    /**
     * Last nearest snapshot id seen per structure, used to ignore dynamics events that do not move
     * to another frame.
     */
    private Map<Structure, Integer> displayedFrame = new HashMap<>();
    /**
     * Running generators per id; the list is created in setCurrentId and filled in
     * calculateSurface.
     */
    private Map<D, List<LSMSurfaceGenerator<D>>> generators = new HashMap<>();
    private LevelSetSurfaceMode mode;
    private int subdivision, smoothness;
    private boolean previewEnabled;
    private int previewSubdivision;
    /**
     * Static and single-threaded with thread interruption enabled, so recoloring tasks of all
     * managers run one at a time.
     */
    private static RequestProcessor rp = new RequestProcessor("CA-LSMSurfaceManager-recoloring", 1, true);

    /**
     * Constructor without preview surfaces
     *
     * @param mode level set surface mode
     * @param subdivision
     * @param smoothness
     */
    public LSMSurfaceManager(LevelSetSurfaceMode mode, int subdivision, int smoothness) {
        this(mode, subdivision, smoothness, false);
    }

    /**
     * Constructor for preview surfaces
     *
     * @param mode
     * @param subdivision
     * @param smoothness
     * @param previewSubdivision
     */
    public LSMSurfaceManager(LevelSetSurfaceMode mode, int subdivision, int smoothness, int previewSubdivision) {
        this(mode, subdivision, smoothness, true);
        // Assigned after the private constructor has already registered the listeners.
        this.previewSubdivision = previewSubdivision;
    }

    private LSMSurfaceManager(LevelSetSurfaceMode mode, int subdivision, int smoothness, boolean previewEnabled) {
        this.mode = mode;
        this.subdivision = subdivision;
        this.smoothness = smoothness;
        this.previewEnabled = previewEnabled;

        // Listeners are registered here, so events can arrive before setAdapter has been called.
        dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);
        dynamicsController.registerListener(this);

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);

        surfaceSettings.addChangeListener(this);
    }

    public void setAdapter(LSMSAdapter<D, B> adapter) {
        this.adapter = adapter;
    }

    /**
     * Starts asynchronous calculation of the surface for given id. Does
     * nothing when the id has no spheres.
     *
     * @param id
     */
    private void calculateSurface(D id) {
        List<Vector4f> sphereList = adapter.getSphereList(id);
        if (sphereList == null || sphereList.isEmpty()) {
            return;
        }

        // A non-null per-id subdivision from the adapter overrides the manager-wide default.
        Integer idSubdivision = adapter.getSubdivision(id);

        LSMSurfaceGenerator<D> generator = new LSMSurfaceGenerator<>(adapter.getStructure(id), sphereList, idSubdivision != null ? idSubdivision : subdivision,
                smoothness, surfaceSettings.getProbeSize(adapter.getStructure(id), mode), mode);

        // Mask spheres are passed only in TUNNEL mode.
        if (mode == LevelSetSurfaceMode.TUNNEL) { // additional params
            generator.setMaskSpheres(adapter.getMaskSphereList(id));
        }

        generator.addListener(this);
        generator.setIdentifier(id);
        generator.setChain(adapter.getChain(id));
        // The frame is recorded so that surfaceFinished can drop a result computed for a snapshot
        // that is no longer displayed.
        generator.setFrame(adapter.getStructure(id).getNearestSnaphotId());

        generator.runAsync();
        generators.get(id).add(generator);
        // The null placeholder marks the computation as in progress.
        surfaces.put(id, null);
    }

    /**
     * Pairs id with its structure and notes it for further use. Calculates
     * result if needed.
     *
     * @param id
     */
    public synchronized void setCurrentId(D id) {
        // Each id is registered once, and only if its structure has been added.
        if (!generators.containsKey(id) && adapter.getStructure(id) != null && structureMap.get(adapter.getStructure(id)) != null) {
            generators.put(id, new LinkedList<>());
            structureMap.get(adapter.getStructure(id)).add(id);
            previewSurfacesDirty.put(id, true);
        }

        // While dynamics play on this id's structure no full surface is computed, so getSurface
        // falls back to the preview or null.
        if (!hasSurface(id) && !(adapter.getStructure(id) == dynamicsController.getStructure() && dynamicsController.isRunning())) {
            calculateSurface(id);
        }
    }

    public synchronized void refreshAllSurfaces() {
        // Keys are copied because refreshSurface removes entries from surfaces while the loop
        // runs.
        List<D> surfaceIds = new ArrayList<>(surfaces.keySet());
        for (D id : surfaceIds) {
            refreshSurface(id);
        }
    }

    public synchronized void refreshSurface(D data) {
        // Buffers are freed and generators cancelled; with the key gone, the next setCurrentId
        // computes the surface again.
        removeSurface(data);

        if (generators.containsKey(data)) {
            for (LSMSurfaceGenerator<?> generator : generators.get(data)) {
                generator.cancel();
            }
            generators.get(data).clear();
        }
    }

    public synchronized void destroyPreviewSurface(D data) {
        // Frees the preview's GL buffers and marks it dirty so getSurface rebuilds it.
        B preview = previewSurfaces.remove(data);
        if (preview != null) {
            preview.invalidateAndDeleteGLBuffers();
        }
        previewSurfacesDirty.put(data, true);
    }

    /**
     * Recolor surface for the specified identifier asynchronously.
     *
     * @param data
     */
    public synchronized void recolor(D data) {
        // An in-progress placeholder (null) is skipped.
        B surface = surfaces.get(data);
        if (surface != null) {
            recolorAsync(surface, data);
        }
    }

    private void recolorAsync(B surface, D data) {
        // The structure is looked up on the calling thread only to name the progress handle.
        Structure s = adapter.getStructure(data);
        RequestProcessor.Task task = rp.post(() -> {
            recolor(surface, data);
            // The render refresh is requested after the colors are set on the background thread.
            RenderingRefresher.requestRefresh();
        });

        // Cancelling from the progress UI cancels the posted task.
        ProgressHandle ph = ProgressHandleFactory.createHandle("Recoloring surface for " + s.getName(), task::cancel);
        // The progress handle is finished when the task finishes.
        task.addTaskListener((Task t) -> ph.finish());
        ph.start();
    }

    private void recolor(B surface, D identifier) {
        if (surface != null) {
            adapter.setColors(surface, identifier);
        }
    }

    @Override
    public synchronized void surfaceFinished(LSMSurfaceEvent<D> event) {
        D identifier = event.getIdentifier();
        // The reporting generator leaves the running list whatever its outcome.
        generators.get(identifier).remove(event.getParent());

        // Accepted only when not cancelled, still at the same frame, and with a mesh; e.g. started
        // at frame 3 while dynamics moved to frame 5 means 5 != 3, so the result is dropped.
        if (!event.isCanceled() && event.getStructure().getNearestSnaphotId() == event.getFrame() && event.getSurfaceMesh() != null) { // surface was not canceled
            System.gc();
            surfaces.put(identifier, adapter.newBuffer(event.getSurfaceMesh()));
            // The new buffer has no colors until this task finishes, so getSurface returns null
            // for it meanwhile.
            recolorAsync(surfaces.get(identifier), identifier);
        } else {
            // Removing the key instead of keeping the null placeholder makes hasSurface false, so
            // the next setCurrentId starts a new computation.
            surfaces.remove(identifier);
        }
    }

    /**
     * Obtain surface object with specified id. If surface is not in cache,
     * a preview surface is returned when previews are enabled, otherwise null.
     *
     * @param data
     * @return
     */
    public synchronized ColoredVertexBuffer getSurface(D data) {
        ColoredVertexBuffer surface = surfaces.get(data);

        // preview tunnels
        if (previewEnabled && surface == null) {
            // Missing entries default to dirty, so a preview is built on first request.
            if (previewSurfacesDirty.getOrDefault(data, true)) {
                List<Vector4f> sphereList = adapter.getSphereList(data);

                if (sphereList == null || sphereList.isEmpty()) {
                    return null;
                }

                // Preview uses previewSubdivision and smoothness 1 and runs synchronously on the
                // caller's thread while holding the manager lock.
                LSMSurfaceGenerator<?> generator = new LSMSurfaceGenerator<>(adapter.getStructure(data),
                        sphereList,
                        previewSubdivision, 1,
                        surfaceSettings.getProbeSize(adapter.getStructure(data), mode), mode);

                if (mode == LevelSetSurfaceMode.TUNNEL) { // additional params
                    generator.setMaskSpheres(adapter.getMaskSphereList(data));
                }

                generator.run();
                B previewSurface = previewSurfaces.get(data);

                // An existing preview buffer is updated in place instead of allocating a new one.
                if (previewSurface == null) {
                    previewSurface = adapter.newBuffer(generator.getSurfaceMesh());
                    previewSurfaces.put(data, previewSurface);
                } else {
                    previewSurface.update(generator.getSurfaceMesh());
                }

                // Previews are colored synchronously, unlike full surfaces, so they are usable at
                // once.
                recolor(previewSurface, data);
                previewSurfacesDirty.put(data, false);
            }

            // When not dirty, the last built preview is reused.
            surface = previewSurfaces.get(data);
        }

        // Uncolored buffers are hidden: null until recoloring completes.
        if (surface != null && !surface.hasColors()) { // wait for surface to be recolored
            return null;
        }
        return surface;
    }

    public synchronized List<ColoredVertexBuffer> getAllBuffers() {
        List<ColoredVertexBuffer> buffers = new ArrayList<>();
        // Values may include null placeholders for surfaces still being computed.
        buffers.addAll(surfaces.values());
        buffers.addAll(previewSurfaces.values());
        return buffers;
    }

    public synchronized boolean hasSurface(D data) {
        return surfaces.containsKey(data);
    }

    /**
     * Each hasSurface call locks separately, so the set can change between checks; an empty
     * collection yields true.
     */
    public boolean hasAllSurfaces(Collection<D> identifiers) {
        for (D identifier : identifiers) {
            if (!hasSurface(identifier)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes and invalidates surface for specified id. Next time surface
     * is requested, it is calculated again.
     *
     * @param id
     */
    public synchronized void removeSurface(D id) {
        ColoredVertexBuffer buf = surfaces.get(id);
        if (buf != null) {
            buf.invalidateAndDeleteGLBuffers();
        }
        // Unlike a finished generator's result, removal here also resets the preview and marks it
        // dirty.
        surfaces.remove(id);
        ColoredVertexBuffer preview = previewSurfaces.remove(id);
        if (preview != null) {
            preview.invalidateAndDeleteGLBuffers();
        }
        previewSurfacesDirty.put(id, true);
    }

    @Override
    public synchronized void structureAdded(StructureEvent e) {
        // Creates the id list that setCurrentId requires and records the frame shown at load time.
        structureMap.put(e.getStructure(), new ArrayList<D>());
        displayedFrame.put(e.getStructure(), e.getStructure().getNearestSnaphotId());
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Cancels and frees surfaces of all ids of the structure; the ids stay in structureMap.
        refreshSurfaces(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {

    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        Set<Residue> residues = StructureHelper.getResidues(addedElements);
        // Only amino-acid or nucleobase residues trigger recomputation; adding other residues
        // leaves surfaces untouched.
        boolean changed = residues.stream().anyMatch(r -> r.isAminoAcid() || r.isNucleobase());
        if (changed) {
            refreshSurfaces(structure);
        }
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        Set<Residue> residues = StructureHelper.getResidues(removedElements);
        // Same filter as for added elements.
        boolean changed = residues.stream().anyMatch(r -> r.isAminoAcid() || r.isNucleobase());
        if (changed) {
            refreshSurfaces(structure);
        }
    }

    /**
     * Dynamics controller event listener for refreshing surface.
     *
     * @param struct
     */
    @Override
    public synchronized void onDynamicsStateChanged(Structure struct) {
        // Acts only when the nearest snapshot changed, e.g. displayed 4 and now 4 does nothing,
        // now 5 records 5 and refreshes every id of the structure.
        if (struct.getNearestSnaphotId() != displayedFrame.get(struct)) {
            displayedFrame.put(struct, struct.getNearestSnaphotId());

            for (D id : structureMap.get(struct)) {
                refreshSurface(id);
                previewSurfacesDirty.put(id, true);
            }
        }
    }

    @Override
    public void surfaceSettingsChanged(SurfaceSettingsEvent evt) {
        // Events for another surface mode or without a structure are ignored.
        if (evt.getMode() != mode || evt.getStructure() == null) {
            return;
        }
        // The surfaces are dropped here and recomputed with the new settings on the next
        // setCurrentId.
        refreshSurfaces(evt.getStructure());
        RenderingRefresher.requestRefresh();
    }

    private synchronized void refreshSurfaces(Structure s) {
        // Calls refreshSurface for each id registered to the structure.
        for (D id : structureMap.get(s)) {
            refreshSurface(id);
        }
    }

}
