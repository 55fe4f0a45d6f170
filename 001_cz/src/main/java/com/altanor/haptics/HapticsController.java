/*
 * Holds a RenderManager that is looked up from the default Lookup when an instance is created.
 */
package com.altanor.haptics;

import cz.galrilor.renderer.RenderManager;

import org.openide.util.Lookup;

/**
 * Haptics sound controller
 *
 */
public class HapticsController {
    
    private RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);

}
