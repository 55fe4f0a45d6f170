/*
 * Holds the saved rendering state as three maps, each keyed by the storable form of a structure,
 * tunnel or global selection and mapping to that item's storable rendering record.
 */
package cz.galrilor.renderer;

import com.altanor.structure.controller.StorableStructure;
import com.altanor.tunnel.model.StorableTunnel;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.controller.selection.StorableGlobalSelection;

import java.util.Map;

/**Class for storing renderings
 * */
public class StorableRenderings{
    public static final String UUID = "034c462d-6905-40d8-a58d-569411ba373e";
    
    /**
     * The XStream alias fixes the XML element name, so renaming the Java field leaves saved files
     * unchanged.
     */
    @XStreamAlias("structureRenderings")
    public Map<StorableStructure, StorableStructureRendering> structureRenderings;
    
    @XStreamAlias("tunnelRenderings")
    public Map<StorableTunnel, StorableTunnelRendering> tunnelRenderings;
    
    @XStreamAlias("selectionRenderings")
    public Map<StorableGlobalSelection, StorableSelectionRendering> selectionRenderings;
}
