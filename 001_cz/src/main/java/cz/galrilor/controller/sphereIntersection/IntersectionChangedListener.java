package cz.galrilor.controller.sphereIntersection;

import com.altanor.structure.Structure;

/**
 * Listener for change of sphere intersection.
 *
 */
public interface IntersectionChangedListener {

    /**
     * This method is launched when the intersection of the given structure changes.
     * @param structure structure.
     */
    void intersectionChanged(Structure structure);

}
