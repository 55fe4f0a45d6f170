/*
 * Plain record of one tunnel's saved display state, holding its channel rendering types,
 * visibility and surface opacity; unlike the other storable records, it declares no UUID constant.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Set;

/**Class for storing renderings for tunnels
 * */
public class StorableTunnelRendering{
    @XStreamAlias("channelRenderingTypes")
    public Set<RenderingType> channelRenderingTypes;
    
    @XStreamAlias("visible")
    public boolean visible;
    
    @XStreamAlias("surfaceOpacity")
    public float surfaceOpacity;
}
