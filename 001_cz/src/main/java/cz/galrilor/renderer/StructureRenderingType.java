/*
 * Enumerates the modes in which a structure can be drawn, as the structure-side implementation of
 * RenderingType. Each constant carries an XStream alias equal to its own name. Because the
 * storable records hold Set<RenderingType>, one set may mix these constants with
 * TunnelRenderingType constants, since the element type does not keep them apart.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum StructureRenderingType implements RenderingType{
    /**
     * Declaration order fixes ordinal() and the iteration order of an EnumSet or EnumMap over this
     * type. Inserting a constant anywhere but at the end shifts the ordinal of every constant
     * after it.
     */
    @XStreamAlias("STRUCTURE_DOTS")
    STRUCTURE_DOTS, 
    
    @XStreamAlias("STRUCTURE_POINTS")
    STRUCTURE_POINTS,
    
    @XStreamAlias("STRUCTURE_POINTS_NOBONDS") 
    STRUCTURE_POINTS_NOBONDS,
    
    @XStreamAlias("STRUCTURE_LINES") 
    STRUCTURE_LINES,
    
    @XStreamAlias("STRUCTURE_STICKS") 
    STRUCTURE_STICKS,
    
    @XStreamAlias("STRUCTURE_STICKS_AO") 
    STRUCTURE_STICKS_AO,
    
    @XStreamAlias("STRUCTURE_BSTICKS")
    STRUCTURE_BSTICKS,
    
    @XStreamAlias("STRUCTURE_BSTICKS_AO")  
    STRUCTURE_BSTICKS_AO, 
    
    @XStreamAlias("STRUCTURE_BSTICKS_PATCH") 
    STRUCTURE_BSTICKS_PATCH,
    
    @XStreamAlias("STRUCTURE_VDW_AO")  
    STRUCTURE_VDW_AO,
    
    @XStreamAlias("STRUCTURE_VDW") 
    STRUCTURE_VDW,
    
    @XStreamAlias("STRUCTURE_ATOM_COLOR") 
    STRUCTURE_ATOM_COLOR,
    
    @XStreamAlias("STRUCTURE_VDW_PATCH")
    STRUCTURE_VDW_PATCH,
    
    /**
     * Every alias here spells its constant's name exactly. When renaming a constant, change the
     * alias with it so that the two keep matching.
     */
    @XStreamAlias("STRUCTURE_SURFACE") 
    STRUCTURE_SURFACE,
        
    @XStreamAlias("STRUCTURE_LIVE_SURFACE") 
    STRUCTURE_LIVE_SURFACE, 
    
    @XStreamAlias("STRUCTURE_ATRACE")  
    STRUCTURE_ATRACE,
    
    @XStreamAlias("STRUCTURE_CARTOON") 
    STRUCTURE_CARTOON, 
    
    @XStreamAlias("STRUCTURE_LABELS") 
    STRUCTURE_LABELS, 
    
    @XStreamAlias("STRUCTURE_GENERAL_GIZMO") 
    STRUCTURE_GENERAL_GIZMO, 
    
    @XStreamAlias("STRUCTURE_GIZMO")  
    STRUCTURE_GIZMO, 
    
    @XStreamAlias("STRUCTURE_HIGHLIGHTED")  
    STRUCTURE_HIGHLIGHTED, 
    
    @XStreamAlias("STRUCTURE_PARAMETRIC_CAVITIES")
    STRUCTURE_PARAMETRIC_CAVITIES,
    
    @XStreamAlias("STRUCTURE_SPHERE_COLLISIONS")
    STRUCTURE_SPHERE_COLLISIONS,
    
    @XStreamAlias("STRUCTURE_BOUNDING_BOX")
    STRUCTURE_BOUNDING_BOX,
    
    @XStreamAlias("STRUCTURE_HYDROGEN_BONDS")
    STRUCTURE_HYDROGEN_BONDS,
    
    @XStreamAlias("STRUCTURE_PARTIAL_CHARGE")
    STRUCTURE_PARTIAL_CHARGE,
    
    @XStreamAlias("STRUCTURE_BINDING_SITE")
    STRUCTURE_BINDING_SITE,
    
    @XStreamAlias("STRUCTURE_CAVITIES")
    STRUCTURE_CAVITIES,
    
    @XStreamAlias("STRUCTURE_BINDING_SITE_VOLUME")
    STRUCTURE_BINDING_SITE_VOLUME,    
    
    @XStreamAlias("STRUCTURE_BINDING_SITE_SURFACE")
    STRUCTURE_BINDING_SITE_SURFACE,
        
    /**
     * Constants are listed without grouping logic in the code, so nothing ties a constant to its
     * neighbours. Each constant is handled only by whatever code tests for it by identity.
     */
    @XStreamAlias("STRUCTURE_TEST")
    STRUCTURE_TEST,
            
    @XStreamAlias("STRUCTURE_PORE_AXIS")
    STRUCTURE_PORE_AXIS,
    
    @XStreamAlias("STRUCTURE_DYNAMIC_TEST")
    STRUCTURE_DYNAMIC_TEST,
    
    @XStreamAlias("STRUCTURE_SQUARES")
    STRUCTURE_SQUARES,
    
    @XStreamAlias("STRUCTURE_VOLUME_OPACITY_CUBES")
    STRUCTURE_VOLUME_OPACITY_CUBES,    
    
    @XStreamAlias("STRUCTURE_CUSTOM_LABELS")
    STRUCTURE_CUSTOM_LABELS,
    
    /**
     * This is the last constant and has no trailing comma, so a constant added after it needs a
     * comma here. values() returns a fresh array in this declaration order on each call.
     */
    @XStreamAlias("STRUCTURE_WINDOW_TEXT")
    STRUCTURE_WINDOW_TEXT
    
}
