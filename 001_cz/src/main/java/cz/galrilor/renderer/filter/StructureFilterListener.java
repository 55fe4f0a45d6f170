package cz.galrilor.renderer.filter;

import com.altanor.structure.Structure;

/**
 * Listener for structure atom filters changes.
 */
public interface StructureFilterListener {

    /**
     * Structure atom filters changed.
     *
     * @param structure changed structure
     */
    public void structureFiltersChanged(Structure structure);

}
