/*
 * Carries a grid result to listeners: the tunnel, the grid, its mesh and a keyframe. The
 * two-argument constructor leaves grid and mesh null, so readers must check them.
 */
package cz.galrilor.asymmetric.macrogrid;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

public class MacroGridEvent {

    private MacroGrid grid;
    private Tunnel tunnel;
    private Mesh mesh;
    private Integer keyframe;

    public MacroGridEvent(Tunnel t, Integer key) {
        tunnel = t;
        keyframe = key;
    }

    public MacroGridEvent(Tunnel t, MacroGrid grid, Mesh m, Integer key) {
        tunnel = t;
        this.grid = grid;
        this.mesh = m;
        this.keyframe = key;
    }

    public Tunnel getTunnel() {
        return tunnel;
    }

    public MacroGrid getGrid() {
        return grid;
    }

    public Mesh getMesh() {
        return mesh;
    }

    /**
     * Returns null when no tunnel was given, instead of failing.
     */
    public Structure getStructure() {
        if(tunnel!=null) {
            return tunnel.getStructure();
        }
        return null;
    }

    public Integer getKeyFrame() {
        return keyframe;
    }
}
