/*
 * Gives Galrilor the atoms of each selected snapshot, one frame at a time, as Chains built from
 * the application's own atoms. The constructor trims the snapshot list to the number of input
 * files and hands the periodic table to AnalystToGalrilor3Convertor, whose conversions getAtoms
 * relies on. SnapIds are derived lazily from the file names on first use and cached in a list and
 * two maps between SnapId and index. getAtoms finds a SnapId's index, reads every atom's position
 * for the snapshot number at that index, groups the converted atoms by residue and adds the
 * converted residues to Chains.
 */
package com.altanor.caverapi.galrilor3.api;

import galrilor.CalculationSettings;
import galrilor.api.Chains;
import galrilor.api.MovingAtomsProvider;
import galrilor.api.exceptions.DuplicatedResidueException;

import chemistry.pdb.SnapId;

import com.altanor.log.Log;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Supplies Galrilor with the atoms of each snapshot. Snapshot i is paired with files[i], so both
 * lists must be in the same order.
 */
public class MultipleFrameProvider implements MovingAtomsProvider
{
    private static Log log = new Log(MultipleFrameProvider.class);
    
    /**
     * setAtoms can replace this set, and each getAtoms call reads whichever set is current.
     */
    private Set<Atom> atoms;
    private List<Integer> snapshots;
    private List<SnapId> snapshotIds = null;
    private Map<SnapId, Integer> snapshotsBySnapshotIds = null;
    private Map<Integer, SnapId> snapshotIdsBySnapshots = null;
    private List<File> files;
    private CalculationSettings cs;

    public MultipleFrameProvider(List<File> files, List<Atom> atoms, List<Integer> snapshots, CalculationSettings cs)
    {
        this(files, new HashSet<>(atoms), snapshots, cs);
    }

    public MultipleFrameProvider(List<File> files, Set<Atom> atoms, List<Integer> snapshots, CalculationSettings cs)
    {
        this.cs = cs;
        this.atoms = atoms;
        this.files = files;
        
        // Keeps only as many snapshots as there are files. For example, 5 snapshots with 3 files
        // keep the first 3 and log that 2 were removed. Files beyond the snapshot count are never
        // read, because the index loop runs over snapshots.
        this.snapshots = snapshots.stream().limit(files.size()).collect(Collectors.toList());
        
        int removed = snapshots.size() - this.snapshots.size();
        
        if(removed > 0)
        {
        	log.warn("Removed " + removed + " snapshots from computation as there was no input for them found");
        }
        
        // Sets static state on the convertor that every instance shares, so the periodic table of
        // the most recently built provider is the one used by all later conversions.
        AnalystToGalrilor3Convertor.setPeriodicTable(cs.getPeriodicTable());
    }
    
    
    /**
     * Only the atom set changes; the cached SnapIds depend on the files and settings, not on
     * atoms, so they stay valid.
     */
    public void setAtoms(Set<Atom> atoms)
    {
    	this.atoms = atoms;
    }
    
    
    /**
     * On the first call, builds the list and both maps together, each indexed by the position i
     * shared by snapshots and files; later calls return the cached SnapId-to-index map.
     */
    private Map<SnapId, Integer> getSnapshotIndices()
    {
            if (snapshotIds == null)
            {
                   snapshotIds = new ArrayList<>();
                   snapshotsBySnapshotIds = new HashMap<>();
                   snapshotIdsBySnapshots = new HashMap<>();

                   for (int i = 0; i < snapshots.size(); i++)
                   {
                           String name = files.get(i).getName();
                           SnapId snapId = SnapId.create(new File(cs.getDirs().getPdbDir(), name));
                           // when only loaded tunnels are returned, fall back to the ".pdb" suffixed name if no tunnels file exists
                           if (cs.returnLoadedTunnelsOnly())
                           {
                                   if (!cs.getDirs().getTunnelsFile(snapId).exists())
                                           snapId = SnapId.create(new File(cs.getDirs().getPdbDir(), name+".pdb"));
                           }
                           snapshotIds.add(snapId);
                           snapshotsBySnapshotIds.put(snapId, i);
                           snapshotIdsBySnapshots.put(i, snapId);
                   }
            }
            return snapshotsBySnapshotIds;
    }

    public int getSnapshotCount()
    {
        return snapshots.size();
    }

    public SnapId getSnapshot(int index)
    {
        return getSnapshots().get(index);
    }

    public SnapId getSnapshotIdBySnapshot(int snapshot)
    {
        if (snapshotIds == null) getSnapshotIndices();
        
        return snapshotIdsBySnapshots.get(snapshot);
    }
    
    public List<SnapId> getSnapshots()
    {
        if (snapshotIds == null) getSnapshotIndices();
            return snapshotIds;
    }

    public Chains getAtoms(SnapId snap)
    {
        // The SnapId must be one built by getSnapshotIndices, because its index selects the
        // snapshot number whose atom positions are read.
        int frameIndex = getSnapshotIndices().get(snap);
        if (frameIndex == -1) return null;

        final int snapshot = snapshots.get(frameIndex);

        Chains chains = new Chains();
        // TreeMap and TreeSet sort residues and converted atoms by their natural ordering, so
        // residues reach Chains in sorted order whatever order the atom set iterates in.
        Map<Residue, SortedSet<chemistry.Atom>> c3Residues = new TreeMap<>();

        for (Atom atom : atoms)
        {
        	c3Residues.putIfAbsent(atom.getResidue(), new TreeSet<>());
        	Set<chemistry.Atom> c3Atoms = c3Residues.get(atom.getResidue());
        	
        	chemistry.Atom c3Atm = AnalystToGalrilor3Convertor.convert(atom, atom.getPosition(snapshot));
        	c3Atoms.add(c3Atm);
        }
        
        for (Residue res : c3Residues.keySet())
        {
        	try
        	{
				chemistry.Residue c3Res = AnalystToGalrilor3Convertor.convert(res, c3Residues.get(res));
				
				// Points each converted atom at the converted residue, so every atom refers to the
				// object that is placed in chains.
				for (chemistry.Atom c3a : c3Res.getAtoms())
				{
					c3a.setResidue(c3Res);
				}
				
				chains.addResidue(c3Res);
			}
        	catch (DuplicatedResidueException ex)
        	{
				// A residue rejected as a duplicate is logged and left out, and the remaining
				// residues are still returned.
				Logger.getLogger(MultipleFrameProvider.class.getName()).log(Level.SEVERE, null, ex);
			}
        }
        

        return chains;
    }
}
