/*
 * Plain record of how one selection is drawn, holding its active rendering types, whether it is
 * visible and its surface opacity, with XStream aliases naming each element.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Set;

/**Class for storing renderings for selections
 * */
public class StorableSelectionRendering{
    public static final String UUID = "42b9fab4-157a-4b46-9c35-59bdca016256";
    
    @XStreamAlias("renderingTypes")
    public Set<RenderingType> renderingTypes;
    
    @XStreamAlias("visible")
    public boolean visible;
    
    @XStreamAlias("surfaceOpacity")
    public float surfaceOpacity;
}
