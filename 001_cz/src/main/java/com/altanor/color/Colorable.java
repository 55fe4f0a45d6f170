package com.altanor.color;

import java.util.Map;

/**
 * A structure that can list its colorable elements for a coloring type.
 */
public interface Colorable {

    /**
     * Return present elements in this structure with IDs and names.
     *
     * @param type coloring type
     * @return map of atom-id -&gt;name
     */
    public Map<Integer, String> getPresentElements(ColoringType type);

}
