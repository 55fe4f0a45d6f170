/*
 * Immutable record of one surface-setting change, built by SurfaceSettings through two factories
 * that differ only in the type tag.
 */
package cz.galrilor.controller.settings;

import com.altanor.structure.Structure;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceType;

public class SurfaceSettingsEvent {
    
    /**
     * TYPE comes from setSurfaceType and PROBE_SIZE from setProbeSize.
     */
    public static enum Type {TYPE, PROBE_SIZE}
    
    private final Type type;
    private final Structure structure;
    private final LevelSetSurfaceMode mode;
    /**
     * Null when the structure has no surface type set, since getSurfaceType returns null then.
     */
    private final LevelSetSurfaceType surfaceType;
    /**
     * For TYPE events this is the STRUCTURE mode probe size, not a changed value.
     */
    private final float probeSize;

    /**
     * The public constructor accepts any combination, including a type tag that does not match
     * which value changed.
     */
    public SurfaceSettingsEvent(Type type, Structure structure, LevelSetSurfaceMode mode, 
            LevelSetSurfaceType surfaceType, float probeSize) {
        this.type = type;
        this.structure = structure;
        this.mode = mode;
        this.surfaceType = surfaceType;
        this.probeSize = probeSize;
    }
    
    public static SurfaceSettingsEvent surfaceTypeChanged(Structure structure, LevelSetSurfaceMode mode, 
            LevelSetSurfaceType surfaceType, float probeSize) {
        return new SurfaceSettingsEvent(Type.TYPE, structure, mode, surfaceType, probeSize);
    }
    
    public static SurfaceSettingsEvent probeSizeChanged(Structure structure, LevelSetSurfaceMode mode, 
            LevelSetSurfaceType surfaceType, float probeSize) {
        return new SurfaceSettingsEvent(Type.PROBE_SIZE, structure, mode, surfaceType, probeSize);
    }

    public Type getType() {
        return type;
    }

    public Structure getStructure() {
        return structure;
    }

    public LevelSetSurfaceMode getMode() {
        return mode;
    }

    public LevelSetSurfaceType getSurfaceType() {
        return surfaceType;
    }

    public float getProbeSize() {
        return probeSize;
    }
    
    
}
