/*
 * Keeps, for each structure, a probe size per surface mode and a surface type, and tells listeners
 * when either actually changes. Probe sizes are created lazily: the first access for a structure
 * fills every mode with a default. Setters compare the new value with the old one and fire only on
 * a difference. Each event carries the structure, a mode, the current surface type and a probe
 * size.
 */
package cz.galrilor.controller.settings;

import com.altanor.structure.Structure;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurfaceSettings {

    public static final float DEFAULT_PROBE = 1.4f;
    public static final float DEFAULT_PROBE_TUNNEL = 0.5f;
    public static final LevelSetSurfaceType DEFAULT_SURFACE_TYPE = LevelSetSurfaceType.SES;

    private Map<Structure, Map<LevelSetSurfaceMode, Float>> probeSizes = new HashMap<>();
    private Map<Structure, LevelSetSurfaceType> surfaceTypes = new HashMap<>();
    private List<SurfaceSettingsListener> listeners = new ArrayList<>();

    public float getProbeSize(Structure structure, LevelSetSurfaceMode mode) {
        // getProbeSizes fills every mode on first access, so this lookup finds a value for any
        // mode.
        return getProbeSizes(structure).get(mode);
    }
    
    public void setProbeSize(Structure structure, LevelSetSurfaceMode mode, float probeSize) {
        float oldProbeSize = getProbeSizes(structure).get(mode); // old value, so that the event fires only on an actual change
        getProbeSizes(structure).put(mode, probeSize);
        
        // This is an exact float comparison: setting 1.4f over 1.4f fires nothing, while NaN never
        // equals itself, so setting NaN fires every time.
        if (oldProbeSize != probeSize)
            fireChangeEvent(SurfaceSettingsEvent.probeSizeChanged(structure, mode, 
                    getSurfaceType(structure), probeSize));
    }
    
    private  Map<LevelSetSurfaceMode, Float> getProbeSizes(Structure structure){
        Map<LevelSetSurfaceMode, Float> sizes = probeSizes.get(structure);
        if (sizes == null) {
            sizes = new EnumMap<>(LevelSetSurfaceMode.class);
            for (LevelSetSurfaceMode mode : LevelSetSurfaceMode.values()) {
                // TUNNEL starts at 0.5 and every other mode at 1.4.
                sizes.put(mode, mode == LevelSetSurfaceMode.TUNNEL ? DEFAULT_PROBE_TUNNEL : DEFAULT_PROBE);
            }

            probeSizes.put(structure, sizes);
        }
        return sizes;
    }

    public LevelSetSurfaceType getSurfaceType(Structure structure) {
        // Returns null for a structure whose type was never set.
        return surfaceTypes.get(structure);
    }

    public void setSurfaceType(Structure structure, LevelSetSurfaceType type) {
        LevelSetSurfaceType oldType = surfaceTypes.get(structure);
        surfaceTypes.put(structure, type);
        // Enum identity comparison: the first set of a non-null type fires an event, while setting
        // null on a structure that has no type does not.
        if (oldType != type) {
            // A type-change event always carries the STRUCTURE mode probe size, and creates
            // default sizes if none exist yet.
            LevelSetSurfaceMode mode = LevelSetSurfaceMode.STRUCTURE;
            fireChangeEvent(SurfaceSettingsEvent.surfaceTypeChanged(structure, mode, 
                    type, getProbeSize(structure, mode)));
        }
    }

    public void addChangeListener(SurfaceSettingsListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(SurfaceSettingsListener listener) {
        listeners.remove(listener);
    }
    
    private void fireChangeEvent(SurfaceSettingsEvent e) {
        // A listener that adds or removes listeners during this loop can cause a
        // ConcurrentModificationException.
        for (SurfaceSettingsListener l : listeners) {
            l.surfaceSettingsChanged(e);
        }
    }
    
}
