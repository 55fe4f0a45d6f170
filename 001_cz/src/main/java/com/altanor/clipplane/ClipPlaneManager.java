package com.altanor.clipplane;

import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.openide.util.Lookup;

/**
 * Manages clip planes of all structures. Each clip plane can be enabled on multiple {@link Clippable} objects.
 */
@WorkspaceMember(uuid = "836d8bd1-27aa-48fc-85b8-b302c794678e", dependecies = {"com.altanor.loader.LoaderController"})
public final class ClipPlaneManager implements StructureListener, WorkspaceListener {

    private final Log log = new Log(ClipPlaneManager.class);
    /**
     * Ids run from 0 to 5. generateId sizes its table by this, and createSlice checks the count
     * against it.
     */
    public static final int MAX_CLIP_PLANES_PER_STRUCTURE = 6;
    private StructureController structureController;
    
    /**
     * Currently selected clip plane or null.
     */
    private ClipPlane selected;
    /**
     * All clip planes of all structures
     */
    private List<ClipPlane> allClipPlanes;
    /**
     * Enabled clip planes per structure
     */
    private Map<Structure, List<ClipPlane>> enabledClipPlanes;
    /**
     * All clip planes per structure
     */
    private Map<Structure, List<ClipPlane>> clipPlanes;
    /**
     * Near plane clipping info per structure
     */
    private Map<Structure, NearPlane> nearPlanes;
    /**
     * All clippables objects.
     */
    private SortedSet<Clippable> clippables;
    /**
     * Clip plane event listeners
     */
    private List<ClipPlaneListener> listeners;

    public ClipPlaneManager() {
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selected = null;
        allClipPlanes = new ArrayList<>();
        enabledClipPlanes = new HashMap<>();
        clipPlanes = new HashMap<>();
        nearPlanes = new HashMap<>();
        // Clippables whose names compare equal count as one entry, so a later add with the same
        // name is ignored.
        clippables = new TreeSet<>(new Comparator<Clippable>() {
            @Override
            public int compare(Clippable o1, Clippable o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        listeners = new ArrayList<>();

        // Every known structure gets empty lists, so later lookups for it do not return null.
        structureController.addStructureListener(this);
        
        //load existing structures
        for (final Structure s : structureController.getStructures()) {
            addStructure(s);
        }
    }

    /**
     * Creates a new clip plane and fires the clip plane added event
     * @return the new clip plane or null when no id is available
     */
    public ClipPlane createClipPlane(final Structure structure) {
        // Returns -1 when all ids of the structure are taken. The structure must already be
        // registered, or the list lookup below yields null.
        final int id = generateId(structure);
        if (id < 0) {
            return null;
        }
        //create new clip plane
        final ClipPlane cp = new ClipPlane(id, structure);
        //store the clip plane
        clipPlanes.get(structure).add(cp);
        allClipPlanes.add(cp);
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipPlaneAdded(cp);
        }
        return cp;
    }

    /**
     * Removes the clip plane and fires the clip plane removed event. If the clip plane is selected, it will be deselected
     */
    public void removeClipPlane(final ClipPlane cp) {
        // Only standalone planes may be removed here; slice planes go through removeSlice.
        assert cp.slice == null;
        //deselect
        if (selected == cp) {
            clearSelection();
        }
        //remove clip plane
        clipPlanes.get(cp.getStructure()).remove(cp);
        allClipPlanes.remove(cp);
        if (cp.isEnabled()) {
            enabledClipPlanes.get(cp.getStructure()).remove(cp);
        }
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipPlaneRemoved(cp);
        }
    }
    
    public void removeClipPlanes(final Structure structure) {
        // Iterates over a copy because removeClipPlane removes from the same list.
        for(ClipPlane cp : new ArrayList<>(clipPlanes.get(structure))) {
            if (!clipPlanes.get(structure).contains(cp)) {
                continue;
            }
            if (cp.slice != null) {
                removeSlice(cp, cp.slice);
            } else {
                removeClipPlane(cp);
            }
        }
    }

    /**
     * Tells the clip plane manager that clip plane has been changed and fires the clip plane updated event
     */
    public void updateClipPlane(final ClipPlane cp) {
        assert cp.slice == null;
        //update the enabled status
        final List<ClipPlane> structureEnabledCps = enabledClipPlanes.get(cp.getStructure());
        if (cp.isEnabled()) {
            // The contains check keeps the enabled list free of duplicates when updates repeat.
            if (!structureEnabledCps.contains(cp)) {
                structureEnabledCps.add(cp);
            }
        } else {
            structureEnabledCps.remove(cp);
        }
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipPlaneUpdated(cp);
        }
    }
    
    /**
     * Creates two new clip planes. The clip planes works in pairs. Their distance from the center of the scene is the same (symetrical), but their orientation is inverted.
     * @return the first clip plane of the slice or null when there is not enough room for two clip planes
     */
    public ClipPlane createSlice(final Structure structure) {
        // With at most four planes in use among six unique ids, at least two ids are free, so
        // generateId cannot return -1 for either plane.
        if (clipPlanes.get(structure).size() + 2 > MAX_CLIP_PLANES_PER_STRUCTURE) {
            return null;
        }
        final ClipPlane cp1 = new ClipPlane(generateId(structure), structure);
        clipPlanes.get(structure).add(cp1);
        allClipPlanes.add(cp1);

        final ClipPlane cp2 = new ClipPlane(generateId(structure), structure);
        clipPlanes.get(structure).add(cp2);
        allClipPlanes.add(cp2);
        
        //set-up clip planes relations
        cp1.slice = cp2;
        cp2.slice = cp1;
        
        //default settings for the slice
        cp1.setDistance(5);
        cp2.setDistance(-5);
        cp1.setInverted(false);
        cp2.setInverted(true);
        cp2.setColor(cp1.getColor());
        
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipSliceAdded(cp1, cp2);
        }
        
        return cp1;
    }

    /**
     * Removes the clip planes of the slice. Fires the clip slice removed event. If any of the slices is selected, it will be deselected.
     */
    public void removeSlice(final ClipPlane cp1, final ClipPlane cp2) {
        assert cp1.slice == cp2 && cp1 == cp2.slice;
        assert cp1.getStructure() == cp2.getStructure();
        assert cp1.isEnabled() == cp2.isEnabled();
        
        //deselect
        if (selected == cp1 || selected == cp2) {
            clearSelection();
        }
        //remove clip planes
        clipPlanes.get(cp1.getStructure()).remove(cp1);
        clipPlanes.get(cp2.getStructure()).remove(cp2);
        allClipPlanes.remove(cp1);
        allClipPlanes.remove(cp2);
        if (cp1.isEnabled()) {
            enabledClipPlanes.get(cp1.getStructure()).remove(cp1);
            enabledClipPlanes.get(cp2.getStructure()).remove(cp2);
        }
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipSliceRemoved(cp1, cp2);
        }
        
        // The links are cleared only after the listeners run, so listeners can still follow the
        // pair.
        cp1.slice = null;
        cp2.slice = null;
    }

    /**
     * Tells the clip plane manager that a slice has been changed and fires the clip slice updated event
     */
    public void updateSlice(final ClipPlane cp1, final ClipPlane cp2) {
        assert cp1.slice == cp2 && cp1 == cp2.slice;
        assert cp1.getStructure() == cp2.getStructure();
        assert cp1.isEnabled() == cp2.isEnabled();
        
        //update the enabled status
        final List<ClipPlane> structureEnabledCps = enabledClipPlanes.get(cp1.getStructure());
        if (cp1.isEnabled()) {
            // Both planes are added or removed together, so checking cp1 alone is enough while the
            // pair stays in sync.
            if (!structureEnabledCps.contains(cp1)) {
                structureEnabledCps.add(cp1);
                structureEnabledCps.add(cp2);
            }
        } else {
            structureEnabledCps.remove(cp1);
            structureEnabledCps.remove(cp2);
        }
        //inform listeners
        for (ClipPlaneListener l : listeners) {
            l.clipSliceUpdated(cp1, cp2);
        }
    }

    /**
     * Sets the selected clip plane to cp.
     */
    public void setSelectedClipPlane(final ClipPlane cp) {
        final ClipPlane wasSelected = selected;
        // The selection changes before any event fires. The old plane's deselect event comes
        // first, and reselecting the same plane fires false and then true.
        selected = cp;

        if (wasSelected != null) {
            fireClipPlaneSelectionChanged(wasSelected, false);
        }
        if (cp != null) {
            fireClipPlaneSelectionChanged(cp, true);
        }
    }

    /**
     * Returns the selected clip plane or null.
     */
    public ClipPlane getSelectedClipPlane() {
        return selected;
    }

    public void clearSelection() {
        setSelectedClipPlane(null);
    }

    private void fireClipPlaneSelectionChanged(final ClipPlane cp, final boolean selected) {
        for (ClipPlaneListener l : listeners) {
            l.clipPlaneSelectionChanged(cp, selected);
        }
    }

    /**
     * Alters a distance of the current selected clip plane (and its slice) by a delta
     * @return <code>true</code> when modified
     */
    public boolean addSelectedClipPlaneDistance(final float delta) {
        boolean modified = false;
        if (selected != null && selected.isEnabled()) {
            // Both planes of a slice move by the same delta. For example, 5 and -5 with delta 2
            // become 7 and -3, keeping the 10-unit gap.
            if (selected.isSlice()) {
                final ClipPlane slice = selected.getSlice();
                selected.setDistance(selected.getDistance() + delta);
                slice.setDistance(slice.getDistance() + delta);
                updateSlice(selected, slice);
            } else {
                selected.setDistance(selected.getDistance() + delta);
                updateClipPlane(selected);
            }
            modified = true;
        }
        return modified;
    }

    /**
     * List of all clip planes.
     * @return not-null value
     */
    public List<ClipPlane> getAllClipPlanes() {
        // The returned list is the manager's own, not a copy.
        return allClipPlanes;
    }

    /**
     * Clip planes of single structure.
     * @return not-null value
     */
    public List<ClipPlane> getStructureClipPlanes(final Structure structure) {
        return clipPlanes.get(structure);
    }

    /**
     * List of all enabled clip planes of the structure.
     * @return not-null value
     */
    public List<ClipPlane> getEnabledClipPlanes(final Structure structure) {
        return enabledClipPlanes.get(structure);
    }
    
    public NearPlane getNearPlane(final Structure structure) {
        NearPlane plane = nearPlanes.get(structure);
        if(plane == null) {
            plane = new NearPlane();
            nearPlanes.put(structure, plane);
        }
        return plane;
    }

    public void addClipPlaneListener(final ClipPlaneListener listener) {
        listeners.add(listener);
    }

    public void removeClipPlaneListener(final ClipPlaneListener listener) {
        listeners.remove(listener);
    }

    private int generateId(final Structure structure) {
        final boolean[] availableIds = new boolean[MAX_CLIP_PLANES_PER_STRUCTURE];
        for (int i = 0; i < availableIds.length; i++) {
            availableIds[i] = true;
        }
        for (ClipPlane p : clipPlanes.get(structure)) {
            // Assumes every stored id is below MAX_CLIP_PLANES_PER_STRUCTURE.
            availableIds[p.getId()] = false;
        }
        for (int id = 0; id < availableIds.length; id++) {
            if (availableIds[id]) {
                return id;
            }
        }
        return -1;
    }

    public void addClippable(final Clippable clippable) {
        clippables.add(clippable);
    }
    
    /**
     * Gets the clippables that can be clipped by the clip planes
     * @return a sorted set based on names of the clippables
     */
    public Set<Clippable> getClippables() {
        return clippables;
    }
    
    private void addStructure(final Structure structure) {
        enabledClipPlanes.put(structure, new ArrayList<ClipPlane>());
        clipPlanes.put(structure, new ArrayList<ClipPlane>());
    }
    
    @Override
    public void structureAdded(StructureEvent e) {
        addStructure(e.getStructure());
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        //remove structure
        enabledClipPlanes.remove(e.getStructure());
        // Must run before the structure's list is removed below. The selection is cleared and the
        // planes dropped without notifying listeners.
        if (clipPlanes.get(e.getStructure()).contains(selected)) {
            selected = null;
        }
        final List<ClipPlane> removed = clipPlanes.remove(e.getStructure());
        allClipPlanes.removeAll(removed);
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    @Override
    public Object save(SaveContext context) {
        final StorableClipPlanes storables = new StorableClipPlanes();
        final Map<ClipPlane, StorableClipPlane> savedClipPlanes = new HashMap<>();
        storables.allClipPlanes = new ArrayList<>();
        final Set<ClipPlane> processedSlices = new HashSet<>();
        // A slice is saved once. Its partner is nested through scp.slice and skipped when reached
        // later in allClipPlanes.
        for(ClipPlane cp : allClipPlanes) {
            if(processedSlices.contains(cp)) {
                continue;
            }
            final StorableClipPlane scp = saveClipPlane(context, cp);
            scp.slice = null;
            if(cp.getSlice() != null) {
                final StorableClipPlane slice = saveClipPlane(context, cp.getSlice());
                scp.slice = slice;
                slice.slice = scp;
                processedSlices.add(cp.getSlice());
            }
            storables.allClipPlanes.add(scp);
            savedClipPlanes.put(cp, scp);
        }
        storables.selected = null;
        if(selected != null) {
            // Only the first plane of each slice is in savedClipPlanes, so a selected second plane
            // is stored as null.
            storables.selected = savedClipPlanes.get(selected);
        }
        return storables;
    }
    
    private StorableClipPlane saveClipPlane(SaveContext context, ClipPlane cp) {
        final StorableClipPlane scp = new StorableClipPlane();
        scp.id = cp.getId();
        scp.distance = cp.getDistance();
        scp.color = cp.getColor();
        scp.enabled = cp.isEnabled();
        scp.inverted = cp.isInverted();
        scp.locked = cp.isLocked();
        scp.visible = cp.isVisible();
        scp.clipSelections = cp.isClipSelections();
        scp.clipTunnels = cp.isClipTunnels();
        scp.clippingEnabled = new HashMap<>();
        for(Clippable clippable : clippables) {
            boolean enabled = cp.isClippingEnabled(clippable);
            // Keys are clippable types, so clippables sharing a type end up with the value of the
            // last one in name order.
            scp.clippingEnabled.put(clippable.getType(), enabled);
        }
        // The plane's own matrix instances are stored, not copies.
        scp.structureTransformation = cp.getStructureTransformation();
        scp.lockedRotation = cp.getLockedRotation();
        scp.invStructureViewRotation = cp.getInvStructureViewRotation();
        scp.structure = context.getStorable(cp.getStructure(), StorableStructure.class);
        return scp;
    }

    @Override
    public void load(final Object data, final LoadContext context) throws Exception {
        final StorableClipPlanes storables = (StorableClipPlanes) data;
        EventQueueUtils.invokeAndWait(new Runnable() {

            @Override
            public void run() {
                //clear selected clip plane
                clearSelection();
                final Map<StorableClipPlane, ClipPlane> loadedClipPlanes = new HashMap<>();
                for(StorableClipPlane scp : storables.allClipPlanes) {
                    final Structure structure = context.getObject(scp.structure, Structure.class);
                    // Planes whose structure did not load are skipped, and a selection pointing at
                    // them is dropped.
                    if(structure == null) {
                        log.info("Clip plane not loaded. Missing structure " + scp.structure.name);
                        continue;
                    }
                    if(scp.slice == null) {
                        //create clip plane
                        final ClipPlane cp = createClipPlane(structure);
                        loadClipPlane(cp, scp);
                        updateClipPlane(cp);
                        loadedClipPlanes.put(scp, cp);
                    } else {
                        //create slice
                        final ClipPlane cp = createSlice(structure);
                        loadClipPlane(cp, scp);
                        loadClipPlane(cp.getSlice(), scp.slice);
                        updateSlice(cp, cp.getSlice());
                        loadedClipPlanes.put(scp, cp);
                    }
                }
                
                //select clip plane
                if(storables.selected != null) {
                    final ClipPlane cp = loadedClipPlanes.get(storables.selected);
                    if(cp != null) {
                        setSelectedClipPlane(cp);
                    }
                }
            }
        });
    }
    
    private void loadClipPlane(ClipPlane cp, StorableClipPlane scp) {
        // Setters run with the constructor's identity matrices. The saved matrices then replace
        // the references, overriding what setLocked and setStructureTransformation accumulated,
        // and the final update recomputes from them.
        cp.setDistance(scp.distance);
        cp.setColor(scp.color);
        cp.setEnabled(scp.enabled);
        cp.setInverted(scp.inverted);
        cp.setLocked(scp.locked);
        cp.setVisible(scp.visible);
        cp.setClipSelections(scp.clipSelections);
        cp.setClipTunnels(scp.clipTunnels);
        for(Clippable clippable : clippables) {
            //clippable types missing in the stored data are not clipped
            final Boolean enabled = scp.clippingEnabled.get(clippable.getType());
            // Clippable types missing from the stored data are not clipped.
            cp.setClippingEnabled(clippable, enabled != null && enabled);
        }
        cp.setStructureTransformation(scp.structureTransformation);
        cp.setLockedRotation(scp.lockedRotation);
        cp.setInvStructureViewRotation(scp.invStructureViewRotation);
        cp.updateTransformation();
    }
}
