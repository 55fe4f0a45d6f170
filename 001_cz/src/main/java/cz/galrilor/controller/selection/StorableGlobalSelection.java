package cz.galrilor.controller.selection;

import com.altanor.structure.controller.StorableStructure;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection in global group which is compatible to XStream serialization.
 *
 */
public class StorableGlobalSelection {
    /**
     * Fixed identifier for this storable type. Changing it would break stored data that refers to
     * it.
     */
    public static final String UUID = "77456ebe-3c7a-437a-a6f6-5d4448729108";
    
    /**
     * Selection name.
     */
    @XStreamAlias("name")
    public String name;
    
    /**
     * Selection structure subselections. The order of items in the map does
     * not matter and thus a hash map is enough.
     */
    @XStreamAlias("structureSelections")
    public Map<StorableStructure, StorableStructureSelection> structureSelections = new HashMap();
    
    /**
     * True if was latest active selection.
     */
    @XStreamAlias("wasActive")
    public boolean wasActive;
}
