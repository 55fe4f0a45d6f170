package cz.galrilor.controller.gizmo;

import com.altanor.structure.Structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the free gizmos (site markers) of each structure; the renderer draws and picks them, the
 * mouse moves them and the windows that own them listen to the moves.
 */
public class GizmoController {

    /**
     * A concurrent map holding copy-on-write sets lets the renderer iterate while the mouse or a
     * window adds or removes gizmos on another thread without a ConcurrentModificationException.
     */
    private final Map<Structure, Set<Gizmo>> structureGizmos = new ConcurrentHashMap<>();
    private final List<GizmoEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addGizmoToStructure(Structure structure, Gizmo gizmo) {
        // computeIfAbsent creates a structure's set only once; adding a gizmo already in the set
        // does nothing.
        structureGizmos.computeIfAbsent(structure, s -> new CopyOnWriteArraySet<>()).add(gizmo);
    }

    /**
     * Null when the structure has no gizmos.
     */
    public Set<Gizmo> getStructureGizmos(Structure structure) {
        return structureGizmos.get(structure);
    }

    public List<Gizmo> getAllGizmos() {
        // A new list each call, so callers may change it; a gizmo added under two structures
        // appears twice.
        List<Gizmo> gizmos = new ArrayList<>();
        for (Set<Gizmo> s : structureGizmos.values()) {
            gizmos.addAll(s);
        }
        return gizmos;
    }

    public void removeGizmo(Gizmo gizmo) {
        for (Set<Gizmo> s : structureGizmos.values()) {
            // Removes the gizmo from every structure; a set left empty stays in the map, so
            // getStructureGizmos then returns an empty set, not null.
            s.remove(gizmo);
        }
    }

    public void removeAllGizmos(Structure structure) {
        // After this, getStructureGizmos returns null for the structure.
        structureGizmos.remove(structure);
    }

    public void removeAllGizmos() {
        structureGizmos.clear();
    }

    public boolean isGizmoVisible(Gizmo gizmo) {
        return gizmo.isVisible();
    }

    public void setVisibleGizmosOfType(Gizmo.Type type, boolean visible) {
        for (Gizmo gizmo : getAllGizmos()) {
            if (gizmo.getType() == type) {
                gizmo.setVisible(visible);
            }
        }
    }

    public void addListener(GizmoEventListener listener) {
        listeners.add(listener);
    }

    public void fireGizmoChange(Gizmo gizmo) {
        GizmoEvent e = new GizmoEvent(gizmo);
        // Listeners run in the order added, on the caller's thread; the copy-on-write list lets a
        // listener add another during the loop without breaking it.
        for (GizmoEventListener l : listeners) {
            l.gizmoChanged(e);
        }
    }
}
