/*
 * Holds one oriented box per Structure in a HashMap keyed by the structure's equals and hashCode;
 * getOoBoundingBox returns null for a structure never set, and setting again replaces the earlier
 * box.
 */
package com.altanor.structure.boundingbox;

import com.altanor.structure.Structure;

import java.util.HashMap;
import java.util.Map;

//Keeps the oriented bounding box of each structure in a group of structures

public class StructureOOBoundingBoxController {

    private Map<Structure, StructureOOBoundingBox> ooBoundingBoxes = null;

    public StructureOOBoundingBoxController()
    {
        ooBoundingBoxes = new HashMap<>();
    }
    
    public StructureOOBoundingBox getOoBoundingBox(Structure structure)
    {
        return ooBoundingBoxes.get(structure);
    }
    
    public void setOoBoundingBox(Structure structure, StructureOOBoundingBox boundingBox)
    {
        ooBoundingBoxes.put(structure, boundingBox);
    }
}
