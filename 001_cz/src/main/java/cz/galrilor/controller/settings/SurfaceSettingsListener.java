/*
 * Single-method callback, usable as a lambda, that SurfaceSettings calls after a probe size or
 * surface type actually changes.
 */
package cz.galrilor.controller.settings;

@FunctionalInterface
public interface SurfaceSettingsListener {
    
    public void surfaceSettingsChanged(SurfaceSettingsEvent e);
}
