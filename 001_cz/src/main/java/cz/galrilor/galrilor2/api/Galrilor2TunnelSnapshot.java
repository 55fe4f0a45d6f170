package cz.galrilor.galrilor2.api;

import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

/**
 * A tunnel in one state of the structure: its centreline spheres (x, y, z, radius) from the
 * starting point outwards and the gate of each sphere.
 */
public class Galrilor2TunnelSnapshot {

    private final int id;
    private final int snapshotId;
    private final List<Vector4f> spheres = new ArrayList<>();
    private final List<Galrilor2Gate> gates = new ArrayList<>();

    /**
     * Both the id and the snapshot id default to 0.
     */
    public Galrilor2TunnelSnapshot() {
        this(0);
    }

    public Galrilor2TunnelSnapshot(int id) {
        this(id, 0);
    }

    public Galrilor2TunnelSnapshot(int id, int snapshotId) {
        this.id = id;
        this.snapshotId = snapshotId;
    }

    public int getId() {
        return id;
    }

    public int getSnapshotId() {
        return snapshotId;
    }

    public void addSphere(Vector4f sphere) {
        spheres.add(sphere);
    }

    /**
     * Returns the live list; spheres added through it are written by savePyMol.
     */
    public List<Vector4f> getSpheres() {
        return spheres;
    }

    /**
     * Nothing here keeps the gate count equal to the sphere count; callers add them in pairs.
     */
    public void addGate(Galrilor2Gate gate) {
        gates.add(gate);
    }

    public List<Galrilor2Gate> getGates() {
        return gates;
    }

    /**
     * Writes the spheres as a PyMOL script (see {@link TunnelSnapshot#savePyMol(String, String)}).
     */
    public void savePyMol(String filename, String tunnelName) {
        TunnelSnapshot ts = new TunnelSnapshot(id, snapshotId);
        for (Vector4f sphere : spheres) {
            ts.addSphere(sphere);
        }
        ts.savePyMol(filename, tunnelName);
    }
}
