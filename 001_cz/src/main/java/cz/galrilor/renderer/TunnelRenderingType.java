/*
 * Enumerates the modes in which a tunnel can be drawn, as the tunnel-side implementation of
 * RenderingType, each constant annotated with an XStream alias equal to its name.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum TunnelRenderingType implements RenderingType{
    
    /**
     * Declaration order fixes ordinal values, so appending new constants at the end keeps the
     * ordinals of all existing ones.
     */
    @XStreamAlias("TUNNEL_DOTS")
    TUNNEL_DOTS,
    
    @XStreamAlias("TUNNEL_CENTERLINE") 
    TUNNEL_CENTERLINE,
    
    @XStreamAlias("TUNNEL_CLUSTER_CENTERLINE")
    TUNNEL_CLUSTER_CENTERLINE,
    
    @XStreamAlias("TUNNEL_SPHERES") 
    TUNNEL_SPHERES,
    
    @XStreamAlias("TUNNEL_DETAILED_SURFACE")
    TUNNEL_DETAILED_SURFACE,
    
    @XStreamAlias("TUNNEL_HIGHLIGHT") 
    TUNNEL_HIGHLIGHT, 
    
    @XStreamAlias("TUNNEL_TEST_SPHERES") 
    TUNNEL_TEST_SPHERES,
    
    @XStreamAlias("TUNNEL_POINTS")  
    TUNNEL_POINTS,
    
    @XStreamAlias("TUNNEL_SURFACE")  
    TUNNEL_SURFACE,
    
    @XStreamAlias("TUNNEL_SUBDIVISION_SURFACE")  
    TUNNEL_SUBDIVISION_SURFACE,
    
    @XStreamAlias("TUNNEL_REDUCED_SURFACE")  
    TUNNEL_REDUCED_SURFACE
    
}
