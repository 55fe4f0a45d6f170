/*
 * Holds the XStream-aliased persistent form of one tunnel snapshot: spheres, gates, bottleneck
 * radius, name, filename and contact atoms. Contact atoms are saved as serial numbers instead of
 * Atom objects.
 */
package com.altanor.tunnel.model;

import com.altanor.structure.primary.Atom;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector4f;

public class StorableTunnelSnapshot {

    @XStreamAlias("id")
    public int id;
    @XStreamAlias("snapshotId")
    public int snapshotId;
    @XStreamAlias("spheres")
    public List<Vector4f> spheres;
    @XStreamAlias("gates")
    public List<Gate> gates;
    @XStreamAlias("bottleneckRadius")
    public float bottleneckRadius;
    /**
     * The field is stored under the alias "cotactAtomSerialNumbers", spelled as shown, so the
     * saved name differs from the Java field name.
     */
    @XStreamAlias("cotactAtomSerialNumbers")
    public List<Set<Integer>> contactAtomSerialNumbers;
    @XStreamAlias("name")
    public String name;
    @XStreamAlias("filename")
    public String filename;

    public StorableTunnelSnapshot() {
    }

    public StorableTunnelSnapshot(TunnelSnapshot snapshot) {
        this.id = snapshot.getId();
        this.snapshotId = snapshot.getSnapshotId();
        this.spheres = snapshot.getSpheres();
        this.gates = snapshot.getGates();
        this.bottleneckRadius = snapshot.getBottleneckRadius();
        // If the snapshot has no contact atoms, this field stays null rather than becoming an
        // empty list.
        if (snapshot.getContactAtoms() != null) {
            this.contactAtomSerialNumbers = new ArrayList<>();
            // Each set of atoms becomes one set of serial numbers, in the same list position. For
            // example, two atom sets give two integer sets at indexes 0 and 1. Atoms sharing a
            // serial number collapse into one entry of their set.
            for (Set<Atom> atoms : snapshot.getContactAtoms()) {
                Set<Integer> atomSerialNumbers = new HashSet<>();
                for (Atom atom : atoms) {
                    atomSerialNumbers.add(atom.getSerialNumber());
                }
                contactAtomSerialNumbers.add(atomSerialNumbers);
            }
        }
        this.name = snapshot.getName();
        this.filename = snapshot.getFilename();
    }

}
