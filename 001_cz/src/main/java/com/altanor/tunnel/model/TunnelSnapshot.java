package com.altanor.tunnel.model;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.galrilor2.math.Distance;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.vecmath.Vector4f;

/**
 * Represents a single tunnel for a <b>single</b> frame.
 * Tunnel itself is then composed of one or more TunnelSnapshots.
 *
 * 
 *
 */
public class TunnelSnapshot {

    private final int id;
    /**
     * The frame id of the tunnel, i.e. which frame of the trajectory (or the structure)
     * is represented by this tunnel object.
     */
    private final int snapshotId;
    private List<Vector4f> spheres = new ArrayList<>();
    private List<Gate> gates = new ArrayList<>();
    /**
     * Starts at the maximum float value, so a snapshot with no spheres reports that value as its
     * bottleneck.
     */
    private float bottleneckRadius = Float.MAX_VALUE;
    private List<Set<Atom>> contactAtoms = null;
    /**
     * Public and also reachable by setter; it may be null, which getTunnelSnapshotByName does not
     * tolerate.
     */
    public String name;
    private String filename;

    /**
     * Crates new snapshot for the tunnel
     *
     * @param id id of the tunnel
     */
    public TunnelSnapshot(int id) {
        this(id, 0);
    }

    /**
     * Crates new snapshot for the tunnel
     *
     * @param id id of the tunnel
     * @param snapshotId id of the frame
     */
    public TunnelSnapshot(int id, int snapshotId) {
        this.id = id;
        this.snapshotId = snapshotId;
    }

    /**
     * Get id of the tunnel.
     *
     * @return id of the tunnel
     */
    public int getId() {
        return id;
    }

    /**
     * Removes all spheres after the specified index.
     * @param index Index of the last sphere from the part to keep.
     */
    public void removeSpheresAfter(int index) {
        // Goes backwards so that removing an element does not shift the indexes still to be
        // visited. A negative index clears every sphere.
        for(int i = spheres.size()-1; i >= 0; i--) {
            if(i > index) {
                this.spheres.remove(i);
            }
        }
    }

    /**
     * Get the atoms in contact with the tunnel.
     * @return 
     */
    public List<Set<Atom>> getContactAtoms() {
        return contactAtoms;
    }

    /**
     * Gets the list if residues in contact with this TunnelSnapshot.
     * @return List of contact residues.
     */
    public List<Residue> getContactResidues() {
        if(this.contactAtoms == null) {
            return null;
        }
        // Duplicates across contact sets collapse; this needs Residue to be Comparable, and the
        // result comes out in that natural order.
        Set<Residue> contactResidues = new TreeSet<>();
        for(Set<Atom> atoms: this.contactAtoms) {
            for(Atom a: atoms) {
                contactResidues.add(a.getResidue());
            }
        }
        return new ArrayList<>(contactResidues);
    }

    /**
     * Set the atoms in contact with this TunnleSnapshot.
     * @param contactAtoms 
     */
    public void setContactAtoms(List<Set<Atom>> contactAtoms) {
        this.contactAtoms = contactAtoms;
    }

    /**
     * Get snapshot id, or zero if none was given.
     */
    public int getSnapshotId() {
        return snapshotId;
    }

    /**
     * Get list of gates of this TunnelSnapshot
     *
     * @return gates of this TunnelSnapshot
     */
    public List<Gate> getGates() {
        return gates;
    }

    /**
     * Sets the name of the snapshot.
     *
     * @param name name of the snapshot.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the name of the snapshot.
     *
     * @return name of the snapshot
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the filename of the sppshot.
     *
     * @param filename filename of the snapshot.
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Gets the filename of the file.
     *
     * @return filename of the file
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Adds sphere to snapshot
     * @param sphere 
     */
    public void addSphere(Vector4f sphere) {
        this.spheres.add(sphere);

        // The bottleneck tracks only additions; spheres removed or added directly to the list do
        // not update it.
        if (sphere.w < bottleneckRadius) {
            bottleneckRadius = sphere.w;
        }
    }

    /**
     * Gets curvature of the tunnel as a ration between length and Euclidian distance between
     * the end points.
     *
     * @return curvature of the tunnel
     */
    public float getCurvature() {
        float length = getLength();

        // Only empty is handled. With a single sphere, or equal end points, the distance is 0 and
        // the result is NaN.
        if (getSphereCount() == 0) {
            return 0;
        }

        float distance = Distance.dist(spheres.get(0), spheres.get(spheres.size() - 1));


        return length / distance;
    }

    /**
     * Gets average width of the tunnel
     *
     * @return
     */
    public float getAverageWidth() {
        float sum = 0;
        for (int i = 0; i < spheres.size(); i++) {
            sum += spheres.get(i).w;
        }

        // With no spheres this is 0/0, giving NaN.
        return sum / spheres.size();

    }

    public float getBottleneckRadius() {
        return bottleneckRadius;
    }

    public int getSphereCount() {
        return spheres.size();
    }

    public Vector4f getSphere(int index) {
        return spheres.get(index);
    }

    public String getString() {
        StringBuilder sb = new StringBuilder();

        for (Vector4f v : spheres) {
            sb.append("").append(v.x).append(" ").append(v.y).append(" ").append(v.z).append(" ").append(v.w).append("\n");
        }

        return sb.toString();
    }

    public List<Vector4f> getSpheres() {
        return spheres;
    }

    /**
     * Gets spheres under specific radius limit. This is useful especially in visualization process.
     * @param radiusLimit maximum radius of returned spheres.
     * @return 
     */
    public List<Vector4f> getSpheres(float radiusLimit) {
        List<Vector4f> allSpheres = new ArrayList<>();

        // A filler is inserted only when neighbouring spheres do not overlap, that is, when the
        // sum of their radii is at most the distance between centres. One filler per gap, even
        // when that gap is large.
        for (int i = 0; i < spheres.size() - 1; i++) {
            Vector4f firstSphere = spheres.get(i);
            Vector4f secondSphere = spheres.get(i + 1);
            allSpheres.add(firstSphere);

            if (!checkSphereDistance(firstSphere, secondSphere)) {
                //add sphere between spheres
                allSpheres.add(addFillingSphere(firstSphere, secondSphere));
            }
        }
        if (this.spheres.size() > 0) {
            allSpheres.add(spheres.get(spheres.size() - 1));
        }
        // The limit is never below twice the average radius. For example, with an average of 1.5
        // and a requested 2, the limit used is 3.
        radiusLimit = Math.max(getAverageRadius() * 2, radiusLimit);
        // Cuts at the first sphere over the limit, so everything after it is dropped even if later
        // spheres are smaller.
        List<Vector4f> cuttedSpheres = checkSpheresRadii(allSpheres, radiusLimit);

        return cuttedSpheres;
    }

    private float getAverageRadius() {
        float avg = 0f;
        // Sums all spheres but the last, yet divides by the full count. For example, radii {1, 2,
        // 3} give (1+2)/3 = 1. With no spheres the result is NaN.
        for (int i = 0; i < spheres.size() - 1; i++) {
            avg += spheres.get(i).w;
        }
        avg /= spheres.size();

        return avg;
    }

    public void addGate(Gate g) {
        gates.add(g);
    }

    public Gate getGate(int index) {
        return gates.get(index);
    }

    public int getGateSize() {
        return gates.size();
    }

    public void setGates(List<Gate> gates) {
        this.gates = gates;
    }

    /**
     *
     * Saves snapshot to the py file
     *
     * @param filename name of the file
     * @param tunName name of the tunnel
     *
     *
     */
    @Deprecated
    public void savePyMol(String filename, String tunName) {
        try {
            // Create file
            FileOutputStream out = new FileOutputStream(filename);

            PrintStream p = new PrintStream(out);

            // PyMOL part
            p.println("from chempy.models import Indexed");
            p.println("from chempy import Bond, Atom");
            p.println("from pymol import cmd");
            p.println("model = Indexed()");

            for (int i = 0; i < spheres.size(); i++) {
                p.println("at=Atom()");
                p.println("at.name=\"X" + i + "\"");
                p.println("at.vdw=" + spheres.get(i).w + "");
                p.println("at.coord=[" + spheres.get(i).x + ", " + spheres.get(i).y + ", " + spheres.get(i).z + "]");
                p.println("model.atom.append(at)");
            }

            p.println("for a in range(1," + spheres.size() + "):");
            p.println("   bd = Bond()");

            p.println("   bd.index = [a-1,a] # zero-based indices!");
            p.println("   model.bond.append(bd)");

            p.println("cmd.delete(\"" + tunName + "\")");
            p.println("cmd.load_model(model,\"" + tunName + "\",0)");
            p.println("cmd.label(\"" + tunName + "\",\"name\")");
            p.println("cmd.set(\"mouse_selection_mode\",0)"); //select atoms

            //spheres looks like a mesh
            p.println("cmd.show(\"surface\",\"" + tunName + "\")");
            p.println("cmd.set(\"surface_mode\",1)");
            p.println("cmd.set(\"mesh_mode\",1)");

            // Close the output stream
            p.close();
        } catch (Exception e) {
            System.err.println("Error writing to file");
        }
    }

    private boolean checkSphereDistance(Vector4f firstSphere, Vector4f secondSphere) {
        double dist = (secondSphere.x - firstSphere.x) * (secondSphere.x - firstSphere.x)
                + (secondSphere.y - firstSphere.y) * (secondSphere.y - firstSphere.y)
                + (secondSphere.z - firstSphere.z) * (secondSphere.z - firstSphere.z);
        double distanceOfCenters = Math.sqrt(dist);
        double sumRadii = firstSphere.w + secondSphere.w;

        // Touching spheres, with a radius sum equal to the centre distance, count as a gap.
        if (sumRadii > distanceOfCenters) {
            return true;
        } else {
            return false;
        }
    }

    private Vector4f addFillingSphere(Vector4f firstSphere, Vector4f secondSphere) {
        Vector4f newSphere = new Vector4f();
        newSphere.x = (firstSphere.x + secondSphere.x) / 2.0f;
        newSphere.y = (firstSphere.y + secondSphere.y) / 2.0f;
        newSphere.z = (firstSphere.z + secondSphere.z) / 2.0f;
        // The filler's centre and radius are plain means of the two neighbours.
        newSphere.w = (firstSphere.w + secondSphere.w) / 2.0f;

        return newSphere;
    }

    private List<Vector4f> checkSpheresRadii(List<Vector4f> allSpheres, float radiusLimit) {
        List<Vector4f> cuttedSpheres = new ArrayList<>();

        for (int i = 0; i < allSpheres.size() && allSpheres.get(i).w <= radiusLimit; i++) {
            cuttedSpheres.add(allSpheres.get(i));
        }

        return cuttedSpheres;
    }

    /**
     * Get the length of the tunnel.
     *
     * @return length of the tunnel
     */
    public float getLength() {
        float length = 0;

        // Sums the distances between consecutive centres; zero or one sphere gives 0.
        for (int i = 1; i < spheres.size(); i++) {
            length += Distance.dist(spheres.get(i - 1), spheres.get(i));
        }

        return length;
    }

    /*
     * Current tunnel cost
     */
    private float cost = 0;

    public float getCost() {
        return cost;
    }

    /*
     * Get throughput of tunnel
     * Works as e^-cost
     */
    public float getThroughput() {
        // Since cost stays 0 in this class, the throughput here is always 1.
        return (float) Math.pow(Math.E, -cost);
    }
}
