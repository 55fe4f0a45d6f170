package cz.galrilor.controller.sphereIntersection;

import com.altanor.structure.Structure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector4f;

/**
 * Class for managing intersection objects. It keeps the lists per structure and fires change events.
 *
 */
public class IntersectionManager {

    /**
     * Four maps are keyed by structure; the integer pair and the vector pair are stored
     * separately, so defining one pair leaves the other untouched.
     */
    private Map<Structure, List<Integer>> lists1 = new HashMap<>();
    private Map<Structure, List<Integer>> lists2 = new HashMap<>();
    private Map<Structure, List<Vector4f>> lists1v4 = new HashMap<>();
    private Map<Structure, List<Vector4f>> lists2v4 = new HashMap<>();
    private List<IntersectionChangedListener> listeners = new ArrayList<>();

    /**
     * Define list.
     * @param struct structure.
     * @param list1 list 1.
     * @param list2 list 2.
     */
    public void defineList(Structure struct, List<Integer> list1, List<Integer> list2) {
        // Both lists are replaced together; a second call for the same structure overwrites the
        // earlier pair rather than appending.
        this.lists1.put(struct, list1);
        this.lists2.put(struct, list2);
        this.fireChangeEvent(struct);
    }

    /**
     * Define list for vectors.
     * @param struct structure.
     * @param list1 list 1.
     * @param list2 list 2.
     */
    public void defineListv4(Structure struct, List<Vector4f> list1, List<Vector4f> list2) {
        this.lists1v4.put(struct, list1);
        this.lists2v4.put(struct, list2);
        this.fireChangeEvent(struct);
    }

    /**
     * Remove given structure.
     * @param structure structure to remove.
     */
    public void remove(Structure structure) {
        this.lists1.remove(structure);
        this.lists2.remove(structure);
        this.lists1v4.remove(structure);
        this.lists2v4.remove(structure);
        // The event fires even when the structure had no lists, so listeners must cope with
        // getters returning null afterwards.
        this.fireChangeEvent(structure);
    }

    //GETTERS
    /**
     * Get list 1.
     * @param structure selected structure.
     * @return list 1.
     */
    public List<Integer> getList1(Structure structure) {
        // Returns null for a structure that was never defined or has been removed.
        return this.lists1.get(structure);
    }

    /**
     * Get list 2.
     * @param structure selected structure.
     * @return list 2.
     */
    public List<Integer> getList2(Structure structure) {
        return this.lists2.get(structure);
    }

    /**
     * Get list 1 (vectors).
     * @param structure selected structure.
     * @return list 1.
     */
    public List<Vector4f> getList1v4(Structure structure) {
        return this.lists1v4.get(structure);
    }

    /**
     * Get list 2 (vectors).
     * @param structure selected structure.
     * @return list 2.
     */
    public List<Vector4f> getList2v4(Structure structure) {
        return this.lists2v4.get(structure);
    }

    //LISTENERS
    /**
     * Add change listener.
     * @param listener listener to add.
     */
    public void addChangeListener(IntersectionChangedListener listener) {
        this.listeners.add(listener);
    }
    
    //PRIVATE
    private void fireChangeEvent(Structure structure) {
        // Listeners run in the calling thread in registration order; an exception from one stops
        // the rest from being notified.
        for (IntersectionChangedListener listener : this.listeners) {
            listener.intersectionChanged(structure);
        }
    }

}
